package app.homeads;

import android.app.Activity;

import app.ui.binding.DocumentListBinding;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

public final class SearchButtonClickHandler extends ff.i_2 implements ef.l_2 {
    public final HomeFragment fragment;

    public SearchButtonClickHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Replaces any earlier click listener on moreButton with a new search callback. The
        // activity argument is only checked.
        na.e_2.j((Activity) obj, "it");
        ((DocumentListBinding) this.fragment.getMViewDataBinding()).moreButton.setOnClickListener(new SearchQueryCallback(this.fragment, this.fragment.requireActivity()));
        return te.l_2.a;
    }
}
