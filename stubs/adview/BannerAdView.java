// Stand-in for Google Mobile Ads AdView (also named l4.h_2 in places): a banner view.
package adview;

import android.content.Context;

public final class BannerAdView extends l4.j_2 {
    public BannerAdView(Context context) {
        super(context);
    }
}
