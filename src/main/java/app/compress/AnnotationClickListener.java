/*
 * Click handler for the annotation controls of a ViewerActivity, where the kind value fixed at
 * construction picks the action. Kind 0 deletes the selected annotation on the page now shown and
 * closes the annotation popup. Every other kind switches the viewer to ink drawing, or shows a
 * toast instead when the file is protected.
 */
package app.compress;

import android.view.View;
import android.widget.PopupWindow;

import com.artifex.mupdfdemo.Annotation;
import com.artifex.mupdfdemo.MuPDFView;
import com.artifex.mupdfdemo.ReaderView;

import app.extensions.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final /* synthetic */ class AnnotationClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 deletes, and any other value, not only 1, runs the ink
     * branch.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ ViewerActivity viewer;

    public /* synthetic */ AnnotationClickListener(ViewerActivity viewerActivity, int kind) {
        this.kind = kind;
        this.viewer = viewerActivity;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.viewer, "this$0");
                ReaderView readerView = viewer.readerView;
                // getDisplayedView gives the page view now on screen. When the reader view is not
                // set, the deletion is skipped, but the popup below is still dismissed.
                MuPDFView muPDFView = (MuPDFView) (readerView != null ? readerView.getDisplayedView() : null);
                if (muPDFView != null) {
                    muPDFView.deleteSelectedAnnotation();
                }
                PopupWindow popupWindow = this.viewer.annotationPopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return;
            }
            default: {
                ViewerActivity viewerActivity = this.viewer;
                Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
                if (!viewerActivity.isProtected) {
                    // setAnnotationType is called only when the type differs, so repeated taps
                    // while already in INK change nothing.
                    if (viewerActivity.annotationType != Annotation.Type.INK) {
                        viewerActivity.setAnnotationType(Annotation.Type.INK);
                    }
                } else {
                    String string = viewerActivity.getString(R.string.protected_file_can_t_be_annotate);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.prote…d_file_can_t_be_annotate)");
                    UiExtensionsKt.showShortToast(viewerActivity, string);
                }
                return;
            }
        }
    }
}
