/*
 * Opens ViewerActivity for one document by starting an intent that carries the document under the
 * extra key "pdf_file". The fragment's current activity is used as the context, not the activity
 * passed in, so nothing happens once the fragment is detached.
 */
package app.homeads;

import android.app.Activity;
import android.content.Context;

import app.extensions.UiExtensionsKt;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

public final class OpenViewerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;
    public final DocumentsModel document;

    public OpenViewerAction(HomeFragment homeFragment, DocumentsModel documentsModel) {
        super(1);
        this.fragment = homeFragment;
        this.document = documentsModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Activity) obj, "it");
        Context activity = this.fragment.getActivity();
        if (activity != null) {
            DocumentsModel documentsModel = this.document;
            // newIntentWithExtras builds the intent from the given pairs, so a reader of this
            // extra must use the same "pdf_file" key.
            activity.startActivity(UiExtensionsKt.newIntentWithExtras(activity, ViewerActivity.class, new kotlin.Pair[]{new kotlin.Pair<>("pdf_file", documentsModel)}));
        }
        return kotlin.Unit.INSTANCE;
    }
}
