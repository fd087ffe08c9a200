// Stand-in for the Google Mobile Ads client API binder (renamed s4.t0_2), the base the SDK's reflection-loaded
// com.google.android.gms.ads.internal.ClientApi extends: one factory per ad format and service.
package s4;

import r5.a_2;
import t5.a30;
import t5.h30;
import t5.k00;
import t5.p70;
import t5.pt;
import t5.t50;

public abstract class t0_2 extends android.os.Binder {
    public abstract k0_2 G2(a_2 wrapper, b4_2 adParams, String adUnitId, k00 adapterCreator, int version);

    public abstract k0_2 J1(a_2 wrapper, b4_2 adParams, String adUnitId, k00 adapterCreator, int version);

    public abstract k0_2 n3(a_2 wrapper, b4_2 adParams, String adUnitId, k00 adapterCreator, int version);

    public abstract t50 s3(a_2 wrapper, String adUnitId, k00 adapterCreator, int version);

    public abstract k0_2 A3(a_2 wrapper, b4_2 adParams, String adUnitId, int version);

    public abstract a30 D2(a_2 wrapper, k00 adapterCreator, int version);

    public abstract g0_2 D3(a_2 wrapper, String adUnitId, k00 adapterCreator);

    public abstract e1_2 f0(a_2 wrapper, int version);

    public abstract h30 j0(a_2 wrapper);

    public abstract pt q3(a_2 wrapper, a_2 secondWrapper);

    public abstract w1_2 t2(a_2 wrapper, k00 adapterCreator, int version);

    public abstract p70 x3(a_2 wrapper, k00 adapterCreator, int version);
}
