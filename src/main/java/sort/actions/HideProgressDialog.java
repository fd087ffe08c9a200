/*
 * Behaves the same as HideLoadingDialog: given an Activity, it pops the sort fragment's navigation
 * back stack and returns Unit.
 */
package sort.actions;

import android.app.Activity;

import androidx.navigation.fragment.FragmentKt;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Navigates back from the sort screen.
 */
public final class HideProgressDialog extends Lambda implements Function1 {

    public final SortPDFFragment fragment;

    public HideProgressDialog(SortPDFFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast and null check are the only use of the activity; navigation goes through the
        // fragment's own NavController.
        Intrinsics.checkNotNullParameter((Activity) p1, "it");
        FragmentKt.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
