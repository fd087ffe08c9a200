/*
 * Completes a request started by AdManager.loadInterstitialAd by updating
 * AdManager.interstitialAds. On failure it clears the ad, the loading flag and the entry, so the
 * key can be requested again. On success it stores the ad and puts the info back under its key.
 */
package app.ads3;

import java.util.HashMap;

import l4.l_2;

import pdf.reader.editor.pdfviewer.pdfreader.newads.data.InterstitialAdInfo;

import utils.AppUtils;

import v4.b_2;

public final class InterstitialLoadCallback extends b_2 {
    public final InterstitialAdInfo adInfo;
    public final AdManager adManager;

    public InterstitialLoadCallback(InterstitialAdInfo adInfo, AdManager adManager) {
        this.adInfo = adInfo;
        this.adManager = adManager;
    }

    @Override
    public final void l(l_2 loadAdError) {
        AppUtils.log(this.adInfo.getAdName() + "_ad_failed_to_load", 3);
        HashMap<Integer, InterstitialAdInfo> hashMap = AdManager.interstitialAds;
        InterstitialAdInfo interstitialAdInfo = hashMap.get(this.adInfo.getAdKey());
        if (interstitialAdInfo != null) {
            interstitialAdInfo.setAd(null);
        }

        InterstitialAdInfo interstitialAdInfo2 = hashMap.get(this.adInfo.getAdKey());
        if (interstitialAdInfo2 != null) {
            interstitialAdInfo2.setAdIsLoading(false);
        }

        hashMap.remove(this.adInfo.getAdKey());
    }

    @Override
    public final void m(v4.a_2 interstitialAd) {
        String message = "Interstitial ad loaded by adName: " + this.adInfo.getAdName();
        AppUtils.log(this.adInfo.getAdName() + "_adLoaded", 1);
        AppUtils.showMessage(this.adManager.appContext, message);
        this.adInfo.setAd(interstitialAd);
        HashMap<Integer, InterstitialAdInfo> hashMap = AdManager.interstitialAds;
        hashMap.put(this.adInfo.getAdKey(), this.adInfo);
        InterstitialAdInfo interstitialAdInfo = hashMap.get(this.adInfo.getAdKey());
        if (interstitialAdInfo != null) {
            interstitialAdInfo.setAdIsLoading(false);
        }

    }
}
