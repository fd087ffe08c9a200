/*
 * Runs with an activity for ToolMode ordinal 0 in HomeActionHandler. It tells the shared
 * MainViewModel that an action completed, passing the fragment's activity.
 */
package app.homeads;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

import kotlin.Unit;

public final class ShowSharedMenu extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ShowSharedMenu(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is only null-checked, and the activity comes from requireActivity instead.
        // requireActivity throws IllegalStateException when the fragment is not attached.
        Intrinsics.checkNotNullParameter(p1, "it");
        MainViewModel sharedViewModel = this.fragment.getSharedViewModel();
        FragmentActivity fragmentActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        sharedViewModel.onActionCompleted(fragmentActivity);
        return Unit.INSTANCE;
    }
}
