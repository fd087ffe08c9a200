// Stand-in for Google Mobile Ads AdListener (renamed l4.c_2): c = onAdFailedToLoad, d = onAdImpression,
// e = onAdLoaded, T = onAdClicked.
package l4;

public abstract class c_2 {
    public void c(l_2 loadAdError) {
    }

    public void d() {
    }

    public void e() {
    }

    public void T() {
    }
}
