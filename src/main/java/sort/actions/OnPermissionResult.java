/*
 * Handles a Boolean permission result for the sort fragment. True builds and opens a document
 * model for the file through BuildModelAction, and false leaves the screen through
 * HideSpinnerDialog. Both actions take an Activity argument, so both are passed to runWithActivity
 * rather than called directly.
 */
package sort.actions;

import java.io.File;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment;

import app.extensions.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnPermissionResult extends Lambda implements Function1 {

    public final File file;
    public final SortPDFFragment fragment;

    public OnPermissionResult(SortPDFFragment fragment,File file) {
        super(1);
        this.fragment = fragment;
        this.file = file;

    }

    @Override
    public Object invoke(Object p1) {
        Boolean bool = (Boolean) p1;
        // Unboxing throws if the result passed in is null.
        if (bool.booleanValue()) {
            UiExtensionsKt.runWithActivity(this.fragment, new BuildModelAction(this.file,this.fragment));
        } else {
            UiExtensionsKt.runWithActivity(this.fragment, new HideSpinnerDialog(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
