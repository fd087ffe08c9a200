// Stand-in for the Google Mobile Ads newer search ad loader (renamed t5.ii1): the context and ad unit it serves.
package t5;

import android.content.Context;

import s4.k0_2;

public final class ii1 implements k0_2 {
    public final Context context;
    public final String adUnitId;

    public ii1(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
