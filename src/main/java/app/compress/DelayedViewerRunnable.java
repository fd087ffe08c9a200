/*
 * Runnable that hides the controls of the ViewerActivity it was built with each time it runs, for
 * example when posted to a handler.
 */
package app.compress;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedViewerRunnable implements Runnable {
    public final /* synthetic */ ViewerActivity viewer;

    public /* synthetic */ DelayedViewerRunnable(ViewerActivity viewerActivity) {
        this.viewer = viewerActivity;
    }

    public final void run() {
        ViewerActivity viewerActivity = this.viewer;
        Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
        viewerActivity.hideControls();
    }
}
