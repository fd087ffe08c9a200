/*
 * Receives an integer key and a map of NativeAdInfo entries. It looks up the entry for that key
 * and, if the entry holds a loaded NativeAd, posts that ad through the splash view model
 * repository's uploadStatus.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import pdf.reader.editor.pdfviewer.pdfreader.newads.data.NativeAdInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import repository.RepositoryLocal;

import com.google.android.gms.ads.nativead.NativeAd;

public final class SplashNativeAdCallback extends Lambda implements Function2 {
    public final SplashActivity this$0;

    public SplashNativeAdCallback(SplashActivity splashActivity) {
        super(2);
        this.this$0 = splashActivity;
    }

    @Override
    public final Object invoke(Object key, Object nativeAds) {
        int adKey = ((Number) key).intValue();
        HashMap hashMap = (HashMap) nativeAds;
        // Throws if the map is null, before any lookup.
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        // The int is boxed to Integer for the lookup, so it matches Integer keys. A missing key or
        // an entry without an ad posts nothing.
        NativeAdInfo nativeAdInfo = (NativeAdInfo) hashMap.get(adKey);
        NativeAd nativeAd = nativeAdInfo != null ? nativeAdInfo.getNativeAd() : null;
        if (nativeAd != null) {
            SplashViewModel viewModel = this.this$0.getViewModel();
            RepositoryLocal repositoryLocal = viewModel.repository;
            repositoryLocal.uploadStatus.postValue(nativeAd);
        }
        return Unit.INSTANCE;
    }
}
