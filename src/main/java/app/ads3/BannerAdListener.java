/*
 * Receives the outcome of one banner request made by AdManager.loadBannerAd and reports it to the
 * caller. Its failure handler removes the key from AdManager.bannerAds so a later call can request
 * again. Its success handler passes the key and the shared map to onLoaded.
 */
package app.ads3;

import android.content.Context;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l4.c_2;

import pdf.reader.editor.pdfviewer.pdfreader.newads.data.BannerAdInfo;

import utils.AppUtils;

public final class BannerAdListener extends c_2 {
    /**
     * The map entry read back right after storing, which is the same object as bannerAdInfo in
     * AdManager; used here only for names.
     */
    public final BannerAdInfo storedAdInfo;
    public final BannerAdInfo bannerAdInfo;
    public final Context context;
    /**
     * Holds the onLoadedFailed callback from loadBannerAd, not its onFailed.
     */
    public final Function0<Unit> onFailed;
    public final Function2<? super Integer, ? super HashMap<Integer, BannerAdInfo>, Unit> onLoaded;

    public BannerAdListener(BannerAdInfo storedAdInfo, BannerAdInfo bannerAdInfo, Context context, Function0<Unit> onFailed, Function2<? super Integer, ? super HashMap<Integer, BannerAdInfo>, Unit> onLoaded) {
        this.storedAdInfo = storedAdInfo;
        this.bannerAdInfo = bannerAdInfo;
        this.context = context;
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void c(l4.l_2 loadAdError) {
        String message = "banner ad failed to load by adName: " + (this.storedAdInfo != null ? this.storedAdInfo.getAdName() : null);
        AppUtils.log(this.bannerAdInfo.getAdName() + "_banner_failed_to_load", 3);
        AppUtils.showMessage(this.context, message);
        HashMap<Integer, BannerAdInfo> hashMap = AdManager.bannerAds;
        BannerAdInfo storedBanner = hashMap.get(this.bannerAdInfo.getAdKey());
        if (storedBanner != null) {
            storedBanner.setAdView(null);
        }
        hashMap.remove(this.bannerAdInfo.getAdKey());
        Function0<Unit> failedCallback = this.onFailed;
        if (failedCallback != null) {
            failedCallback.invoke();
        }
    }

    @Override
    public final void e() {
        BannerAdInfo stored = this.storedAdInfo;
        if (stored != null) {
            stored.getAdName();
        }
        AppUtils.log(this.bannerAdInfo.getAdName() + "_adLoaded", 1);
        Function2<? super Integer, ? super HashMap<Integer, BannerAdInfo>, Unit> loadedCallback = this.onLoaded;
        if (loadedCallback != null) {
            loadedCallback.invoke(this.bannerAdInfo.getAdKey(), AdManager.bannerAds);
        }
    }
}
