// Stand-in for Google Mobile Ads BaseAdView (renamed l4.j_2): a = destroy, b = loadAd, c = pause,
// d = resume. A request "loads" at once as a blank placeholder: the view stays empty and the listener
// hears onAdLoaded on the main thread, as the SDK would call it.
package l4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class j_2 extends FrameLayout {
    private String adUnitId;
    private f adSize;
    private c_2 adListener;
    private boolean destroyed;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && adListener != null) {
                adListener.e();
            }
        });
    }

    public void a() {
        destroyed = true;
    }

    public void c() {
    }

    public void d() {
    }
}
