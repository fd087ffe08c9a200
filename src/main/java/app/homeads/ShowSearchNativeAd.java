/*
 * Second callback of the search native ad request in SearchAnimationListener. Given a key and a
 * map of ad infos, it swaps the shimmer for the native ad view and binds the ad stored under that
 * key.
 */
package app.homeads;

import app.extensions.UiExtensionsKt;

import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding;

import app.ui.binding.NativeAdBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import com.google.android.gms.ads.nativead.NativeAd;

import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

import kotlin.Unit;

public final class ShowSearchNativeAd extends Lambda implements Function2 {
    public final FragmentHomeBinding binding;
    public final HomeFragment fragment;

    public ShowSearchNativeAd(FragmentHomeBinding documentListBinding, HomeFragment fragment) {
        super(2);
        this.binding = documentListBinding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Number and p2 a HashMap; any other type throws ClassCastException. A null
        // p1 throws a NullPointerException when unboxed.
        int intValue = ((Number) p1).intValue();
        HashMap<Integer, NativeAdInfo> hashMap = (HashMap) p2;
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        Intrinsics.checkNotNullExpressionValue(this.binding.shimmerSearch.shimmer, "shimmerSearch.shimmer");
        UiExtensionsKt.hide(this.binding.shimmerSearch.shimmer);
        Intrinsics.checkNotNullExpressionValue(this.binding.nativeAdLayoutSearch.nativeAdView, "nativeAdLayoutSearch.nativeAdView");
        // The ad view is shown before the lookup. If the key is missing, or its entry holds no
        // NativeAd, the view stays visible with nothing newly bound.
        UiExtensionsKt.show(this.binding.nativeAdLayoutSearch.nativeAdView);
        // intValue is boxed to an Integer to match the map's keys; for example, key 2 finds the
        // entry stored under 2.
        NativeAdInfo nativeAdInfo = hashMap.get(intValue);
        if (nativeAdInfo != null) {
            NativeAd nativeAd = nativeAdInfo.getNativeAd();
            if (nativeAd != null) {
                NativeAdBinding nativeAdLayout = this.binding.nativeAdLayoutSearch;
                Intrinsics.checkNotNullExpressionValue(nativeAdLayout, "nativeAdLayoutSearch");
                // Binding runs through runWithActivity with this fragment, so it executes with the
                // fragment's activity.
                UiExtensionsKt.runWithActivity(this.fragment, new BindSearchNativeAd(nativeAdLayout, nativeAd));
            }
        }

        return Unit.INSTANCE;
    }
}
