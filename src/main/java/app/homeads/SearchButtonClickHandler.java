/*
 * Sets the home screen's more button click listener to a new SearchQueryCallback built from the
 * fragment and its activity.
 */
package app.homeads;

import android.app.Activity;

import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

public final class SearchButtonClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public SearchButtonClickHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call replaces any listener set before; the requireActivity call in the next
        // statement throws if the fragment is detached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Activity) obj, "it");
        ((FragmentHomeBinding) this.fragment.getMViewDataBinding()).moreButton.setOnClickListener(new SearchQueryCallback(this.fragment, this.fragment.requireActivity()));
        return kotlin.Unit.INSTANCE;
    }
}
