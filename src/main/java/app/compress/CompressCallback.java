/*
 * Relays the outcome of a PDF compression to the viewer screen. Success and failure each post a
 * CompressResultRunnable onto the UI thread, carrying true or false. Status and progress updates
 * are ignored.
 */
package app.compress;

import java.io.File;

import filetypes.DownloadListener;
import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class CompressCallback implements DownloadListener {
    public final ViewerActivity activity;

    @Override
    public final void currentStatus(String str) {
    }

    @Override
    public final void downloadingSuccess(File file) {
        // The produced file is only checked for null and is not passed on, so the runnable
        // receives just the success flag.
        Intrinsics.checkNotNullParameter(file, "file");
        final ViewerActivity viewerActivity = this.activity;
        viewerActivity.runOnUiThread(new CompressResultRunnable(viewerActivity, true));
    }

    @Override
    public final void fail() {
        ViewerActivity viewerActivity = this.activity;
        viewerActivity.runOnUiThread(new CompressResultRunnable(viewerActivity, false));
    }

    @Override
    public final void progress(int i) {
    }

    public CompressCallback(ViewerActivity viewerActivity) {
        this.activity = viewerActivity;
    }
}
