package app.homeads;

import app.extensions.UiExtensionsKt;

import app.ui.binding.DocumentListBinding;

import checks.Intrinsics;

import functions.Function0;

import internal.Lambda;

import runtime.Unit;

/**
 * Hides both the search shimmer and the search native ad view.
 */
public final class HideSearchShimmer extends Lambda implements Function0<Unit> {
    public final DocumentListBinding binding;

    public HideSearchShimmer(DocumentListBinding documentListBinding) {
        super(0);
        binding = documentListBinding;
    }

    @Override
    public final Unit invoke() {
        // The view is checked before hiding, so a null shimmer throws here rather than inside
        // hide.
        Intrinsics.checkNotNullExpressionValue(binding.shimmerSearch.shimmer, "shimmerSearch.shimmer");
        UiExtensionsKt.hide(this.binding.shimmerSearch.shimmer);
        Intrinsics.checkNotNullExpressionValue(binding.nativeAdLayoutSearch.nativeAdView, "nativeAdLayoutSearch.nativeAdView");
        UiExtensionsKt.hide(this.binding.nativeAdLayoutSearch.nativeAdView);
        return Unit.INSTANCE;
    }
}
