/*
 * Launches ViewerActivity for a chosen document. Before starting the activity, it records the
 * document on the shared view model and copies the fragment's static flag into the viewer's static
 * field.
 */
package app.recent;

import android.content.Context;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfFragment;

import app.extensions.UiExtensionsKt;

public final class OpenViewerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RecentPdfFragment fragment;
    public final DocumentsModel model;

    @Override
    public final Object invoke(Object it) {
        this.fragment.getSharedViewModel().selectedDocument = this.model;
        // Copies one static into another, so this value travels through class state rather than
        // through the intent.
        ViewerActivity.viewerFlag = RecentPdfFragment.flag;
        Context activity = this.fragment.getActivity();
        // A detached fragment has no activity; in that case no screen starts, though the selection
        // and flag are still updated.
        if (activity != null) {
            // The document goes into the intent under the key pdf_file.
            activity.startActivity(UiExtensionsKt.newIntentWithExtras(activity, ViewerActivity.class, new kotlin.Pair[]{new kotlin.Pair<>("pdf_file", this.model)}));
        }
        return kotlin.Unit.INSTANCE;
    }

    public OpenViewerAction(RecentPdfFragment recentPdfFragment, DocumentsModel documentsModel) {
        super(1);
        this.fragment = recentPdfFragment;
        this.model = documentsModel;
    }
}
