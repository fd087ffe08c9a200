/*
 * Given an Activity, toggles the adapter selection of the last document in fragment.selectedFiles,
 * looking up its index in the adapter's images list first; nothing happens while mergeAdapter is
 * null.
 */
package ui.merge;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import gallery.selection.ImageSelectionAdapter;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

public final class MergeSaveLambda extends Lambda implements Function1 {
    public final MergeFragment fragment;
    public MergeSaveLambda(MergeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Activity activity = (Activity) object;
        Intrinsics.checkNotNullParameter(activity, "it");
        ImageSelectionAdapter mergeAdapter = this.fragment.mergeAdapter;
        if (mergeAdapter != null) {
            // last throws NoSuchElementException when selectedFiles is empty, so at least one file
            // has to be selected before this runs.
            DocumentsModel documentsModel = CollectionsKt.last(this.fragment.selectedFiles);
            Intrinsics.checkNotNullParameter(documentsModel, "documentsModel");
            // The index found in mergeAdapter.images is passed, together with the document, to
            // toggleImageSelection.
            int imageIndex = mergeAdapter.findImageIndex(documentsModel, mergeAdapter.images);
            mergeAdapter.toggleImageSelection(activity, documentsModel, imageIndex);
        }

        return Unit.INSTANCE;
    }
}
