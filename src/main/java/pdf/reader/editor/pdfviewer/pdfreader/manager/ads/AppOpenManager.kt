package pdf.reader.editor.pdfviewer.pdfreader.manager.ads

import adserrors.AdLoadError
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ads3.AdManager
import app.common.AppFlags
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.OpenAdInfo
import utils.AppUtils

/**
 * App-open ad manager, one for the application. isShowingAd is true while an app-open ad is on
 * screen, so other full-screen ads wait.
 *
 * It follows the application's activities: when the app comes back to the foreground (an activity
 * starts after all the ones it saw had stopped) it shows the ad it holds over that activity, unless
 * a full-screen ad is up, then asks for the next one. MainActivity sets the consent and
 * remote-config flags of [openAdInfo] and asks for the first ad, so none shows over a start's splash.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {
    val openAdInfo = OpenAdInfo("ca-app-pub-3940256099942544/9257395921")
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private val startedActivities = HashSet<Activity>()
    private var inBackground = false

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** Checks run as AdManager's loads do: consent, remote-config flag, network, purchase. */
    fun fetchAd() {
        if (appOpenAd != null || isLoadingAd) {
            return
        }
        if (!openAdInfo.canRequestAd) {
            AppUtils.log("consent not found for app open ad", 1)
            return
        }
        if (!openAdInfo.remoteConfig) {
            AppUtils.log("App open ad is disabled from remote config", 2)
            return
        }
        if (!AppUtils.isNetworkConnected(application) && !AppUtils.isNetworkAvailable(application)) {
            AppUtils.log("Unable to load app open ad due to network unavailable", 2)
            return
        }
        if (openAdInfo.purchase) {
            AppUtils.log("Ad will not load because app is purchased!", 2)
            return
        }
        isLoadingAd = true
        AppOpenAd.load(application, openAdInfo.adUnitId, l4.e_2(l4.e_2.a_2()), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                this@AppOpenManager.appOpenAd = appOpenAd
                isLoadingAd = false
            }

            override fun onAdFailedToLoad(loadAdError: l4.l_2) {
                isLoadingAd = false
            }
        })
    }

    fun showAdIfAvailable(activity: Activity) {
        if (isShowingAd || AdManager.isFullScreenAdShowing || !AppFlags.appOpenAdAllowed) {
            return
        }
        val ad = appOpenAd ?: return fetchAd()
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
            }

            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                fetchAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdLoadError?) {
                onAdDismissedFullScreenContent()
            }
        })
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities.add(activity)
        if (inBackground) {
            inBackground = false
            showAdIfAvailable(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities.remove(activity) && startedActivities.isEmpty() && !activity.isChangingConfigurations) {
            inBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        var isShowingAd = false
    }
}
