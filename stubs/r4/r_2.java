// Stand-in for the Google Mobile Ads search ad manager made without a component graph (renamed r4.r_2).
package r4;

import android.content.Context;

import s4.b4_2;
import s4.k0_2;
import t5.u80;

public final class r_2 implements k0_2 {
    public final Context context;
    public final b4_2 adParams;
    public final String adUnitId;
    public final u80 versionInfo;

    public r_2(Context context, b4_2 adParams, String adUnitId, u80 versionInfo) {
        this.context = context;
        this.adParams = adParams;
        this.adUnitId = adUnitId;
        this.versionInfo = versionInfo;
    }
}
