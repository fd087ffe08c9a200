// Stand-in for Google Mobile Ads BaseAdView (renamed l4.j_2): a = destroy, b = loadAd, c = pause,
// d = resume. A request "loads" at once as a plain placeholder: the view takes the ad size it was given
// (a solid strip with the word "Ad") and the listener hears onAdLoaded on the main thread, as the SDK
// would call it.
package l4;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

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
            if (destroyed) return;
            if (getChildCount() == 0) {
                setBackgroundColor(Color.rgb(0xCF, 0xD8, 0xDC));
                TextView label = new TextView(getContext());
                label.setText("Ad");
                label.setTextColor(Color.rgb(0x26, 0x32, 0x38));
                addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            requestLayout();
            if (adListener != null) {
                adListener.e();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize != null && adSize.height > 0 && getChildCount() > 0) {
            float density = getResources().getDisplayMetrics().density;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(adSize.height * density), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void a() {
        destroyed = true;
    }

    public void c() {
    }

    public void d() {
    }
}
