/*
 * Handles the result of a PDF dialog for an OnClickFileMenu owner: it deletes the PDF only for the
 * DELETE_PDF action, then always tells the owner the tool flow is complete.
 */
package app.listeners;

import app.events.PdfDialogAction;
import app.events.ToolMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeleteResultHandler extends Lambda<Unit> implements Function1<PdfDialogAction, Unit> {
    public final OnClickFileMenu owner;

    public DeleteResultHandler(OnClickFileMenu fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Unit invoke(PdfDialogAction event) {
        PdfDialogAction action = (PdfDialogAction) event;

        // Matching is by enum constant name, so any other action skips deletion but still reaches
        // the completion call below.
        if (Intrinsics.areEqual(action.name(), "DELETE_PDF")) {
            this.owner.deletePdf();
        }

        this.owner.performAction(ToolMode.COMPLETE, null);
        return Unit.INSTANCE;
    }
}
