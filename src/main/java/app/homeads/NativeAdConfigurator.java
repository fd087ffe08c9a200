package app.homeads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.files.adapter.FilesAdapter;
import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

/**
 * Sets the home scroll native ad's request and remote-config flags. It then rebuilds the files
 * adapter from those same flags.
 */
public final class NativeAdConfigurator extends ff.i_2 implements ef.l_2 {
    public final HomeFragment $fragment;

    public NativeAdConfigurator(HomeFragment homeFragment) {
        super(1);
        this.$fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        na.e_2.j((Activity) obj, "it");
        NativeAdInfo nativeAdInfo = this.$fragment.nativeAds().homeNativeScroll;
        boolean canRequestAd = this.$fragment.getStorage().canRequestAds();
        HomeFragment homeFragment = this.$fragment;
        // Both flags are set before the adapter reads them back, so the adapter gets the values
        // set here.
        nativeAdInfo.setCanRequestAd(canRequestAd);
        nativeAdInfo.setRemoteConfig(homeFragment.adsManager().remoteConfig().getAdConfigModel().getHomeNativeScroll().getShow());
        FragmentActivity activity = this.$fragment.getActivity();
        // The remote-config ad position is cast to int. With no activity, filesAdapter becomes
        // null.
        this.$fragment.filesAdapter = activity != null ? new FilesAdapter(activity, this.$fragment.nativeAds().homeNativeScroll.getRemoteConfig(), this.$fragment.nativeAds().homeNativeScroll.getCanRequestAd(), this.$fragment.nativeAds().homeNativeScroll.getAdUnitId(), (int) this.$fragment.adsManager().remoteConfig().getHomeScrollPositionAd(), new ColorPickerDialogFragment(this.$fragment)) : null;
        return te.l_2.a;
    }
}
