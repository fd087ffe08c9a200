/*
 * Passes each loaded native ad to the NativeAdInfo it was created with, through setNativeAd.
 */
package listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo;

/**
 * Stores a loaded native ad on its placement.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdInfo nativeAdInfo;

    public NativeAdLoadedListener(NativeAdInfo nativeAdInfo) {
        this.nativeAdInfo = nativeAdInfo;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // With a null placement the loaded ad is not stored anywhere.
        if (nativeAdInfo != null) {
            nativeAdInfo.setNativeAd(nativeAd);
        }
    }
}
