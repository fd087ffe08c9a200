// Stand-in for the Google Mobile Ads rewarded ad (renamed t5.ck1): the context and ad unit it serves.
package t5;

import android.content.Context;

public final class ck1 implements t50 {
    public final Context context;
    public final String adUnitId;

    public ck1(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
