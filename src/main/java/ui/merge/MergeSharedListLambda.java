/*
 * Same toggle as MergeSaveLambda, except that the document comes from the list given to the
 * constructor rather than from fragment.selectedFiles. Its last entry is looked up in
 * mergeAdapter.images and its selection toggled; nothing happens while mergeAdapter is null.
 */
package ui.merge;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import gallery.selection.ImageSelectionAdapter;

import java.util.ArrayList;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

public final class MergeSharedListLambda extends Lambda implements Function1 {
    public final MergeFragment fragment;
    /**
     * Only this list's last element is used; the reference is stored as given, so later changes to
     * the list are seen at invoke time.
     */
    public final ArrayList<DocumentsModel> documents;

    public MergeSharedListLambda(MergeFragment fragment, ArrayList<DocumentsModel> arrayList) {
        super(1);
        this.fragment = fragment;
        this.documents = arrayList;
    }

    @Override
    public final Object invoke(Object object) {
        Activity activity = (Activity) object;
        Intrinsics.checkNotNullParameter(activity, "it");
        ImageSelectionAdapter mergeAdapter = this.fragment.mergeAdapter;
        if (mergeAdapter != null) {
            // An empty list makes last throw NoSuchElementException.
            DocumentsModel documentsModel = CollectionsKt.last(this.documents);
            Intrinsics.checkNotNullParameter(documentsModel, "documentsModel");
            int imageIndex = mergeAdapter.findImageIndex(documentsModel, mergeAdapter.images);
            mergeAdapter.toggleImageSelection(activity, documentsModel, imageIndex);
        }

        return Unit.INSTANCE;
    }
}
