// Stand-in for the Google Mobile Ads native ad view delegate (renamed t5.ju0): the ad's view and its overlay frame.
package t5;

import android.widget.FrameLayout;

public final class ju0 implements pt {
    public final FrameLayout adView;
    public final FrameLayout overlayFrame;

    public ju0(FrameLayout adView, FrameLayout overlayFrame) {
        this.adView = adView;
        this.overlayFrame = overlayFrame;
    }
}
