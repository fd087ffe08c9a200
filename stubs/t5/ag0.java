// Stand-in for the Google Mobile Ads banner component (renamed t5.ag0): f_2 provides the ad requester, c the
// listener holder.
package t5;

import android.content.Context;

import s4.b4_2;

public final class ag0 {
    public final ih2 f_2;
    public final ih2 c;

    public ag0(nf0 parent, Context context, String adUnitId, b4_2 adParams) {
        this.f_2 = () -> new mi1(context, adUnitId);
        this.c = oa1::new;
    }
}
