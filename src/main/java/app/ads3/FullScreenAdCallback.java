/*
 * Forwards the full-screen events of one shown interstitial to the caller's callbacks and keeps
 * AdManager's shared state in step. Dismissal and show failure both clear the shared ad reference,
 * remove the key from AdManager.interstitialAds and reset isFullScreenAdShowing, so after either
 * event the key needs a new load. Showing sets the flag.
 */
package app.ads3;

import adserrors.AdLoadError;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import pdf.reader.editor.pdfviewer.pdfreader.newads.data.InterstitialAdInfo;

import utils.AppUtils;

// Define custom FullScreenContentCallback class
public final class FullScreenAdCallback extends FullScreenContentCallback {
    private final Function0<Unit> onClicked;
    private final InterstitialAdInfo adInfo;
    /**
     * The Ref created in showInterstitialAd; nulling it drops this callback's hold on the ad.
     */
    private final Ref.ObjectRef<v4.a_2> adRef;
    private final Function0<Unit> onDismissed;
    private final AdManager adManager;
    private final Function1<? super AdLoadError, Unit> onShowFailed;
    private final Function0<Unit> onShowed;

    public FullScreenAdCallback(Function0<Unit> onClicked, InterstitialAdInfo adInfo,
                                Ref.ObjectRef<v4.a_2> adRef,
                                Function0<Unit> onDismissed, AdManager adManager,
                                Function1<? super AdLoadError, Unit> onShowFailed,
                                Function0<Unit> onShowed) {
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
        // State is cleared before onDismissed runs, so a load started from onDismissed sends a new
        // request; isFullScreenAdShowing, however, is still true while onDismissed runs.
        adRef.element = null;
        AdManager.interstitialAds.remove(adInfo.getAdKey());

        if (onDismissed != null) {
            onDismissed.invoke();
        }
        String message = "Ad dismissed by adName: " + adInfo.getAdName();
        AppUtils.showMessage(adManager.appContext, message);
        AppUtils.log(adInfo.getAdName() + "_AdDismiss", 1);

        // Handle full screen ad dismiss
        AdManager.isFullScreenAdShowing = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdLoadError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        // Does the same cleanup as dismissal, but onShowFailed receives the error and no message
        // is shown.
        adRef.element = null;
        AdManager.interstitialAds.remove(adInfo.getAdKey());

        if (onShowFailed != null) {
            onShowFailed.invoke(adError);
        }
        AppUtils.log(adInfo.getAdName() + "_ad_failed_to_show", 3);
        // Handle full screen ad failure
        AdManager.isFullScreenAdShowing = false;
    }

    @Override
    public void onAdImpression() {
        String message = "Ad impression by adName: " + adInfo.getAdName();
        AppUtils.log(message, 2);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (onShowed != null) {
            onShowed.invoke();
        }
        String message = "Ad showed by adName: " + adInfo.getAdName();
        AppUtils.showMessage(adManager.appContext, message);
        AppUtils.log(adInfo.getAdName() + "_ad_showed_full", 2);
        // Set after onShowed has run, so onShowed still sees the previous value.
        AdManager.isFullScreenAdShowing = true;
    }
}
