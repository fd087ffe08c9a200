package ui.merge;

import android.app.Activity;

import gallery.selection.ImageSelectionAdapter;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

/**
 * Toggles selection in the merge adapter for the document that ue.k_2.e0 picks from the fragment's
 * current selectedFiles.
 */
public final class MergeSaveLambda extends ff.i_2 implements ef.l_2 {
    public final MergeFragment fragment;
    public MergeSaveLambda(MergeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Activity activity = (Activity) object;
        na.e_2.j(activity, "it");
        ImageSelectionAdapter mergeAdapter = this.fragment.mergeAdapter;
        // Nothing happens if the adapter has not been created.
        if (mergeAdapter != null) {
            DocumentsModel documentsModel = ue.k_2.e0(this.fragment.selectedFiles);
            na.e_2.j(documentsModel, "documentsModel");
            int imageIndex = mergeAdapter.findImageIndex(documentsModel, mergeAdapter.images);
            mergeAdapter.toggleImageSelection(activity, documentsModel, imageIndex);
        }

        return te.l_2.a;
    }
}
