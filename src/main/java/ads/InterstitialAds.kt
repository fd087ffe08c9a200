package ads

import android.app.Activity

/**
 * Loads one interstitial for a screen: [onLoaded] receives the ad, [onFailed] runs when none comes,
 * and [onComplete] runs after either.
 */
fun loadInterstitialAd(
    activity: Activity,
    adUnitId: String,
    onLoaded: (v4.a_2) -> Unit,
    onFailed: () -> Unit,
    onComplete: () -> Unit,
) {
    v4.a_2.b(activity, adUnitId, l4.e_2(l4.e_2.a_2()), object : v4.b_2() {
        override fun m(interstitialAd: v4.a_2) {
            onLoaded(interstitialAd)
            onComplete()
        }

        override fun l(loadAdError: l4.l_2) {
            onFailed()
            onComplete()
        }
    })
}
