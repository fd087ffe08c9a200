/*
 * Callback that takes the recent-PDF screen one step back in its navigation graph; it ignores its
 * argument and returns Unit.
 */
package app.recent;

import androidx.navigation.NavController;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfFragment;

public final class NavigateUpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RecentPdfFragment fragment;

    @Override
    public final Object invoke(Object it) {
        // The controller is looked up on each call, and the fragment must sit inside a navigation
        // host for the lookup to succeed.
        NavController controller = androidx.navigation.fragment.FragmentKt.findNavController(this.fragment);
        controller.navigateUp();
        return kotlin.Unit.INSTANCE;
    }

    public NavigateUpAction(RecentPdfFragment recentPdfFragment) {
        super(1);
        this.fragment = recentPdfFragment;
    }
}
