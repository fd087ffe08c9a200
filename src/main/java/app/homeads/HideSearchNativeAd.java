/*
 * Last callback of the search native ad request in SearchAnimationListener. It hides both the
 * loading shimmer and the native ad view in the home binding.
 */
package app.homeads;

import app.extensions.UiExtensionsKt;

import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HideSearchNativeAd extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentHomeBinding binding;

    public HideSearchNativeAd(FragmentHomeBinding documentListBinding) {
        super(0);
        binding = documentListBinding;
    }

    @Override
    public final Unit invoke() {
        // checkNotNullExpressionValue throws and names the view when the binding field is null. A
        // binding missing either view therefore fails here, before hide is reached.
        Intrinsics.checkNotNullExpressionValue(binding.shimmerSearch.shimmer, "shimmerSearch.shimmer");
        UiExtensionsKt.hide(this.binding.shimmerSearch.shimmer);
        Intrinsics.checkNotNullExpressionValue(binding.nativeAdLayoutSearch.nativeAdView, "nativeAdLayoutSearch.nativeAdView");
        UiExtensionsKt.hide(this.binding.nativeAdLayoutSearch.nativeAdView);
        return Unit.INSTANCE;
    }
}
