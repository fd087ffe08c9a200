/*
 * Shows or hides the home screen's search native ad according to a Boolean argument, reading every
 * view through the fragment's data binding at call time. True hides the ad view and its shimmer
 * placeholder. False shows the ad view only when four things hold: the search view is visible, the
 * ad view model's native ad map has an entry under the homeSearchNative key, that entry holds a
 * loaded NativeAd, and the search toolbar is visible. Neither branch changes anything while the
 * search view is not visible.
 */
package app.homeads;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.base.BaseFragment;
import app.extensions.UiExtensionsKt;
import app.logging.DebugLog;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding;
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

public final class HomeSearchAdVisibility extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment $fragment;

    public HomeSearchAdVisibility(HomeFragment homeFragment) {
        super(1);
        this.$fragment = homeFragment;
    }

    // Hides or shows the search native ad while the search view is visible.
    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Boolean and unboxed, so a non-Boolean value throws
        // ClassCastException and null throws NullPointerException.
        if (((Boolean) obj).booleanValue()) {
            AppCompatImageView appCompatImageView = ((FragmentHomeBinding) this.$fragment.getMViewDataBinding()).searchView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mViewDataBinding.searchView");
            // Visibility 0 is View.VISIBLE; an invisible or gone search view leaves the ad and
            // shimmer as they are.
            if (appCompatImageView.getVisibility() == 0) {
                NativeAdView nativeAdView = ((FragmentHomeBinding) this.$fragment.getMViewDataBinding()).nativeAdLayoutSearch.nativeAdView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nativeAdView, "mViewDataBinding.nativeAdLayoutSearch.nativeAdView");
                UiExtensionsKt.hide(nativeAdView);
                ShimmerFrameLayout shimmerFrameLayout = ((FragmentHomeBinding) this.$fragment.getMViewDataBinding()).shimmerSearch.shimmer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "mViewDataBinding.shimmerSearch.shimmer");
                // The shimmer is hidden together with the ad, so neither the placeholder nor the
                // ad stays on screen.
                UiExtensionsKt.hide(shimmerFrameLayout);
            }
        } else {
            AppCompatImageView appCompatImageView2 = ((FragmentHomeBinding) this.$fragment.getMViewDataBinding()).searchView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "mViewDataBinding.searchView");
            if (appCompatImageView2.getVisibility() == 0) {
                HomeFragment homeFragment = this.$fragment;
                // A key that is present but maps to null passes this check and is then caught by
                // the null check on the entry below.
                if (homeFragment.getAdViewModel().getNativeAds().containsKey(this.$fragment.getAdConfig().homeSearchNative.getAdKey())) {
                    NativeAdInfo nativeAdInfo = (NativeAdInfo) this.$fragment.getAdViewModel().getNativeAds().get(this.$fragment.getAdConfig().homeSearchNative.getAdKey());
                    if (nativeAdInfo != null) {
                        com.google.android.gms.ads.nativead.NativeAd nativeAd = nativeAdInfo.getNativeAd();
                        // An entry whose ad has not loaded yet has a null NativeAd and leaves the
                        // ad view unchanged.
                        if (nativeAd != null) {
                            BaseFragment baseFragment = this.$fragment;
                            DebugLog.log("homeSearchNative:: " + nativeAd, 1);
                            View searchToolbar = ((FragmentHomeBinding) baseFragment.getMViewDataBinding()).searchToolbar;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchToolbar, "mViewDataBinding.searchToolbar");
                            // Only the ad view is shown on this path, and only while the toolbar
                            // is visible; the shimmer is not touched, so it keeps whatever state
                            // it had.
                            if (searchToolbar.getVisibility() == 0) {
                                NativeAdView nativeAdView2 = ((FragmentHomeBinding) baseFragment.getMViewDataBinding()).nativeAdLayoutSearch.nativeAdView;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nativeAdView2, "mViewDataBinding.nativeAdLayoutSearch.nativeAdView");
                                UiExtensionsKt.show(nativeAdView2);
                            }
                        }
                    }
                }
            }
        }
        // The callback returns Unit and produces no result for the caller.
        return kotlin.Unit.INSTANCE;
    }
}
