/*
 * Opens the merge screen for one chosen document. It stores the document on the shared view model,
 * then navigates away from the recent list with an empty argument bundle.
 */
package app.recent;

import android.os.Bundle;

import androidx.navigation.NavController;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfFragment;

public final class OpenMergeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RecentPdfFragment fragment;
    public final DocumentsModel model;

    @Override
    public final Object invoke(Object it) {
        // The merge screen gets its document only through this shared field, because the bundle
        // carries nothing. So the field must be set before navigate is called.
        this.fragment.getSharedViewModel().selectedDocument = this.model;
        NavController controller = androidx.navigation.fragment.FragmentKt.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        controller.navigate(R.id.action_recentPdfFragment_to_mergeFragment, bundle);
        return kotlin.Unit.INSTANCE;
    }

    public OpenMergeAction(RecentPdfFragment recentPdfFragment, DocumentsModel documentsModel) {
        super(1);
        this.fragment = recentPdfFragment;
        this.model = documentsModel;
    }
}
