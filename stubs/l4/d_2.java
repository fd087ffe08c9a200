// Stand-in for Google Mobile Ads AdLoader (renamed l4.d_2, a = loadAd) and its Builder (a_2: b = forNativeAd,
// field b = the builder's options sink with C3 = withNativeAdOptions, c = withAdListener, a = build).
// A request "loads" at once a blank native ad: on the main thread the native-ad listener gets it, then the
// ad listener hears onAdLoaded, in the order the SDK calls them.
package l4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import t5.at;

public final class d_2 {
    private final a_2 builder;

    d_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.nativeAdLoadedListener != null) {
                builder.nativeAdLoadedListener.onNativeAdLoaded(new NativeAd());
            }
            if (builder.adListener != null) {
                builder.adListener.e();
            }
        });
    }

    public static final class a_2 {
        public final Options b = new Options();
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        c_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a_2 b(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public a_2 c(c_2 listener) {
            this.adListener = listener;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }

    public static final class Options {
        public at nativeAdOptions;

        public void C3(at options) throws RemoteException {
            this.nativeAdOptions = options;
        }
    }
}
