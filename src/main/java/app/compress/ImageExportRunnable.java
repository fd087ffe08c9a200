/*
 * Runs after image extraction. It closes the loading dialog and rebuilds the output folder path.
 * On success it offers that folder in a created-file sheet and shows a saved toast; otherwise it
 * shows only a no-images toast.
 */
package app.compress;

import android.os.Environment;

import app.extensions.UiExtensionsKt;
import app.text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class ImageExportRunnable implements Runnable {
    public final ViewerActivity activity;
    public final boolean success;

    public ImageExportRunnable(ViewerActivity viewerActivity, boolean success) {
        this.activity = viewerActivity;
        this.success = success;
    }

    @Override
    public final void run() {
        ViewerActivity viewerActivity = this.activity;
        boolean success = this.success;
        Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
        viewerActivity.getLoadingDialog().dismiss();
        // The folder path is the external storage root, then PDF Reader/Images/Page/, then the
        // document's file name and a trailing slash. For example, a root of /storage/emulated/0
        // and the name report give /storage/emulated/0/PDF Reader/Images/Page/report/.
        StringBuilder builder = StringBuilders.of(Environment.getExternalStorageDirectory().toString(), "/PDF Reader/Images/Page/");
        DocumentsModel documentsModel = viewerActivity.getViewerViewModel().document;
        builder.append(documentsModel != null ? documentsModel.getFileName() : null);
        builder.append('/');
        String path = builder.toString();
        if (success) {
            // The sheet gets an OpenFileCallback holding this same path, so a positive answer
            // opens exactly this folder.
            UiExtensionsKt.showCreatedFileSheet(viewerActivity, path, new OpenFileCallback(viewerActivity, path));
            String message = viewerActivity.getString(R.string.images_are_saved);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.images_are_saved)");
            UiExtensionsKt.showShortToast(viewerActivity, message);
            return;
        }
        String message = viewerActivity.getString(R.string.no_images_found_to_export);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_images_found_to_export)");
        UiExtensionsKt.showShortToast(viewerActivity, message);
    }
}
