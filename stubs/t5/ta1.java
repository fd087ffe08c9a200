// Stand-in for the Google Mobile Ads interstitial ad manager (renamed t5.ta1): the context and ad unit it serves.
package t5;

import android.content.Context;

import s4.k0_2;

public final class ta1 implements k0_2 {
    public final Context context;
    public final String adUnitId;

    public ta1(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
