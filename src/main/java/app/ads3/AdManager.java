/*
 * Loads, shows, pauses and destroys banner, native and interstitial ads, and fetches the remote
 * config that can switch each placement off. Loaded ads live in three static maps keyed by the
 * caller's integer ad key. The listener classes fill or clear entries in these maps when a request
 * finishes, so every AdManager instance sees the same ads. Each load or show call checks consent,
 * then the remote-config flag on the ad info, then network reachability, then the purchase flag; a
 * failed check ends in onFailed without a request, except that native loads still report an ad
 * already stored for the key when offline. Interstitials must be loaded with loadInterstitialAd
 * before showInterstitialAd can find them, and a dismissed or failed show removes the entry, so
 * the next show needs a new load.
 */
package app.ads3;

import app.tasks.MultiCallback;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;

import adserrors.AdLoadError;

import adview.BannerAdView;

import app.listeners.RemoteConfigInit;

import callbacks.FetchFailureListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import l4.d_2;
import l4.f;
import l4.j_2;

import listeners.NativeAdLoadedListener;

import pdf.reader.editor.pdfviewer.pdfreader.newads.data.BannerAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.InterstitialAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.BannerViewReader;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.ExitNative;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.FileViewIntentBannerAd;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.FileViewIntentNative;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.FileViewInterAdBackPress;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.FileViewInterIntentAd;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.FileViewInterIntentBack;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.HomeBanner;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.HomeFileOpenInterAd;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.HomeNative;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.HomeNativeScroll;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.HomeSearchNative;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.LanguageNative;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.NativeViewReader;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.OpenAd;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.RemoteConfigModel;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.RemoteConfigModel2;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.SplashBanner;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.SplashInterWhenFail;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.SplashInterstitial;

import remoteconfig.RemoteConfigCompleteListener;

import s4.q3_2;

import t5.at;
import t5.r0_2;
import t5.r80;
import t5.yj0;

import utils.AppUtils;

import x8.c_2;

import y8.g_2;

public final class AdManager implements app.ads4.AdManager {
    public static final Companion companion = new Companion();
    /**
     * Wraps the constructor's context; fetchRemoteConfig reads its w field back as the Context for
     * its network check.
     */
    public yj0 contextHolder;
    /**
     * Context given to the constructor, used for network checks and ad requests, and read by
     * FullScreenAdCallback, InterstitialLoadCallback and NativeAdListener to show messages.
     */
    public final Context appContext;
    /**
     * Starts as a default-constructed model and is replaced by RemoteConfigFetchCallback once a
     * fetch completes; getRemoteConfig returns whichever model is current.
     */
    public RemoteConfigModel remoteConfig;

    /**
     * Static, so entries outlive any one AdManager; InterstitialLoadCallback and
     * FullScreenAdCallback add and remove entries here, keyed by getAdKey().
     */
    public static final HashMap<Integer, InterstitialAdInfo> interstitialAds = new HashMap<>();
    /**
     * Banner entries are stored before the request is sent and are removed by BannerAdListener on
     * failure or by removeBannerAd.
     */
    public static final HashMap<Integer, BannerAdInfo> bannerAds = new HashMap<>();
    /**
     * Native entries are stored before the request and are removed by NativeAdListener on failure
     * or by removeNativeAd.
     */
    public static final HashMap<Integer, NativeAdInfo> nativeAds = new HashMap<>();
    /**
     * Set true when an interstitial is shown and false on dismissal or show failure; both changes
     * are made in FullScreenAdCallback.
     */
    public static boolean isFullScreenAdShowing;

    public static final class Companion {
    }

    /**
     * Creates the config model eagerly, so getRemoteConfig has a model even before any fetch.
     */
    public AdManager(Context context) {
        this.appContext = context;
        this.contextHolder = new yj0(context);
        this.remoteConfig = new RemoteConfigModel();
    }

    @Override
    public RemoteConfigModel getRemoteConfig() {
        return remoteConfig;
    }

    @Override
    public HashMap<Integer, BannerAdInfo> getBannerAds() {
        return bannerAds;
    }

    @Override
    public HashMap<Integer, NativeAdInfo> getNativeAds() {
        return nativeAds;
    }

    @Override
    public void pauseBannerAd(int adKey) {
        BannerAdInfo bannerAdInfo = bannerAds.get(adKey);
        if (bannerAdInfo != null) {
            AppUtils.log("banner ad pause by adName: " + bannerAdInfo.getAdName(), 1);
            j_2 adView = bannerAdInfo.getAdView();
            if (adView != null) {
                adView.c();
            }
        }
    }

    @Override
    public void resumeBannerAd(int adKey) {
        BannerAdInfo bannerAdInfo = bannerAds.get(adKey);
        if (bannerAdInfo != null) {
            AppUtils.log("banner ad resume by adName: " + bannerAdInfo.getAdName(), 1);
            j_2 adView = bannerAdInfo.getAdView();
            if (adView != null) {
                adView.d();
            }
        }
    }

    @Override
    public void fetchRemoteConfig(Function0<Unit> onComplete) {
        yj0 holder = contextHolder;
        // Stores the fetched model into remoteConfig before calling onComplete.
        RemoteConfigFetchCallback remoteConfigCallback = new RemoteConfigFetchCallback(onComplete);
        // Calls only onComplete and leaves remoteConfig untouched; used for the offline path and
        // handed to the failure listener.
        InvokeCallback callback = new InvokeCallback(onComplete);
        // Counts as offline only when both checks fail.
        if (!AppUtils.isNetworkAvailable((Context) holder.w) && !AppUtils.isNetworkConnected((Context) holder.w)) {
            callback.invoke();
            return;
        }

        // Default values used until the remote values are fetched
        Pair[] defaults = new Pair[7];
        // Every placement flag in the default model is true, so each placement stays enabled as
        // far as the defaults go until fetched values arrive.
        RemoteConfigModel2 defaultModel = new RemoteConfigModel2(new SplashBanner(true), new SplashInterstitial(true),
                new LanguageNative(true), new SplashInterWhenFail(true), new HomeBanner(true), new HomeNative(true),
                new HomeNativeScroll(true), new HomeFileOpenInterAd(true), new HomeSearchNative(true),
                new ExitNative(true), new OpenAd(true), new NativeViewReader(true), new BannerViewReader(true),
                new FileViewInterAdBackPress(true), new FileViewInterIntentAd(true), new FileViewIntentNative(true),
                new FileViewIntentBannerAd(true), new FileViewInterIntentBack(true));
        // The whole placement model is stored under a single key as a Gson JSON string; the other
        // six keys hold plain numbers.
        defaults[0] = new Pair<>("pdfEditor_new_release", new com.google.gson.Gson().toJson(defaultModel));
        defaults[1] = new Pair<>("homeAdPlacementAd_release", 1);
        defaults[2] = new Pair<>("homeScrollPositionAd_release", 6);
        defaults[3] = new Pair<>("fileViewerPlacement_release", 1);
        defaults[4] = new Pair<>("fileViewerPlacement_intent_release", 1);
        defaults[5] = new Pair<>("fileClickInterAdCount_release", 1);
        defaults[6] = new Pair<>("homeAdPlacementAdPosition_release", 0);
        // LinkedHashMap keeps the insertion order of the seven pairs, and mapCapacity sizes it so
        // that seven entries fit without rehashing.
        Map defaultsMap = new LinkedHashMap<>(MapsKt.mapCapacity(7));
        for (int i = 0; i < 7; i++) {
            Pair pair = defaults[i];
            defaultsMap.put(pair.getFirst(), pair.getSecond());
        }

        c_2 firebaseConfig = r0_2.h();
        // RemoteConfigInit configures the settings builder before the settings object is created
        // from it.
        RemoteConfigInit settingsInit = RemoteConfigInit.INSTANCE;
        x8.FirebaseRemoteConfigSettings.Builder settingsBuilder = new x8.FirebaseRemoteConfigSettings.Builder();
        settingsInit.invoke(settingsBuilder);
        x8.FirebaseRemoteConfigSettings settings = new x8.FirebaseRemoteConfigSettings(settingsBuilder);
        g6.l_2.c(firebaseConfig.b, new x8.b_2(firebaseConfig, settings));
        // Defaults are handed over after the settings and before the fetch starts.
        firebaseConfig.b(defaultsMap);

        // Fetch and activate
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = firebaseConfig.f_2;
        // Reads the stored minimum fetch interval, falling back to the handler's constant when
        // none is stored, and passes it to the fetch step.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.a_2.i);
        // The completion listener gets both wrappers, while the failure listener gets only the
        // plain InvokeCallback, so a failed fetch cannot reach the code that assigns remoteConfig.
        fetchHandler.e.b().j(fetchHandler.c, new g_2(fetchHandler, minimumFetchInterval)).p(d8.a_2.w)
                .q(firebaseConfig.b, new MultiCallback(firebaseConfig))
                .b(new RemoteConfigCompleteListener(firebaseConfig, remoteConfigCallback, callback))
                .d(new FetchFailureListener(callback));
    }

    @Override
    public void loadBannerAd(BannerAdInfo bannerAdInfo, Context context, View view, boolean isPurchased, Function0<Unit> onFailed, Function2<? super Integer, ? super HashMap<Integer, BannerAdInfo>, Unit> onLoaded, Function0<Unit> onLoadedFailed) {
        Intrinsics.checkNotNullParameter(bannerAdInfo, "bannerAdInfo");
        Intrinsics.checkNotNullParameter(context, "context");
        // Consent is checked before AppUtils.prepareAds, so a refused consent returns before that
        // call.
        if (!bannerAdInfo.getCanRequestAd()) {
            AppUtils.log("consent not found for ad: " + bannerAdInfo.getAdName(), 1);
            if (onFailed != null) {
                onFailed.invoke();
            }
            return;
        }

        AppUtils.log("consent form found for banner", 1);
        AppUtils.prepareAds(context);
        // A placement switched off in remote config fails before the network and purchase checks.
        if (!bannerAdInfo.getRemoteConfig()) {
            AppUtils.log("Banner ad by name: " + bannerAdInfo.getAdName() + " is disabled from remote config", 2);
            if (onFailed != null) {
                onFailed.invoke();
            }
            return;
        }

        // Counts as offline only when both checks fail.
        if (!AppUtils.isNetworkConnected(context) && !AppUtils.isNetworkAvailable(context)) {
            AppUtils.log("Unable to load ad due to network unavailable", 2);
            if (onFailed != null) {
                onFailed.invoke();
            }
            return;
        }

        if (isPurchased) { // check in purchase
            AppUtils.log("Ad will not load because app is purchased!", 2);
            if (onFailed != null) {
                onFailed.invoke();
            }
            return;
        }

        AppUtils.log(bannerAdInfo.getAdName() + "_request_banner", 1);

        // A known key is only reported when its ad view exists; it is not requested again
        if (bannerAds.containsKey(bannerAdInfo.getAdKey())) {
            BannerAdInfo bannerAds2 = bannerAds.get(bannerAdInfo.getAdKey());
            if ((bannerAds2 != null ? bannerAds2.getAdView() : null) != null) {
                AppUtils.log(bannerAdInfo.getAdName() + "_ad_already_load", 1);
                if (onLoaded != null) {
                    onLoaded.invoke(bannerAdInfo.getAdKey(), bannerAds);
                }
            }
            // Returns here even when the stored entry has no view, so in that case neither
            // onLoaded nor onFailed fires.
            return;
        }
        // The entry is stored before the view exists; BannerAdListener's failure handler removes
        // it again, which is what allows a later retry for this key.
        bannerAds.put(bannerAdInfo.getAdKey(), bannerAdInfo);

        // Read back from the map, so bannerAds1 is the same object as bannerAdInfo.
        BannerAdInfo bannerAds1 = bannerAds.get(bannerAdInfo.getAdKey());
        if ((bannerAds1 != null ? bannerAds1.getAdView() : null) == null) {
            if (bannerAds1 != null) {
                // Once the view is set, a repeated call for this key takes the already-loaded path
                // above, even before this request has finished.
                bannerAds1.setAdView(new BannerAdView(context));
            }

            j_2 adView = null;
            if (bannerAds1 != null) {
                adView = bannerAds1.getAdView();
            }
            if (adView != null) {
                adView.setAdUnitId(bannerAdInfo.getAdUnitId());
            }

            if (bannerAds1 != null && (adView = bannerAds1.getAdView()) != null) {
                // Display metrics serve the pre-API-30 branch below; on API 30 and later the
                // current window metrics are used instead.
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager != null ? windowManager.getDefaultDisplay() : null;
                DisplayMetrics outMetrics = new DisplayMetrics();
                if (display != null) {
                    display.getMetrics(outMetrics);
                }

                // A view that has not been laid out reports width 0, which triggers the
                // screen-width fallback below.
                float width2 = view.getWidth();
                float width = width2;
                float density;

                WindowMetrics currentMetrics = null;
                if (Build.VERSION.SDK_INT >= 30) { // For API 30 and above
                    if (windowManager != null) {
                        currentMetrics = windowManager.getCurrentWindowMetrics();
                    }
                }

                if (Build.VERSION.SDK_INT >= 30) { // For API 30 and above
                    Rect bounds = null;
                    if (currentMetrics != null) {
                        bounds = currentMetrics.getBounds();
                    }
                    // Falls back to the full window width; if the window metrics could not be
                    // read, checkNotNull throws a NullPointerException here.
                    if (width2 == 0.0f) {
                        Float valueOf = null;
                        if (bounds != null) {
                            valueOf = Float.valueOf(bounds.width());
                        }
                        Intrinsics.checkNotNull(valueOf);
                        width = valueOf;
                    }
                    density = context.getResources().getDisplayMetrics().density;
                } else { // For older API versions
                    density = outMetrics.density;
                    if (width2 == 0.0f) {
                        width = outMetrics.widthPixels;
                    }
                }
                // Width in dp, truncated: a width of 1080 px at density 2.75 gives 392.
                int dp = (int) (width / density);

                // Screen height in dp, or -1 when it cannot be read
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when it returns no application context.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                Resources resources = applicationContext.getResources();
                DisplayMetrics metrics;
                int maxHeight;
                if (resources != null && (metrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    // Screen height in dp, rounded: 2340 px at density 2.75 gives 851.
                    maxHeight = Math.round(metrics.heightPixels / metrics.density);
                } else {
                    maxHeight = -1;
                }

                f adSize;
                // When the height is unknown, the predefined f.q value is used and none of the
                // size steps below apply.
                if (maxHeight == -1) {
                    adSize = f.q;
                } else {
                    // The cap is 15% of the screen height and never more than 90: 851 dp gives
                    // min(90, 128) = 90.
                    int adaptiveHeight = Math.min(90, Math.round((float) maxHeight * 0.15f));
                    // Height by width band: above 655 dp, 90 scaled by dp/728; 633 to 655 dp gives
                    // 81; 527 to 632 dp, 60 scaled by dp/468; 433 to 526 dp gives 68; otherwise 50
                    // scaled by dp/320. So 392 dp gives round(61.25) = 61.
                    int adHeight = (dp > 655) ? Math.round(((float) dp / (float) 728.0) * 90.0f) :
                            (dp > 632) ? 81 :
                                    (dp > 526) ? Math.round(((float) dp / (float) 468.0) * 60.0f) :
                                            (dp > 432) ? 68 :
                                                    Math.round(((float) dp / (float) 320.0) * 50.0f);
                    // Clamped to the cap from above and to 50 from below, with the floor winning
                    // when the cap is under 50: 61 with a cap of 90 stays 61, giving 392 x 61.
                    adHeight = Math.max(Math.min(adHeight, adaptiveHeight), 50);
                    adSize = new f(dp, adHeight);
                }
                adSize.d = true;
                adView.setAdSize(adSize);
            }

            // Banner type ordinals: 0 normal, 1 collapsible at top, 2 collapsible at bottom
            l4.e_2 adRequest;
            switch (bannerAdInfo.getBannerType().ordinal()) {
                case 1:
                    l4.e_2.a_2 builder1 = new l4.e_2.a_2();
                    Bundle extras = new Bundle();
                    // The extras carry the collapsible side; ordinal 0 sends a request with no
                    // extras.
                    extras.putString("collapsible", "top");
                    builder1.a(extras);
                    adRequest = new l4.e_2(builder1);
                    break;
                case 2:
                    l4.e_2.a_2 builder2 = new l4.e_2.a_2();
                    Bundle extras1 = new Bundle();
                    extras1.putString("collapsible", "bottom");
                    builder2.a(extras1);
                    adRequest = new l4.e_2(builder2);
                    break;
                case 0:
                    l4.e_2.a_2 builder3 = new l4.e_2.a_2();
                    adRequest = new l4.e_2(builder3);
                    break;
                default:
                    // Any other ordinal throws, so a new banner type needs a case here.
                    throw new NoWhenBranchMatchedException();
            }

            if (bannerAds1 != null && (adView = bannerAds1.getAdView()) != null) {
                adView.b(adRequest);
            }

            if (bannerAds1 != null && (adView = bannerAds1.getAdView()) != null) {
                // BannerAdListener receives the stored entry and the caller's info; on failure it
                // clears the entry so the key can be requested again.
                adView.setAdListener(new BannerAdListener(bannerAds1, bannerAdInfo, context, onLoadedFailed, onLoaded));
            }
        }
    }

    @Override
    public void showInterstitialAd(Activity activity, InterstitialAdInfo adInfo, boolean isPurchased,
                                   Function0<Unit> onFailed, Function0<Unit> onShowed,
                                   Function0<Unit> onClicked,
                                   Function0<Unit> onDismissed,
                                   final Function1<? super AdLoadError, Unit> onShowFailed) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
        if (adInfo.getCanRequestAd()) {
            AppUtils.log("consent form found", 1);
            if (!adInfo.getRemoteConfig()) {
                AppUtils.log("Interstitial ad by name: " + adInfo.getAdName() + " is disabled from remote config", 2);
                if (onFailed != null) {
                    onFailed.invoke();
                }
                return;
            }
            // The network counts as present when either check passes.
            if (AppUtils.isNetworkConnected(appContext) || AppUtils.isNetworkAvailable(appContext)) {

                if (isPurchased) { // check in purchase
                    AppUtils.log("Ad will not load because app is purchased!", 2);
                    if (onFailed != null) {
                        onFailed.invoke();
                    }
                    return;
                }

                // Wrapped in a Ref so that FullScreenAdCallback can null the shared reference when
                // the ad closes or fails to show.
                Ref.ObjectRef<v4.a_2> mInterstitialAd = new Ref.ObjectRef<>();
                InterstitialAdInfo interstitialAds1 = interstitialAds.get(adInfo.getAdKey());
                mInterstitialAd.element = (interstitialAds1 != null ? interstitialAds1.getAd() : null);
                // Only an ad found in the map is used. After dismissal or a show failure,
                // FullScreenAdCallback removes the entry, so showing again needs a new
                // loadInterstitialAd.
                if (mInterstitialAd.element != null) {
                    ((v4.a_2) mInterstitialAd.element).e(activity);
                    ((v4.a_2) mInterstitialAd.element).c(new FullScreenAdCallback(onClicked, adInfo, mInterstitialAd, onDismissed, this, onShowFailed, onShowed));
                } else {
                    // Reached for a key that was never loaded, one still loading, or one whose
                    // load failed and was removed.
                    AppUtils.log("Ad not found because it is null by adName: " + adInfo.getAdName(), 2);
                    if (onFailed != null) {
                        onFailed.invoke();
                    }
                }

            } else {
                AppUtils.log("Unable to load ad due to network unavailable", 2);
                if (onFailed != null) {
                    onFailed.invoke();
                }
            }
        } else {
            // A refused consent calls onFailed first and logs afterwards.
            if (onFailed != null) {
                onFailed.invoke();
            }
            AppUtils.log("consent form not found", 1);
        }
    }

    @Override
    public void loadInterstitialAd(InterstitialAdInfo adInfo, boolean isPurchased, final Function1<? super HashMap<Integer, InterstitialAdInfo>, Unit> onLoaded, Function0<Unit> onFailed) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
        if (adInfo.getCanRequestAd()) {
            AppUtils.log("consent form found", 1);
            AppUtils.prepareAds(this.appContext);
            if (!adInfo.getRemoteConfig()) {
                AppUtils.log(adInfo.getAdName() + "_remoteConfig_disabled", 1);
                if (onFailed != null) {
                    onFailed.invoke();
                }
                return;
            } else if (AppUtils.isNetworkConnected(appContext) || AppUtils.isNetworkAvailable(this.appContext)) {
                if (isPurchased) { // check in purchase
                    AppUtils.log("Ad will not load because app is purchased!", 2);
                    if (onFailed != null) {
                        onFailed.invoke();
                    }
                } else {
                    // Duplicate handling: a request still in flight returns without any callback,
                    // a loaded ad is reported, and an entry with neither is requested again.
                    if (interstitialAds.containsKey(adInfo.getAdKey())) {
                        InterstitialAdInfo interstitialAds1 = interstitialAds.get(adInfo.getAdKey());
                        if (interstitialAds1 != null && interstitialAds1.getAdIsLoading() && interstitialAds1.getAd() == null) {
                            AppUtils.log(adInfo.getAdName() + "_isLoading", 1);
                            return;
                        }
                        if ((interstitialAds1 != null ? interstitialAds1.getAd() : null) != null) {
                            AppUtils.log(adInfo.getAdName() + "_ad_already_loaded", 2);
                            if (onLoaded != null) {
                                onLoaded.invoke(interstitialAds);
                            }
                            return;
                        }
                    }
                    AppUtils.log(adInfo.getAdName() + "_ad_request", 1);
                    // Replaces any older entry with the caller's info and marks it as loading, so
                    // overlapping calls for this key return early until InterstitialLoadCallback
                    // clears the flag.
                    interstitialAds.put(adInfo.getAdKey(), adInfo);
                    InterstitialAdInfo interstitialAds2 = interstitialAds.get(adInfo.getAdKey());
                    if (interstitialAds2 != null) {
                        interstitialAds2.setAdIsLoading(true);
                    }
                    // A plain request with no extras, unlike the collapsible banner requests.
                    l4.e_2 request = new l4.e_2(new l4.e_2.a_2());
                    v4.a_2.b(appContext, adInfo.getAdUnitId(), request, new InterstitialLoadCallback(adInfo, this));

                }
            } else {
                AppUtils.log("no network available", 1);
                if (onFailed != null) {
                    onFailed.invoke();
                }
            }
        } else {
            if (onFailed != null) {
                onFailed.invoke();
            }
            AppUtils.log("consent form not found", 1);
        }
    }

    /**
     * A non-static inner class, so invoke can assign the enclosing manager's remoteConfig.
     */
    private final class RemoteConfigFetchCallback extends Lambda<Unit> implements Function1<RemoteConfigModel, Unit> {
        private final Function0<Unit> onComplete;

        public RemoteConfigFetchCallback(Function0<Unit> onComplete) {
            super(1);
            this.onComplete = onComplete;
        }

        @Override
        public final Unit invoke(RemoteConfigModel remoteConfigModel) {
            Intrinsics.checkNotNullParameter(remoteConfigModel, "remoteConfigModel1");
            AppUtils.log("Remote config fetched adConfigModel: " + remoteConfigModel.getAdConfigModel() + " and abTestingValue: " + remoteConfigModel.getAdConfigModel() + "and homeAdPlacement: " + remoteConfigModel.getHomeAdPlacementAd(), 1);
            // Assigned before onComplete, so the continuation already sees the fetched model
            // through getRemoteConfig.
            remoteConfig = remoteConfigModel;
            this.onComplete.invoke();
            return Unit.INSTANCE;
        }
    }

    @Override
    public void loadNativeAd(NativeAdInfo nativeAdInfo, boolean isPurchased, Function0<Unit> onFailed, Function2<? super Integer, ? super HashMap<Integer, NativeAdInfo>, Unit> onLoaded, Function0<Unit> onLoadedFailed) {
        Intrinsics.checkNotNullParameter(nativeAdInfo, "nativeAdInfo");
        if (nativeAdInfo.getCanRequestAd()) {
            AppUtils.log("consent found requesting native ad", 1);
            AppUtils.prepareAds(this.appContext);
            if (!nativeAdInfo.getRemoteConfig()) {
                if (onFailed != null) {
                    onFailed.invoke();
                }
                AppUtils.log("Native ad by name: " + nativeAdInfo.getAdName() + " is disabled from remote config", 2);
                return;
            }
            if (!AppUtils.isNetworkConnected(appContext) && !AppUtils.isNetworkAvailable(this.appContext)) {
                AppUtils.log("Unable to load native ad due to network unavailable", 2);
                // This offline shortcut runs before the purchase check, so a stored ad is reported
                // even when isPurchased is true.
                if (nativeAds.containsKey(nativeAdInfo.getAdKey())) {
                    NativeAdInfo nativeAds2 = nativeAds.get(nativeAdInfo.getAdKey());
                    if ((nativeAds2 != null ? nativeAds2.getNativeAd() : null) != null) {
                        AppUtils.log("Native ad already loaded by adName: " + nativeAdInfo.getAdName(), 1);
                        if (onLoaded != null) {
                            onLoaded.invoke(nativeAdInfo.getAdKey(), nativeAds);
                        }
                        return;
                    }
                }
                if (onFailed != null) {
                    onFailed.invoke();
                }
            } else if (isPurchased) {
                AppUtils.log("Ad will not load because app is purchased!", 2);
                if (onFailed != null) {
                    onFailed.invoke();
                }
            } else {
                AppUtils.log(nativeAdInfo.getAdName() + "_requesting_Ad", 1);

                // A known key is only reported when its ad exists; it is not requested again
                if (nativeAds.containsKey(nativeAdInfo.getAdKey())) {
                    NativeAdInfo nativeAds1 = nativeAds.get(nativeAdInfo.getAdKey());
                    if ((nativeAds1 != null ? nativeAds1.getNativeAd() : null) != null) {
                        AppUtils.log(nativeAdInfo.getAdName() + "_ad_already_loaded", 1);
                        if (onLoaded != null) {
                            onLoaded.invoke(nativeAdInfo.getAdKey(), nativeAds);
                        }
                    }
                    // Returns even when the stored entry has no ad yet, for example while an
                    // earlier request is in flight, so no callback fires.
                    return;
                }
                // Stored before the request so that NativeAdListener's failure handler can remove
                // it and allow a retry.
                nativeAds.put(nativeAdInfo.getAdKey(), nativeAdInfo);

                NativeAdInfo nativeAds2 = nativeAds.get(nativeAdInfo.getAdKey());
                if ((nativeAds2 != null ? nativeAds2.getNativeAd() : null) == null) {

                    // Builds the loader with the app context and the stored entry's unit id.
                    final d_2.a_2 builder = new d_2.a_2(this.appContext, String.valueOf(nativeAds2 != null ? nativeAds2.getAdUnitId() : null));

                    // NativeAdLoadedListener gets the stored entry, which is the same object as
                    // nativeAdInfo.
                    builder.b(new NativeAdLoadedListener(nativeAds2));

                    l4.s.a_2 videoOptions = new l4.s.a_2();
                    videoOptions.a = false;
                    l4.s s = new l4.s(videoOptions);

                    // A RemoteException while setting the options is only logged, and loading
                    // continues.
                    try {
                        builder.b.C3(new at(4, false, -1, false, 1, new q3_2(s), false, 0, 0, false));
                    } catch (RemoteException e2) {
                        r80.h("Failed to specify native ad options", e2);
                    }

                    // Create and set a new NativeAdListener
                    builder.c(new NativeAdListener(nativeAds2, nativeAdInfo, this, onLoadedFailed, onLoaded));

                    try {
                        builder.b.C3(new at(4, false, -1, false, 1, new q3_2(s), false, 0, 0, false));
                    } catch (RemoteException e) {
                        r80.h("Failed to specify native ad options", e);
                    }
                    // The loader is built only after the options and listeners are set, then given
                    // a plain request.
                    final d_2 adLoader = builder.a();
                    adLoader.a(new l4.e_2(new l4.e_2.a_2()));
                }
            }
        } else {
            AppUtils.log("consent not found cannot request native ad by name: " + nativeAdInfo.getAdName(), 2);
            if (onFailed != null) {
                onFailed.invoke();
            }
        }

    }

    @Override
    public void removeInterstitialAd(int adKey) {
        InterstitialAdInfo interstitialAds1 = interstitialAds.get(adKey);
        if (interstitialAds1 != null) {
            AppUtils.log("interstitial ad destroyed by adName: " + interstitialAds1.getAdName(), 1);
            interstitialAds1.setAd(null);
            interstitialAds.remove(adKey);
        }
    }

    @Override
    public void removeNativeAd(int adKey) {
        NativeAdInfo nativeAds1 = nativeAds.get(adKey);
        if (nativeAds1 != null) {
            AppUtils.log("native ad destroyed by adName: " + nativeAds1.getAdName(), 1);
            com.google.android.gms.ads.nativead.NativeAd nativeAd = nativeAds1.getNativeAd();
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            nativeAds1.setNativeAd(null);
            nativeAds.remove(adKey);
        }
    }

    @Override
    public void removeBannerAd(int adKey) {
        BannerAdInfo bannerAds1 = bannerAds.get(adKey);
        if (bannerAds1 != null) {
            AppUtils.log("banner ad destroyed by adName: " + bannerAds1.getAdName(), 1);
            j_2 adView = bannerAds1.getAdView();
            if (adView != null) {
                adView.a();
            }
            bannerAds1.setAdView(null);
            bannerAds.remove(adKey);
        }
    }
}
