/*
 * First callback of the search native ad request in SearchAnimationListener. It hides the shimmer
 * placeholder and the native ad view, the same two views that HideSearchNativeAd hides.
 */
package app.homeads;

import app.extensions.UiExtensionsKt;

import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HideSearchShimmer extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentHomeBinding binding;

    public HideSearchShimmer(FragmentHomeBinding documentListBinding) {
        super(0);
        binding = documentListBinding;
    }

    @Override
    public final Unit invoke() {
        // The shimmer is hidden before the ad view. Each field is null-checked just before use, so
        // a missing ad view throws only after the shimmer is already hidden.
        Intrinsics.checkNotNullExpressionValue(binding.shimmerSearch.shimmer, "shimmerSearch.shimmer");
        UiExtensionsKt.hide(this.binding.shimmerSearch.shimmer);
        Intrinsics.checkNotNullExpressionValue(binding.nativeAdLayoutSearch.nativeAdView, "nativeAdLayoutSearch.nativeAdView");
        UiExtensionsKt.hide(this.binding.nativeAdLayoutSearch.nativeAdView);
        return Unit.INSTANCE;
    }
}
