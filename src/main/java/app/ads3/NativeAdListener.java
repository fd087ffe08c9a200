/*
 * Receives the outcome and events of one native ad request from AdManager.loadNativeAd. On failure
 * it destroys any native ad on the stored entry, clears it, removes the key from
 * AdManager.nativeAds and calls onFailed. On success it shows a message and passes the key and the
 * shared map to onLoaded. The impression and click handlers only log.
 */
package app.ads3;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l4.c_2;

import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo;

import utils.AppUtils;

public final class NativeAdListener extends c_2 {
    public final NativeAdInfo storedAdInfo;
    public final NativeAdInfo nativeAdInfo;
    public final AdManager adManager;
    /**
     * Holds the onLoadedFailed callback from loadNativeAd, not its onFailed.
     */
    public final Function0<Unit> onFailed;
    public final Function2<? super Integer, ? super HashMap<Integer, NativeAdInfo>, Unit> onLoaded;

    public NativeAdListener(NativeAdInfo storedAdInfo, NativeAdInfo nativeAdInfo, AdManager adManager, Function0<Unit> onFailed, Function2<? super Integer, ? super HashMap<Integer, NativeAdInfo>, Unit> onLoaded) {
        this.storedAdInfo = storedAdInfo;
        this.nativeAdInfo = nativeAdInfo;
        this.adManager = adManager;
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void c(l4.l_2 loadAdError) {
        String message = "native ad failed to load from adName: " + (this.storedAdInfo != null ? this.storedAdInfo.getAdName() : null) + " /Error: " + loadAdError.b;
        AppUtils.log(this.nativeAdInfo.getAdName() + "_ad_failed_to_load", 3);
        AppUtils.showMessage(this.adManager.appContext, message);
        NativeAdInfo stored = this.storedAdInfo;
        if (stored != null) {
            NativeAd nativeAd = stored.getNativeAd();
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }

        NativeAdInfo stored2 = this.storedAdInfo;
        if (stored2 != null) {
            stored2.setNativeAd(null);
        }

        AdManager.nativeAds.remove(this.nativeAdInfo.getAdKey());
        Function0<Unit> failedCallback = this.onFailed;
        if (failedCallback != null) {
            failedCallback.invoke();
        }
    }

    @Override
    public final void d() {
        String message = "native ad got impression from adName: " + (this.storedAdInfo != null ? this.storedAdInfo.getAdName() : null);
        AppUtils.log(message, 2);
    }

    @Override
    public final void e() {
        String message = "native ad loaded from adName: " + (this.storedAdInfo != null ? this.storedAdInfo.getAdName() : null);
        AppUtils.log(this.nativeAdInfo.getAdName() + "_adLoaded", 1);
        AppUtils.showMessage(this.adManager.appContext, message);
        Function2<? super Integer, ? super HashMap<Integer, NativeAdInfo>, Unit> loadedCallback = this.onLoaded;
        if (loadedCallback != null) {
            loadedCallback.invoke(this.nativeAdInfo.getAdKey(), AdManager.nativeAds);
        }

    }

    @Override
    public final void T() {
        NativeAdInfo stored = this.storedAdInfo;
        if (stored != null) {
            stored.getAdName();
        }
        AppUtils.log(this.nativeAdInfo.getAdName() + "_adClicked", 2);
    }
}
