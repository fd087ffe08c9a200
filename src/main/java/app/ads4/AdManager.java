/*
 * Declares the ads repository's contract: a remote config, plus banner, interstitial and native
 * ads kept in maps under an integer ad key. Load and show methods take the ad info and whether the
 * user has purchased, and they answer only through callbacks. On a successful load, the caller
 * gets the ad's map, and for banner and native ads the key as well. Pause, resume and remove each
 * act on a single key.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adserrors.AdLoadError;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pdf.reader.editor.pdfviewer.pdfreader.newads.data.BannerAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.InterstitialAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.RemoteConfigModel;

/**
 * The ads repository: remote config plus banner, interstitial and native ads, each kept under its
 * ad key. app.ads3.AdManager is the implementation.
 */
public interface AdManager {
    RemoteConfigModel getRemoteConfig();

    HashMap<Integer, BannerAdInfo> getBannerAds();

    HashMap<Integer, NativeAdInfo> getNativeAds();

    void pauseBannerAd(int adKey);

    void resumeBannerAd(int adKey);

    /**
     * This takes only a completion callback, so the caller is not told whether the fetch
     * succeeded.
     */
    void fetchRemoteConfig(Function0<Unit> onComplete);

    /**
     * onLoaded receives the ad key together with the whole banner map, not just the loaded ad.
     */
    void loadBannerAd(BannerAdInfo bannerAdInfo, Context context, View view, boolean isPurchased, Function0<Unit> onFailed, Function2<? super Integer, ? super HashMap<Integer, BannerAdInfo>, Unit> onLoaded, Function0<Unit> onLoadedFailed);

    /**
     * Show failures arrive through onShowFailed as an AdLoadError, separately from onFailed.
     */
    void showInterstitialAd(Activity activity, InterstitialAdInfo adInfo, boolean isPurchased, Function0<Unit> onFailed, Function0<Unit> onShowed, Function0<Unit> onClicked, Function0<Unit> onDismissed, Function1<? super AdLoadError, Unit> onShowFailed);

    void loadInterstitialAd(InterstitialAdInfo adInfo, boolean isPurchased, Function1<? super HashMap<Integer, InterstitialAdInfo>, Unit> onLoaded, Function0<Unit> onFailed);

    void loadNativeAd(NativeAdInfo nativeAdInfo, boolean isPurchased, Function0<Unit> onFailed, Function2<? super Integer, ? super HashMap<Integer, NativeAdInfo>, Unit> onLoaded, Function0<Unit> onLoadedFailed);

    void removeInterstitialAd(int adKey);

    void removeNativeAd(int adKey);

    void removeBannerAd(int adKey);
}
