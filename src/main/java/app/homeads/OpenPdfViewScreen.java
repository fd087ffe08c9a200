/*
 * Runs with an activity when the PDF edit action is picked. It stores the document as the shared
 * selection and navigates from home to the PDF view screen with isEdit in the arguments.
 */
package app.homeads;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

import kotlin.Unit;

public final class OpenPdfViewScreen extends Lambda implements Function1 {
    public final HomeFragment fragment;
    public final DocumentsModel document;

    public OpenPdfViewScreen(HomeFragment fragment, DocumentsModel document) {
        super(1);
        this.fragment = fragment;
        this.document = document;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        // The selection is set before navigation; the document travels through the shared view
        // model, not the bundle.
        this.fragment.getSharedViewModel().selectedDocument = document;
        // The map holds isEdit as TRUE at this point, so the lookup below always puts true into
        // the bundle.
        HashMap<String, Boolean> hashMap = new HashMap<>();
        Boolean bool = Boolean.TRUE;
        hashMap.put("isEdit", bool);
        NavController navController = FragmentKt.findNavController(this.fragment);
        int actionIndex = R.id.action_homeFragment_to_pdfViewFragment;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", hashMap.containsKey("isEdit") ? hashMap.get("isEdit").booleanValue() : false);
        navController.navigate(actionIndex, bundle);
        return Unit.INSTANCE;
    }

}
