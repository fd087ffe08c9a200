// Stand-in for the Google Mobile Ads banner ad manager (renamed t5.la1): what it was made for.
package t5;

import android.content.Context;

import s4.b4_2;
import s4.k0_2;

public final class la1 implements k0_2 {
    public final Context context;
    public final b4_2 adParams;
    public final String adUnitId;
    public final mi1 requester;
    public final oa1 listeners;
    public final u80 versionInfo;

    public la1(Context context, b4_2 adParams, String adUnitId, mi1 requester, oa1 listeners, u80 versionInfo) {
        this.context = context;
        this.adParams = adParams;
        this.adUnitId = adUnitId;
        this.requester = requester;
        this.listeners = listeners;
        this.versionInfo = versionInfo;
    }
}
