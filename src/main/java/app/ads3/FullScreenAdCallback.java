package app.ads3;

import ff.s;

import l4.k_2;

import na.e_2;

import pdf.reader.editor.pdfviewer.pdfreader.newads.data.InterstitialAdInfo;

import te.l_2;

import utils.AppUtils;

// Define custom FullScreenContentCallback class
public final class FullScreenAdCallback extends k_2 {
    /**
     * Callbacks for one interstitial show. Dismissal and show failure both clear adRef and drop
     * the map entry, so this ad is not offered from the map again and the next load requests a new
     * one.
     */
    private final ef.a_2<l_2> onClicked;
    private final InterstitialAdInfo adInfo;
    private final s<v4.a_2> adRef;
    private final ef.a_2<l_2> onDismissed;
    private final AdManager adManager;
    private final ef.l_2<? super l4.a_2, l_2> onShowFailed;
    private final ef.a_2<l_2> onShowed;

    public FullScreenAdCallback(ef.a_2<l_2> onClicked, InterstitialAdInfo adInfo,
                                s<v4.a_2> adRef,
                                ef.a_2<l_2> onDismissed, AdManager adManager,
                                ef.l_2<? super l4.a_2, l_2> onShowFailed,
                                ef.a_2<l_2> onShowed) {
        this.onClicked = onClicked;
        this.adInfo = adInfo;
        this.adRef = adRef;
        this.onDismissed = onDismissed;
        this.adManager = adManager;
        this.onShowFailed = onShowFailed;
        this.onShowed = onShowed;
    }

    @Override
    public void onAdClicked() {
        if (onClicked != null) {
            onClicked.invoke();
        }
        AppUtils.log("Ad clicked by adName: " + adInfo.getAdName(), 2);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleanup runs before onDismissed, so a load started from onDismissed for this key sends a
        // fresh request.
        adRef.v = null;
        AdManager.interstitialAds.remove(adInfo.getAdKey());

        if (onDismissed != null) {
            onDismissed.invoke();
        }
        String message = "Ad dismissed by adName: " + adInfo.getAdName();
        AppUtils.showMessage(adManager.appContext, message);
        AppUtils.log(adInfo.getAdName() + "_AdDismiss", 1);

        // Handle full screen ad dismiss
        AdManager.Companion companion = AdManager.companion;
        AdManager.isFullScreenAdShowing = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(l4.a_2 adError) {
        e_2.j(adError, "p0");
        // adError is passed to onShowFailed. onDismissed is not called on this path.
        adRef.v = null;
        AdManager.interstitialAds.remove(adInfo.getAdKey());

        if (onShowFailed != null) {
            onShowFailed.invoke(adError);
        }
        AppUtils.log(adInfo.getAdName() + "_ad_failed_to_show", 3);
        // Handle full screen ad failure
        AdManager.Companion companion = AdManager.companion;
        AdManager.isFullScreenAdShowing = false;
    }

    @Override
    public void onAdImpression() {
        String message = "Ad impression by adName: " + adInfo.getAdName();
        AppUtils.log(message, 2);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // isFullScreenAdShowing is set only after onShowed has run.
        if (onShowed != null) {
            onShowed.invoke();
        }
        String message = "Ad showed by adName: " + adInfo.getAdName();
        AppUtils.showMessage(adManager.appContext, message);
        AppUtils.log(adInfo.getAdName() + "_ad_showed_full", 2);
        AdManager.Companion companion = AdManager.companion;
        AdManager.isFullScreenAdShowing = true;
    }
}
