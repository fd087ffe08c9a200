/*
 * Thin view model that forwards every ad request to the injected AdManager, passing false as the
 * boolean argument of each load and show call. The static $default helpers first null out the
 * callbacks whose bits are set in the mask, then null-check the required arguments, then forward.
 * Native ads are looked up by integer id in the manager's map. A BannerAdHelper is built once from
 * the application context.
 */
package pdf.reader.editor.pdfviewer.pdfreader.newads.presentation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import app.ads2.BannerAdHelper;
import app.ads4.AdManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import pdf.reader.editor.pdfviewer.pdfreader.newads.data.BannerAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.InterstitialAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.RemoteConfigModel;

public final class AdViewModel extends AndroidViewModel {
    public final AdManager adsRepository;
    /**
     * Built in the constructor from the application context rather than from any activity passed
     * to the banner calls.
     */
    public BannerAdHelper bannerAdHelper;

    public AdViewModel(AdManager adsRepository, Application application) {
        super(application);
        // Kotlin's check throws a NullPointerException here, so a null manager fails at
        // construction rather than on the first ad call.
        Intrinsics.checkNotNullParameter(adsRepository, "adsRepository");
        this.adsRepository = adsRepository;
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        this.bannerAdHelper = new BannerAdHelper(applicationContext);
    }

    public final RemoteConfigModel getRemoteConfig() {
        return this.adsRepository.getRemoteConfig();
    }

    public final HashMap<Integer, NativeAdInfo> getNativeAds() {
        return this.adsRepository.getNativeAds();
    }

    // Bits of i mark the arguments that fall back to null.
    public static void showInterstitialAd$default(AdViewModel adViewModel, InterstitialAdInfo adInfo, Function1 onResult, Function0 onFailed, int i) {
        // With i = 12, bits 4 and 8 are both set, so both callbacks become null and the
        // interstitial loads with no listeners.
        if ((i & 4) != 0) {
            onResult = null;
        }
        if ((i & 8) != 0) {
            onFailed = null;
        }
        // The check runs after the defaults are applied, so a null adInfo throws before any load
        // starts.
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
        adViewModel.adsRepository.loadInterstitialAd(adInfo, false, onResult, onFailed);
    }

    public static void showNativeAd$default(AdViewModel adViewModel, NativeAdInfo nativeAdInfo, Function0 loadCallback, Function2 callback, Function0 onFailed, int i) {
        // Bits 4, 8 and 16 map to loadCallback, callback and onFailed; i = 24 keeps loadCallback
        // and nulls the other two.
        if ((i & 4) != 0) {
            loadCallback = null;
        }
        if ((i & 8) != 0) {
            callback = null;
        }
        if ((i & 16) != 0) {
            onFailed = null;
        }
        Intrinsics.checkNotNullParameter(nativeAdInfo, "nativeAdInfo");
        adViewModel.adsRepository.loadNativeAd(nativeAdInfo, false, loadCallback, callback, onFailed);
    }

    /**
     * No mask here: the callbacks and view are forwarded as given, and only bannerAdInfo and
     * context are checked.
     */
    public static void showBannerAd(AdViewModel adViewModel, BannerAdInfo bannerAdInfo, Context context, View view, Function0 onLoaded, Function2 callback, Function0 onFailed) {
        Intrinsics.checkNotNullParameter(bannerAdInfo, "bannerAdInfo");
        Intrinsics.checkNotNullParameter(context, "context");
        adViewModel.adsRepository.loadBannerAd(bannerAdInfo, context, view, false, onLoaded, callback, onFailed);
    }

    public static void showInterstitialInActivity$default(AdViewModel adViewModel, Activity activity, InterstitialAdInfo adInfo, Function0 onDismiss, Function0 onFailed, Function1 onResult, int i) {
        // Only bits 8, 64 and 128 are read; the two nulls in the forwarded call fill the slots
        // between onDismiss and onFailed.
        if ((i & 8) != 0) {
            onDismiss = null;
        }
        if ((i & 64) != 0) {
            onFailed = null;
        }
        if ((i & 128) != 0) {
            onResult = null;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
        adViewModel.adsRepository.showInterstitialAd(activity, adInfo, false, onDismiss, null, null, onFailed, onResult);
    }

    public final void loadNativeAd(int id) {
        // The id is boxed for the map lookup; an unknown id does nothing, and a found ad loads
        // with no callbacks.
        NativeAdInfo nativeAdInfo = this.adsRepository.getNativeAds().get(id);
        if (nativeAdInfo != null) {
            this.adsRepository.loadNativeAd(nativeAdInfo, false, null, null, null);
        }
    }

    public final void removeNativeAd(int id) {
        // Removal and pausing pass the id straight to the manager with no check here.
        this.adsRepository.removeNativeAd(id);
    }

    public final void removeBanner(int id) {
        this.adsRepository.removeBannerAd(id);
    }

    public final void pauseBanner(int id) {
        this.adsRepository.pauseBannerAd(id);
    }
}
