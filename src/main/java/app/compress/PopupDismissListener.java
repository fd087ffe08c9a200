/*
 * Dismiss handler for a popup in ViewerActivity: when the popup closes, it clears the annotation
 * selection on the page view now displayed. It does nothing when the reader view or its displayed
 * view is null.
 */
package app.compress;

import android.widget.PopupWindow;

import com.artifex.mupdfdemo.MuPDFView;
import com.artifex.mupdfdemo.ReaderView;

import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final /* synthetic */ ViewerActivity viewer;

    public /* synthetic */ PopupDismissListener(ViewerActivity viewerActivity) {
        this.viewer = viewerActivity;
    }

    public final void onDismiss() {
        ViewerActivity viewerActivity = this.viewer;
        Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
        ReaderView readerView = viewerActivity.readerView;
        // The displayed view is cast to MuPDFView, so a view of any other type would throw
        // ClassCastException.
        MuPDFView muPDFView = (MuPDFView) (readerView != null ? readerView.getDisplayedView() : null);
        if (muPDFView != null) {
            muPDFView.deselectAnnotation();
        }
    }
}
