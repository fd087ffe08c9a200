/*
 * Leaves the merge screen by popping the held MergeFragment's navigation back stack, then returns
 * Unit to its caller.
 */
package ui.merge;

import androidx.navigation.fragment.FragmentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

/**
 * Runs when the merge result is false. The activity is only passed to Intrinsics.checkNotNullParameter.
 */
public final class DismissProgressLambda extends Lambda implements Function1 {
    public final MergeFragment fragment;
    public DismissProgressLambda(MergeFragment mergeFragment) {
        super(1);
        this.fragment = mergeFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((Activity) object, "it");
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // for instance outside a NavHostFragment.
        FragmentKt.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
