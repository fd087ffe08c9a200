/*
 * Navigates from home to the recent PDF screen. It first puts the fragment's recentPdfData into a
 * static field on RecentPdfFragment, then follows the navigation action with an empty Bundle, and
 * finally hides the keyboard through the search view.
 */
package app.homeads;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import app.extensions.UiExtensionsKt;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfFragment;

public final class RecentPdfNavigator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public RecentPdfNavigator(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Activity) obj, "it");
        // The static field is the only channel the data takes; it is set before navigating so the
        // destination can find it when it is created, and it keeps the value until it is next
        // assigned.
        RecentPdfFragment.recentPdfData = this.fragment.recentPdfData;
        // The Bundle is empty because the data travels through the static field; findNavController
        // throws if the fragment is not hosted in a navigation graph.
        androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(R.id.action_homeFragment_to_recentPdfFragment, new Bundle());
        AppCompatImageView appCompatImageView = ((FragmentHomeBinding) this.fragment.getMViewDataBinding()).searchView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mViewDataBinding.searchView");
        // The search view only serves as the anchor view for hideKeyboard.
        UiExtensionsKt.hideKeyboard(appCompatImageView);
        return kotlin.Unit.INSTANCE;
    }
}
