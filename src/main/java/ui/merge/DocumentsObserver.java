/*
 * Holds the MergeFragment and reads its mergeAdapter at each change, not once at construction.
 */
package ui.merge;

import androidx.lifecycle.Observer;

import gallery.selection.ImageSelectionAdapter;

import java.util.List;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

/**
 * Fills the merge list with the documents the shared view model has loaded.
 */
public final class DocumentsObserver implements Observer<List<DocumentsModel>> {
    public final MergeFragment fragment;

    public DocumentsObserver(MergeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<DocumentsModel> documents) {
        ImageSelectionAdapter mergeAdapter = this.fragment.mergeAdapter;
        // Lists that arrive before onViewCreated creates the adapter are dropped. Otherwise the
        // new list replaces the old contents and the whole list is redrawn.
        if (mergeAdapter != null) {
            mergeAdapter.images.clear();
            mergeAdapter.images.addAll(documents);
            mergeAdapter.notifyDataSetChanged();
        }
    }
}
