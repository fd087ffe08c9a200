/*
 * Runs with an activity when a document is opened from the home screen. It records the document
 * and starts ViewerActivity with it. Unless an app-open ad is on screen, it also counts file
 * clicks and requests an interstitial ad each time the count reaches the configured value.
 */
package app.homeads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AdConfig;

import app.common.AppFlags;

import app.extensions.UiExtensionsKt;

import app.logging.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.manager.ads.AppOpenManager;
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.InterstitialAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.newads.presentation.AdViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

import kotlin.Pair;

import kotlin.Unit;

public final class OpenDocumentAction extends Lambda implements Function1 {
    public final HomeFragment fragment;
    public final DocumentsModel document;

    public OpenDocumentAction(HomeFragment fragment, DocumentsModel document) {
        super(1);
        this.fragment = fragment;
        this.document = document;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is only null-checked; the activity used below is read from the fragment.
        Intrinsics.checkNotNullParameter(p1, "it");
        this.fragment.getSharedViewModel().selectedDocument = document;
        // This is a static field, so the value applies to every ViewerActivity started afterwards.
        ViewerActivity.adsDisabled = this.fragment.adsDisabled;
        Context context = this.fragment.getActivity();
        // getActivity returns null when the fragment is detached. In that case no viewer starts,
        // but the click counting below still runs.
        if (context != null) {
            context.startActivity(UiExtensionsKt.newIntentWithExtras(context, ViewerActivity.class, new Pair[]{new Pair<>("pdf_file", this.document)}));
        }

        // While an app-open ad is showing, the click is not counted, no interstitial is requested,
        // and appOpenAdAllowed is left unchanged.
        if (AppOpenManager.isShowingAd) {
            DebugLog.log("AppOpenManager is showing can't load interstitial ad", 1);
        } else {
            HomeFragment fragment = this.fragment;
            fragment.fileClickCount++;
            // Example: with a configured count of 3 and the counter at 0, the first two opens move
            // it to 1 and 2 and set appOpenAdAllowed. The third open makes it 3, which matches, so
            // the counter resets to 0 and the ad is requested.
            if (fragment.getAdViewModel().getRemoteConfig().getFileClickInterAdCount() == this.fragment.fileClickCount) {
                HomeFragment fragment2 = this.fragment;
                fragment2.fileClickCount = 0L;
                AdConfig adConfig = fragment2.getAdConfig();
                HomeFragment fragment3 = this.fragment;
                InterstitialAdInfo homeFileOpenInterstitial = adConfig.homeFileOpenInterstitial;
                // The consent state and the remote show flag for this placement are copied onto
                // the ad info before the request.
                boolean canRequest = fragment3.getStorage().isConsentDone();
                homeFileOpenInterstitial.setCanRequestAd(canRequest);
                homeFileOpenInterstitial.setRemoteConfig(fragment3.getAdViewModel().getRemoteConfig().getAdConfigModel().getHomeFileOpenInterAd().getShow());
                FragmentActivity activity = fragment3.getActivity();
                if (activity != null) {
                    // No request is made when the fragment has no activity, even though the
                    // counter has already been reset. All three callbacks run
                    // handleInterstitialCallback; they differ only in the appOpenAdAllowed value
                    // they set.
                    AdViewModel.showInterstitialInActivity$default(fragment3.getAdViewModel(), activity, homeFileOpenInterstitial, new ShowInterstitialOnSuccess(fragment3), new HideInterstitialOnSuccess(fragment3), new ShowInterstitialOnFailure(fragment3), 52);
                }
            } else {
                AppFlags.appOpenAdAllowed = true;
            }
        }
        return Unit.INSTANCE;
    }

}
