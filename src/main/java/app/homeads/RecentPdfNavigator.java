package app.homeads;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import app.extensions.UiExtensionsKt;
import app.ui.binding.DocumentListBinding;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfFragment;

public final class RecentPdfNavigator extends ff.i_2 implements ef.l_2 {
    public final HomeFragment fragment;

    public RecentPdfNavigator(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        na.e_2.j((Activity) obj, "it");
        RecentPdfFragment.Companion companion = RecentPdfFragment.Companion;
        // The recent list is passed through a static field on RecentPdfFragment, not the empty
        // bundle. It must be set before navigating.
        RecentPdfFragment.recentPdfData = this.fragment.recentPdfData;
        a8.h_2.p(this.fragment).d(R.id.action_homeFragment_to_recentPdfFragment, new Bundle());
        AppCompatImageView appCompatImageView = ((DocumentListBinding) this.fragment.getMViewDataBinding()).searchView;
        na.e_2.i(appCompatImageView, "mViewDataBinding.searchView");
        // After navigating, the keyboard is hidden through the search view.
        UiExtensionsKt.hideKeyboard(appCompatImageView);
        return te.l_2.a;
    }
}
