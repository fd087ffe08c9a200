// Stand-in for Google Mobile Ads InterstitialAdLoadCallback (renamed v4.b_2): l = onAdFailedToLoad,
// m = onAdLoaded.
package v4;

public abstract class b_2 {
    public void l(l4.l_2 loadAdError) {
    }

    public void m(a_2 interstitialAd) {
    }
}
