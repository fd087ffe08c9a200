/*
 * Implements the t0_2 factory methods. Each one turns its a_2 wrapper arguments back into Android
 * objects (a Context, an Activity or FrameLayouts) and returns an object of the declared type.
 * Most methods first call me0.c with the context, an adapter creator and a version number. They
 * then take the product from a field of that result, or from a builder seeded with it. A3 and q3
 * skip me0.c and construct their results directly. j0 instead reads an AdOverlayInfoParcel from
 * the activity's intent and picks an overlay class from its type.
 */
package com.google.android.gms.ads.internal;

import a5.c_2;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import b9.g_2;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.Objects;

import r5.a_2;
import r5.b_2;

import s4.b4_2;
import s4.e1_2;
import s4.g0_2;
import s4.k0_2;
import s4.r_2;
import s4.t0_2;
import s4.w1_2;

import t4.d_2;
import t4.e_2;
import t4.t_2;
import t4.u_2;
import t4.z_2;

import t5.a30;
import t5.ag0;
import t5.ck1;
import t5.f20;
import t5.g30;
import t5.h30;
import t5.hq;
import t5.i11;
import t5.ih2;
import t5.ii1;
import t5.ja1;
import t5.ju0;
import t5.k00;
import t5.la1;
import t5.m51;
import t5.me0;
import t5.mi1;
import t5.nf0;
import t5.oa1;
import t5.p70;
import t5.pt;
import t5.q7_2;
import t5.rq;
import t5.t50;
import t5.ta1;
import t5.tf0;
import t5.u80;
import t5.uf0;
import t5.vg0;
import t5.yh1;
import t5.zf0;

public class ClientApi extends t0_2 {
    @Override // s4.t0_2
    public final k0_2 G2(a_2 wrapper, b4_2 adParams, String adUnitId, k00 adapterCreator, int version) {
        // The cast requires the wrapper to yield a Context; anything else throws
        // ClassCastException before any building starts.
        Context context = (Context) b_2.m0(wrapper);
        nf0 component = ((nf0) me0.c(context, adapterCreator, version)).c;
        zf0 builder = new zf0(component);
        // Each argument is null-checked before it is stored, so a null context, params or ad unit
        // id throws NullPointerException and the builder never holds a null.
        Objects.requireNonNull(context);
        builder.a = context;
        Objects.requireNonNull(adParams);
        builder.d = adParams;
        Objects.requireNonNull(adUnitId);
        builder.c = adUnitId;
        g_2.p(builder.a, Context.class);
        g_2.p((String) builder.c, String.class);
        g_2.p((b4_2) builder.d, b4_2.class);
        // The parent handed to ag0 is read back from builder.b rather than taken from component
        // directly.
        nf0 parent = (nf0) builder.b;
        Context builtContext = builder.a;
        String builtAdUnitId = (String) builder.c;
        b4_2 builtParams = (b4_2) builder.d;
        ag0 adComponent = new ag0(parent, builtContext, builtAdUnitId, builtParams);
        mi1 adRequester = (mi1) adComponent.f_2.a();
        oa1 listenerHolder = (oa1) adComponent.c.a();
        u80 versionInfo = (u80) parent.b.w;
        g_2.m(versionInfo);
        return new la1(builtContext, builtParams, builtAdUnitId, adRequester, listenerHolder, versionInfo);
    }

    @Override // s4.t0_2
    public final k0_2 J1(a_2 wrapper, b4_2 adParams, String adUnitId, k00 adapterCreator, int version) {
        Context context = (Context) b_2.m0(wrapper);
        nf0 graph = (nf0) me0.c(context, adapterCreator, version);
        // Unlike G2, the result is not constructed here but read from field i of the object that
        // builder.c() returns.
        q7_2 builder = new q7_2(graph.c);
        Objects.requireNonNull(context);
        builder.b = context;
        Objects.requireNonNull(adParams);
        builder.d = adParams;
        Objects.requireNonNull(adUnitId);
        builder.c = adUnitId;
        return (ta1) ((ih2) builder.c().i).a();
    }

    @Override // s4.t0_2
    public final k0_2 n3(a_2 wrapper, b4_2 adParams, String adUnitId, k00 adapterCreator, int version) {
        Context context = (Context) b_2.m0(wrapper);
        nf0 graph = (nf0) me0.c(context, adapterCreator, version);
        nf0 component = graph.c;
        tf0 builder = new tf0(component);
        Objects.requireNonNull(adUnitId);
        builder.b = adUnitId;
        Objects.requireNonNull(context);
        builder.a = context;
        g_2.p(builder.b, String.class);
        uf0 loaderComponent = new uf0(component, builder.a, builder.b);
        // The threshold for rq.d4 is read at call time through r_2.d.c. Because the test is >=, a
        // version equal to the threshold already takes the ii1 path, and only smaller versions get
        // yh1.
        hq versionFlag = rq.d4;
        if (version >= ((Integer) r_2.d.c.a(versionFlag)).intValue()) {
            return (ii1) loaderComponent.i.a();
        }
        return (yh1) loaderComponent.f.a();
    }

    @Override // s4.t0_2
    public final t50 s3(a_2 wrapper, String adUnitId, k00 adapterCreator, int version) {
        Context context = (Context) b_2.m0(wrapper);
        // Here the ad unit id is stored as a plain field with no null check, unlike the other
        // builders in this class.
        f20 builder = me0.c(context, adapterCreator, version).q();
        builder.e(context);
        builder.x = adUnitId;
        return (ck1) builder.f().h.a();
    }

    @Override // s4.t0_2
    public final k0_2 A3(a_2 wrapper, b4_2 adParams, String adUnitId, int version) {
        Context context = (Context) b_2.m0(wrapper);
        // No adapter creator is taken, so me0.c is skipped and the u80 is built straight from the
        // version with false as its second argument.
        u80 versionInfo = new u80(version, false);
        return new r4.r_2(context, adParams, adUnitId, versionInfo);
    }

    @Override // s4.t0_2
    public final a30 D2(a_2 wrapper, k00 adapterCreator, int version) {
        return (m51) ((nf0) me0.c((Context) b_2.m0(wrapper), adapterCreator, version)).e0.a();
    }

    @Override // s4.t0_2
    public final g0_2 D3(a_2 wrapper, String adUnitId, k00 adapterCreator) {
        Context context = (Context) b_2.m0(wrapper);
        // This method takes no version parameter, so the fixed 223712000 is passed; it equals the
        // second number LiteSdkInfo reports.
        return new ja1(me0.c(context, adapterCreator, 223712000), context, adUnitId);
    }

    @Override // s4.t0_2
    public final e1_2 f0(a_2 wrapper, int version) {
        // A null adapter creator is passed because this method takes none.
        return (vg0) ((nf0) me0.c((Context) b_2.m0(wrapper), null, version)).T.a();
    }

    @Override // s4.t0_2
    public final h30 j0(a_2 wrapper) {
        Activity activity = (Activity) b_2.m0(wrapper);
        // h returns null when the intent holds no readable parcel, and u_2 is then used, just as
        // for an unknown overlay type.
        AdOverlayInfoParcel parcel = AdOverlayInfoParcel.h(activity.getIntent());
        g30 overlay;
        if (parcel == null) {
            overlay = new u_2(activity);
        } else {
            // Picks the overlay implementation by the parcel's overlay type.
            int overlayType = parcel.F;
            // Traced: 1 gives t_2, 2 gives d_2, 3 gives e_2, 4 gives z_2 (the only one also handed
            // the parcel), 5 gives t4.b_2, and any other value such as 0 or 6 gives u_2.
            overlay = overlayType != 1
                    ? overlayType != 2
                    ? overlayType != 3 ? overlayType != 4 ? overlayType != 5 ? new u_2(activity) : new t4.b_2(activity) : new z_2(activity, parcel)
                    : new e_2(activity) : new d_2(activity) : new t_2(activity);
        }
        return overlay;
    }

    @Override // s4.t0_2
    public final pt q3(a_2 wrapper, a_2 secondWrapper) {
        return new ju0((FrameLayout) b_2.m0(wrapper), (FrameLayout) b_2.m0(secondWrapper));
    }

    @Override // s4.t0_2
    public final w1_2 t2(a_2 wrapper, k00 adapterCreator, int version) {
        return (i11) ((nf0) me0.c((Context) b_2.m0(wrapper), adapterCreator, version)).Q.a();
    }

    @Override // s4.t0_2
    public final p70 x3(a_2 wrapper, k00 adapterCreator, int version) {
        return (c_2) ((nf0) me0.c((Context) b_2.m0(wrapper), adapterCreator, version)).c0.a();
    }
}
