// Stand-in for Google Mobile Ads InterstitialAd (renamed v4.a_2): b = load, e = show,
// c = setFullScreenContentCallback. A load answers at once with a blank ad; showing it calls the
// callback as the SDK would, on the main thread: shown, impression, then dismissed.
package v4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class a_2 {
    private FullScreenContentCallback callback;

    public static void b(Context context, String adUnitId, l4.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.m(new a_2()));
    }

    public void c(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
