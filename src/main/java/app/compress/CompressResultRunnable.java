package app.compress;

import app.extensions.UiExtensionsKt;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

/** Ends the viewer's online compression on the UI thread: closes the loading dialog and tells the result. */
public final class CompressResultRunnable implements Runnable {
    public final ViewerActivity activity;
    public final boolean success;

    public CompressResultRunnable(ViewerActivity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public final void run() {
        this.activity.getLoadingDialog().dismiss();
        UiExtensionsKt.showShortToast(this.activity, this.activity.getString(this.success ? R.string.converted_successfully : R.string.failed_to_convert));
    }
}
