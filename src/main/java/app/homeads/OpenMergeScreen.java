/*
 * Runs with an activity when the merge action is picked. It stores the document as the shared
 * selection, then navigates from home to the merge screen with an empty bundle.
 */
package app.homeads;

import android.os.Bundle;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

import kotlin.Unit;

public final class OpenMergeScreen extends Lambda implements Function1 {
    public final HomeFragment fragment;
    public final DocumentsModel document;

    public OpenMergeScreen(HomeFragment fragment, DocumentsModel document) {
        super(1);
        this.fragment = fragment;
        this.document = document;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        // The selection is set before navigating, so it is already in the shared view model when
        // the merge screen opens; no document travels in the arguments.
        this.fragment.getSharedViewModel().selectedDocument = document;
        FragmentKt.findNavController(fragment).navigate(R.id.action_homeFragment_to_mergeFragment, new Bundle());
        return Unit.INSTANCE;
    }

}
