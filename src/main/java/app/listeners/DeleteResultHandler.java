package app.listeners;

import app.events.PdfDialogAction;
import app.events.ToolMode;
import ef.Function1;
import ff.Lambda;
import na.Intrinsics;
import te.Unit;

public final class DeleteResultHandler extends Lambda implements Function1 {
    public final PdfListFragment owner;

    public DeleteResultHandler(PdfListFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        PdfDialogAction action = (PdfDialogAction) event;

        // This matches the constant by name, so renaming DELETE_PDF turns deletion off without a
        // compile error.
        if (Intrinsics.areEqual(action.name(), "DELETE_PDF")) {
            this.owner.deletePdf();
        }

        // This runs for every action, not only delete, so the mode is always reset to COMPLETE.
        this.owner.updateMode(ToolMode.COMPLETE, null);
        return Unit.INSTANCE;
    }
}
