/*
 * Reports the outcome of exporting a document's pages as images back on the viewer. The loading
 * dialog is closed first. A success then shows a toast and a sheet naming the output folder, while
 * a failure shows only an error toast. The sheet gets a SaveResultCallback built with the same
 * folder path, so the folder it opens is the one the sheet names.
 */
package app.compress;

import android.os.Environment;

import app.extensions.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class ImageExportResultRunnable implements Runnable {
    public final ViewerActivity activity;
    public final boolean success;

    public ImageExportResultRunnable(ViewerActivity viewerActivity, boolean success) {
        this.activity = viewerActivity;
        this.success = success;
    }

    @Override
    public final void run() {
        ViewerActivity viewerActivity = this.activity;
        boolean success = this.success;
        Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
        viewerActivity.getLoadingDialog().dismiss();
        if (success) {
            String message = viewerActivity.getString(R.string.images_are_saved);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.images_are_saved)");
            UiExtensionsKt.showShortToast(viewerActivity, message);

            // The folder is external storage, then the fixed images directory, then the document's
            // file name. For storage root /storage/emulated/0 and name report, the result is
            // /storage/emulated/0/PDF Reader/Images//report/. With no document, StringBuilder
            // appends the text null in place of the name.
            StringBuilder sb = new StringBuilder();
            String absolutePath = Environment.getExternalStorageDirectory().toString();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalStorageDirectory().toString()");
            sb.append(absolutePath);
            sb.append("/PDF Reader/Images//");
            DocumentsModel document = viewerActivity.getViewerViewModel().document;
            sb.append(document != null ? document.getFileName() : null);
            sb.append('/');
            String folderPath = sb.toString();
            UiExtensionsKt.showCreatedFileSheet(viewerActivity, folderPath, new SaveResultCallback(viewerActivity, folderPath));
            return;
        }
        String failure = viewerActivity.getString(R.string.failed_to_convert);
        Intrinsics.checkNotNullExpressionValue(failure, "getString(R.string.failed_to_convert)");
        UiExtensionsKt.showShortToast(viewerActivity, failure);
    }
}
