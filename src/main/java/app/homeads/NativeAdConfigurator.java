/*
 * Prepares the home list's scrolling native ad and builds the files adapter that shows it. The
 * consent state and the remote config show flag are first written into the homeNativeScroll
 * NativeAdInfo. The adapter is then built from those values plus the ad unit id, the scroll
 * position from remote config and a HomeActionHandler, and it is stored in fragment.filesAdapter.
 */
package app.homeads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.files.adapter.FilesAdapter;
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

public final class NativeAdConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment $fragment;

    public NativeAdConfigurator(HomeFragment homeFragment) {
        super(1);
        this.$fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Activity) obj, "it");
        NativeAdInfo nativeAdInfo = this.$fragment.getAdConfig().homeNativeScroll;
        boolean canRequestAd = this.$fragment.getStorage().isConsentDone();
        HomeFragment homeFragment = this.$fragment;
        // Both setters run before the adapter is built because the constructor reads the values
        // back through getRemoteConfig and getCanRequestAd.
        nativeAdInfo.setCanRequestAd(canRequestAd);
        nativeAdInfo.setRemoteConfig(homeFragment.getAdViewModel().getRemoteConfig().getAdConfigModel().getHomeNativeScroll().getShow());
        FragmentActivity activity = this.$fragment.getActivity();
        // With no activity, filesAdapter becomes null, and SearchTextWatcher checks for that
        // before filtering; the scroll position from remote config is narrowed to int for the
        // adapter.
        this.$fragment.filesAdapter = activity != null ? new FilesAdapter(activity, this.$fragment.getAdConfig().homeNativeScroll.getRemoteConfig(), this.$fragment.getAdConfig().homeNativeScroll.getCanRequestAd(), this.$fragment.getAdConfig().homeNativeScroll.getAdUnitId(), (int) this.$fragment.getAdViewModel().getRemoteConfig().getHomeScrollPositionAd(), new HomeActionHandler(this.$fragment)) : null;
        return kotlin.Unit.INSTANCE;
    }
}
