package app.ads2;

import pdf.reader.editor.pdfviewer.pdfreader.newads.data.InterstitialAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo;

/**
 * Ad placements of one screen. Each injection gets a fresh instance; the screen sets the consent
 * and remote-config flags before asking for an ad.
 */
public final class AdConfig {
    public InterstitialAdInfo homeFileOpenInterstitial = new InterstitialAdInfo(1, "ca-app-pub-3940256099942544/1033173712", "home_file_open_inter", null, false, true, false);
    public NativeAdInfo homeSearchNative = new NativeAdInfo(2, "ca-app-pub-3940256099942544/2247696110", "home_search_native", null, true, false);
    public NativeAdInfo homeNativeScroll = new NativeAdInfo(3, "ca-app-pub-3940256099942544/2247696110", "home_native_scroll", null, true, false);
}
