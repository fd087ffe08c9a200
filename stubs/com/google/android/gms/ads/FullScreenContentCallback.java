// Stand-in for Google Mobile Ads FullScreenContentCallback (also named l4.k_2 in places).
package com.google.android.gms.ads;

import adserrors.AdLoadError;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdLoadError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
