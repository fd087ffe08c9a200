/*
 * Completes the switch to search mode when the search animation ends. It swaps the main toolbar
 * for the search toolbar and clears and focuses the search field. With ads off it resets the list;
 * otherwise it refreshes the list and, if the list has items, requests the search native ad with
 * three view callbacks.
 */
package app.homeads;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import app.ads2.AdConfig;

import app.extensions.UiExtensionsKt;

import app.files.adapter.FilesAdapter;

import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import com.facebook.shimmer.ShimmerFrameLayout;

import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.newads.presentation.AdViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

public final class SearchAnimationListener implements Animation.AnimationListener {
    public final HomeFragment fragment;

    public SearchAnimationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Each binding view is null-checked before use, so a binding lacking one of these views
        // stops here with an exception.
        RelativeLayout mainToolbar = ((FragmentHomeBinding) this.fragment.getMViewDataBinding()).mainToolbar;
        Intrinsics.checkNotNullExpressionValue(mainToolbar, "mViewDataBinding.mainToolbar");
        UiExtensionsKt.hide(mainToolbar);
        RelativeLayout searchToolbar = ((FragmentHomeBinding) this.fragment.getMViewDataBinding()).searchToolbar;
        Intrinsics.checkNotNullExpressionValue(searchToolbar, "mViewDataBinding.searchToolbar");
        UiExtensionsKt.show(searchToolbar);
        AppCompatEditText edtSearch = ((FragmentHomeBinding) this.fragment.getMViewDataBinding()).edtSearch;
        Intrinsics.checkNotNullExpressionValue(edtSearch, "mViewDataBinding.edtSearch");
        // The field is cleared and focused between two toggleKeyboard calls, one before and one
        // after.
        UiExtensionsKt.toggleKeyboard(edtSearch);
        ((FragmentHomeBinding) this.fragment.getMViewDataBinding()).edtSearch.setText("");
        ((FragmentHomeBinding) this.fragment.getMViewDataBinding()).edtSearch.requestFocus();
        AppCompatEditText edtSearch1 = ((FragmentHomeBinding) this.fragment.getMViewDataBinding()).edtSearch;
        Intrinsics.checkNotNullExpressionValue(edtSearch1, "mViewDataBinding.edtSearch");
        UiExtensionsKt.toggleKeyboard(edtSearch1);
        HomeFragment fragment = this.fragment;
        // With ads off, the search list is prepared and the adapter receives an empty list, along
        // with the flag, which is true in this branch.
        if (fragment.adsDisabled) {
            fragment.prepareSearchList();
            FilesAdapter adapter = this.fragment.filesAdapter;
            // A null adapter is simply skipped here. In the ads branch, by contrast, a null
            // adapter makes checkNotNull on the item count throw.
            if (adapter != null) {
                adapter.submitFiles(EmptyList.INSTANCE, fragment.adsDisabled);
            }
        } else {
            FilesAdapter adapter = fragment.filesAdapter;
            if (adapter != null) {
                // Every item is marked as having ads loaded, and the whole list rebinds through
                // notifyDataSetChanged.
                adapter.setAdsLoaded(true);
                adapter.notifyDataSetChanged();
            }
            HomeFragment fragment2 = this.fragment;
            AdViewModel adViewModel = fragment2.getAdViewModel();
            AdConfig adConfig = fragment2.getAdConfig();
            FragmentHomeBinding mViewDataBinding = (FragmentHomeBinding) fragment2.getMViewDataBinding();
            FilesAdapter searchAdapter = this.fragment.filesAdapter;
            // itemCount is null only when filesAdapter is null, and checkNotNull then throws a
            // NullPointerException.
            Integer itemCount = searchAdapter != null ? searchAdapter.getItemCount() : null;
            Intrinsics.checkNotNull(itemCount);
            // With zero items nothing else happens: no search list is prepared and no ad is
            // requested.
            if (itemCount.intValue() > 0) {
                fragment2.prepareSearchList();
                NativeAdInfo homeSearchNative = adConfig.homeSearchNative;
                // The consent state and the remote show flag for the search native placement are
                // set on the ad info before the request.
                homeSearchNative.setCanRequestAd(fragment2.getStorage().isConsentDone());
                homeSearchNative.setRemoteConfig(fragment2.getAdViewModel().getRemoteConfig().getAdConfigModel().getHomeSearchNative().getShow());
                ShimmerFrameLayout shimmer = mViewDataBinding.shimmerSearch.shimmer;
                Intrinsics.checkNotNullExpressionValue(shimmer, "shimmerSearch.shimmer");
                // The shimmer is shown first as a placeholder. The callbacks later hide it, show
                // the ad view, or hide both.
                UiExtensionsKt.show(shimmer);

                // The callbacks are passed in this order: HideSearchShimmer, then
                // ShowSearchNativeAd, which binds a loaded ad, then HideSearchNativeAd.
                AdViewModel.showNativeAd$default(adViewModel, homeSearchNative, new HideSearchShimmer(mViewDataBinding), new ShowSearchNativeAd(mViewDataBinding, fragment2), new HideSearchNativeAd(mViewDataBinding), 2);
            }
        }
    }

    /**
     * No work is needed on repeat or start; everything happens once the animation ends.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
