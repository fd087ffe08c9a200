/*
 * onCreate creates the preference store, starts the remote-config fetch and requests a consent
 * info update. The update's success listener runs gdprConsentCoroutine with SplashConsentCallback,
 * and its failure listener calls proceedAfterConsent directly. From there, proceedAfterConsent
 * either skips ads or starts a timer and an ad load, proceedAfterAdLoad shows a stored ad or goes
 * on, and openNextScreen leaves the screen. loadedAd, isLoadTimedOut and timeoutJob are @JvmField,
 * so callers outside the class use them as plain public fields.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ads2.AdConfig
import app.extensions.gdprConsentCoroutine
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.newads.presentation.AdViewModel
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.language.LanguageActivity
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainActivity
import prefs.PreferenceStore
import splash.SplashActivityInjector

/**
 * The launcher: fetches remote config and asks for consent, then loads the splash interstitial (given up after
 * SPLASH_AD_TIMEOUT_MS), shows it, and opens the language screen on the first run or the main
 * screen after. On the first run it also preloads the language screen's native ad.
 */
class SplashActivity : SplashActivityBase() {
    @JvmField
    var adConfig: AdConfig? = null

    /**
     * proceedAfterAdLoad shows this when it is set; when it is null, the next screen opens at
     * once.
     */
    @JvmField
    var loadedAd: v4.a_2? = null

    /**
     * Set to true when the timer runs out, just before SplashTimeoutCallback is invoked.
     */
    @JvmField
    var isLoadTimedOut = false

    /**
     * The load's failure listener cancels it, so SplashTimeoutCallback cannot run after the flow
     * has moved on.
     */
    @JvmField
    var timeoutJob: Job? = null

    private val splashViewModel: SplashViewModel by viewModels()
    private val adViewModel: AdViewModel by viewModels()
    private lateinit var preferencesHelper: PreferenceStore
    /**
     * Makes openNextScreen act once, whichever path reaches it first; later calls return at once.
     */
    private var nextScreenOpened = false

    override fun inject(component: Any) {
        (component as SplashActivityInjector).injectSplashActivity(this)
    }

    fun getPreferencesHelper(): PreferenceStore = preferencesHelper

    fun getViewModel(): SplashViewModel = splashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Must come before the consent request, because proceedAfterConsent reads isConsentDone
        // from this lateinit store.
        preferencesHelper = PreferenceStore(this)
        // The ad placements the screens read come from remote config; fetched once per start.
        adViewModel.adsRepository.fetchRemoteConfig {}
        val consentInformation = y5.w_2.a(this).b()
        consentInformation.requestConsentInfoUpdate(this, m7.ConsentRequestParameters(), {
            lifecycleScope.launch {
                @Suppress("UNCHECKED_CAST")
                gdprConsentCoroutine(consentInformation, SplashConsentCallback(this@SplashActivity) as (Boolean, Boolean) -> Unit)
            }
        }, { proceedAfterConsent() })
    }

    /**
     * True while the stored "localization" int is 0, which is also what a missing key reads as;
     * any other stored value sends later starts to the main screen.
     */
    private fun isFirstRun(): Boolean =
        getSharedPreferences("com.prefrence.name.deed", Context.MODE_PRIVATE).getInt("localization", 0) == 0

    fun proceedAfterConsent() {
        val config = adConfig ?: AdConfig()
        // Consent is read from the preference store, not from the consent callbacks. When it is
        // false, no timer or ad load starts and loadedAd is still null, so proceedAfterAdLoad
        // opens the next screen right away.
        val canRequestAds = preferencesHelper.isConsentDone
        if (isFirstRun()) {
            config.languageNative.canRequestAd = canRequestAds
            @Suppress("UNCHECKED_CAST")
            AdViewModel.`showNativeAd$default`(adViewModel, config.languageNative, null, SplashNativeAdCallback(this), null, 20)
        }
        if (!canRequestAds) {
            proceedAfterAdLoad()
            return
        }
        // The timer starts before the load, so a load slower than SPLASH_AD_TIMEOUT_MS (5000 ms)
        // is cut off; it runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        timeoutJob = lifecycleScope.launch {
            delay(SPLASH_AD_TIMEOUT_MS)
            isLoadTimedOut = true
            SplashTimeoutCallback(this@SplashActivity).invoke()
        }
        v4.a_2.b(this, config.splashInterstitial.adUnitId, l4.e_2(l4.e_2.a_2()), object : v4.b_2() {
            override fun m(interstitialAd: v4.a_2) {
                SplashAdLoadCallback(this@SplashActivity).invoke(interstitialAd)
            }

            override fun l(loadAdError: l4.l_2) {
                timeoutJob?.cancel()
                proceedAfterAdLoad()
            }
        })
    }

    /**
     * The dismiss listener is attached before ad.e(this) is called, so closing the ad leads to
     * SplashAdClosedCallback and then to openNextScreen.
     */
    fun proceedAfterAdLoad() {
        val ad = loadedAd
        if (ad == null) {
            openNextScreen()
            return
        }
        ad.c(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                SplashAdClosedCallback(this@SplashActivity).invoke()
                openNextScreen()
            }
        })
        ad.e(this)
    }

    private fun openNextScreen() {
        if (nextScreenOpened) return
        nextScreenOpened = true
        val next = if (isFirstRun()) LanguageActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }

    companion object {
        const val SPLASH_AD_TIMEOUT_MS = 5000L
    }
}
