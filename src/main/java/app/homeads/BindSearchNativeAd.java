/*
 * Takes an activity, which it only null-checks, and fills a native ad view with the headline,
 * body, call-to-action text and icon. Last of all it hands the ad to the view.
 */
package app.homeads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ui.binding.NativeAdBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills a native ad slot with the ad's texts and icon, then registers the ad with its view.
 */
public final class BindSearchNativeAd extends Lambda implements Function1 {
    public final NativeAdBinding binding;
    public final NativeAd nativeAd;

    public BindSearchNativeAd(NativeAdBinding binding, NativeAd nativeAd) {
        super(1);
        this.binding = binding;
        this.nativeAd = nativeAd;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Activity) p1, "it");
        // Registering the headline and action views tells the ad view which child views belong to
        // the ad.
        binding.nativeAdView.setHeadlineView(binding.txtTitle);
        binding.nativeAdView.setCallToActionView(binding.btnCallToAction);
        binding.txtTitle.setText(nativeAd.getHeadline());
        binding.txtAdDescription.setText(nativeAd.getBody());
        binding.btnCallToAction.setText(nativeAd.getCallToAction());
        // An ad without an icon clears the image, so an icon set earlier on this view is not left
        // showing.
        binding.imgIcon.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
        // The ad is set only after its asset views are registered and filled.
        binding.nativeAdView.setNativeAd(nativeAd);
        return Unit.INSTANCE;
    }
}
