/*
 * Opens the in-app PDF view screen in edit mode for a chosen document. It stores the document on
 * the shared view model, then navigates with an isEdit flag in the arguments.
 */
package app.recent;

import android.os.Bundle;

import androidx.navigation.NavController;

import java.util.HashMap;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfFragment;

public final class OpenViewPdfAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RecentPdfFragment fragment;
    public final DocumentsModel model;

    @Override
    public final Object invoke(Object it) {
        // Set before navigating so that the destination finds the selected document already in
        // place.
        this.fragment.getSharedViewModel().selectedDocument = this.model;
        HashMap map = new HashMap<>();
        map.put("isEdit", Boolean.TRUE);
        NavController controller = androidx.navigation.fragment.FragmentKt.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // The map always holds isEdit as TRUE, so the bundle always gets isEdit=true. The false
        // branch would apply only if the key were missing.
        bundle.putBoolean("isEdit", map.containsKey("isEdit") ? ((Boolean) map.get("isEdit")).booleanValue() : false);
        controller.navigate(R.id.action_recentPdfFragment_to_pdfViewFragment, bundle);
        return kotlin.Unit.INSTANCE;
    }

    public OpenViewPdfAction(RecentPdfFragment recentPdfFragment, DocumentsModel documentsModel) {
        super(1);
        this.fragment = recentPdfFragment;
        this.model = documentsModel;
    }
}
