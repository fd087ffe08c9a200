/*
 * Carries what an ad overlay needs across a Parcel: listeners, a web view, metadata, strings and
 * an overlay type in F. Each convenience constructor fixes F to one value from 1 to 5 and nulls
 * the fields that type leaves unused. The 25-argument constructor accepts any values and rebuilds
 * its interface fields from IBinders. writeToParcel emits every field under a numbered id, and h
 * reads an instance back out of an Intent extra, which ClientApi.j0 uses to pick an overlay class
 * by F.
 */
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import m5.a_2;

import na.e_2;

import r4.j_2;

import r5.b_2;

import s4.r_2;

import t4.a0_2;
import t4.g_2;
import t4.o_2;
import t4.p_2;

import t5.f51;
import t5.fn1;
import t5.iz0;
import t5.jv;
import t5.lv;
import t5.mo0;
import t5.mr0;
import t5.rq;
import t5.u80;
import t5.zc0;

import u4.p0_2;

public final class AdOverlayInfoParcel extends a_2 implements ReflectedParcelable {
    /**
     * Android uses this CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new o_2();

    public final g_2 v;

    public final s4.a_2 w;

    public final p_2 x;

    public final zc0 y;

    /**
     * K is declared between y and z but written under id 18, after J, while z goes under id 6.
     */
    public final jv K;

    public final lv z;

    public final String A;

    public final boolean B;

    public final String C;

    public final a0_2 D;

    public final int E;

    /**
     * ClientApi.j0 reads F to choose the overlay class. The convenience constructors set it to 1
     * to 5, but the parcel constructor stores whatever int it is given.
     */
    public final int F;

    public final String G;

    public final u80 H;

    public final String I;

    public final j_2 J;

    public final String L;

    public final String Q;

    public final f51 M;

    public final iz0 N;

    public final fn1 O;

    public final p0_2 P;

    public final String R;

    public final mo0 S;

    public final mr0 T;

    public AdOverlayInfoParcel(p_2 interstitialListener, zc0 webView, int orientation, u80 adMetadata, String overlayUrl, j_2 adPresenter, String adUnitId, String contentUrl, String slotId, mo0 overlayStatus) {
        this.v = null;
        this.w = null;
        this.x = interstitialListener;
        this.y = webView;
        this.K = null;
        this.z = null;
        this.B = false;
        // When flag rq.w0 reads true, both the ad unit id and the content URL are dropped to null.
        // With a false flag, adUnitId lands in A and contentUrl in C.
        if (((Boolean) r_2.d.c.a(rq.w0)).booleanValue()) {
            this.A = null;
            this.C = null;
        } else {
            this.A = adUnitId;
            this.C = contentUrl;
        }
        this.D = null;
        this.E = orientation;
        this.F = 1;
        this.G = null;
        this.H = adMetadata;
        // Among the fixed-type constructors, only this one fills I, J, R and S.
        this.I = overlayUrl;
        this.J = adPresenter;
        this.L = null;
        this.Q = null;
        this.M = null;
        this.N = null;
        this.O = null;
        this.P = null;
        this.R = slotId;
        this.S = overlayStatus;
        this.T = null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from e_2.Y is handed to e_2.g0 after the last field, so every field write must
        // stay between these two calls.
        int start = e_2.Y(parcel, 20293);
        // Ids run from 2 to 27 with 15 unused. Strings go through S, ints through O and the
        // boolean through J. v, H and J go through R with flags, and every other reference field
        // goes through N after wrapping in b_2.
        e_2.R(parcel, 2, this.v, flags);
        e_2.N(parcel, 3, new b_2<>(this.w));
        e_2.N(parcel, 4, new b_2<>(this.x));
        e_2.N(parcel, 5, new b_2<>(this.y));
        e_2.N(parcel, 6, new b_2<>(this.z));
        e_2.S(parcel, 7, this.A);
        e_2.J(parcel, 8, this.B);
        e_2.S(parcel, 9, this.C);
        e_2.N(parcel, 10, new b_2<>(this.D));
        e_2.O(parcel, 11, this.E);
        e_2.O(parcel, 12, this.F);
        e_2.S(parcel, 13, this.G);
        e_2.R(parcel, 14, this.H, flags);
        e_2.S(parcel, 16, this.I);
        e_2.R(parcel, 17, this.J, flags);
        e_2.N(parcel, 18, new b_2<>(this.K));
        e_2.S(parcel, 19, this.L);
        e_2.N(parcel, 20, new b_2<>(this.M));
        e_2.N(parcel, 21, new b_2<>(this.N));
        e_2.N(parcel, 22, new b_2<>(this.O));
        e_2.N(parcel, 23, new b_2<>(this.P));
        e_2.S(parcel, 24, this.Q);
        e_2.S(parcel, 25, this.R);
        e_2.N(parcel, 26, new b_2<>(this.S));
        e_2.N(parcel, 27, new b_2<>(this.T));
        e_2.g0(parcel, start);
    }

    public AdOverlayInfoParcel(s4.a_2 adOverlayListener, p_2 interstitialListener, a0_2 appEventListener, zc0 webView, boolean useCustomClose, int orientation, u80 adMetadata, mr0 privateBundle) {
        this.v = null;
        this.w = adOverlayListener;
        this.x = interstitialListener;
        this.y = webView;
        this.K = null;
        this.z = null;
        this.A = null;
        this.B = useCustomClose;
        this.C = null;
        this.D = appEventListener;
        this.E = orientation;
        // F is 2 here, and A, C and G all stay null.
        this.F = 2;
        this.G = null;
        this.H = adMetadata;
        this.I = null;
        this.J = null;
        this.L = null;
        this.Q = null;
        this.M = null;
        this.N = null;
        this.O = null;
        this.P = null;
        this.R = null;
        this.S = null;
        // T is filled only by the type 2, 3 and 4 constructors and by the parcel constructor.
        this.T = privateBundle;
    }

    public AdOverlayInfoParcel(s4.a_2 adOverlayListener, p_2 interstitialListener, jv mediaHolder, lv adStateHolder, a0_2 appEventListener, zc0 webView, boolean useCustomClose, int orientation, String customData, u80 adMetadata, mr0 privateBundle) {
        this.v = null;
        this.w = adOverlayListener;
        this.x = interstitialListener;
        this.y = webView;
        this.K = mediaHolder;
        this.z = adStateHolder;
        this.A = null;
        this.B = useCustomClose;
        this.C = null;
        this.D = appEventListener;
        this.E = orientation;
        this.F = 3;
        // This type-3 variant keeps customData in G and nulls A and C; the twelve-argument variant
        // below does the reverse with the same F.
        this.G = customData;
        this.H = adMetadata;
        this.I = null;
        this.J = null;
        this.L = null;
        this.Q = null;
        this.M = null;
        this.N = null;
        this.O = null;
        this.P = null;
        this.R = null;
        this.S = null;
        this.T = privateBundle;
    }

    public AdOverlayInfoParcel(s4.a_2 adOverlayListener, p_2 interstitialListener, jv mediaHolder, lv adStateHolder, a0_2 appEventListener, zc0 webView, boolean useCustomClose, int orientation, String contentUrl, String adUnitId, u80 adMetadata, mr0 privateBundle) {
        this.v = null;
        this.w = adOverlayListener;
        this.x = interstitialListener;
        this.y = webView;
        this.K = mediaHolder;
        this.z = adStateHolder;
        // contentUrl precedes adUnitId in the parameter list, but they land in C and A
        // respectively.
        this.A = adUnitId;
        this.B = useCustomClose;
        this.C = contentUrl;
        this.D = appEventListener;
        this.E = orientation;
        this.F = 3;
        this.G = null;
        this.H = adMetadata;
        this.I = null;
        this.J = null;
        this.L = null;
        this.Q = null;
        this.M = null;
        this.N = null;
        this.O = null;
        this.P = null;
        this.R = null;
        this.S = null;
        this.T = privateBundle;
    }

    /**
     * Parameters follow the order of the writeToParcel ids, from v at id 2 to T at id 27, so
     * moving or adding a field means changing both in step. Each IBinder goes through r5.a_2.a_3.Y
     * and b_2.m0 and is cast, so a binder yielding the wrong type throws ClassCastException.
     */
    public AdOverlayInfoParcel(g_2 adLauncher, IBinder iBinder, IBinder iBinder2, IBinder iBinder3, IBinder iBinder4, String adUnitId, boolean useCustomClose, String contentUrl, IBinder iBinder5, int orientation, int overlayType, String customData, u80 adMetadata, String overlayUrl, j_2 adPresenter, IBinder iBinder6, String assetUrl, IBinder iBinder7, IBinder iBinder8, IBinder iBinder9, IBinder iBinder10, String extraPayload, String slotId, IBinder iBinder11, IBinder iBinder12) {
        this.v = adLauncher;
        this.w = (s4.a_2) b_2.m0(r5.a_2.a_3.Y(iBinder));
        this.x = (p_2) b_2.m0(r5.a_2.a_3.Y(iBinder2));
        this.y = (zc0) b_2.m0(r5.a_2.a_3.Y(iBinder3));
        this.K = (jv) b_2.m0(r5.a_2.a_3.Y(iBinder6));
        this.z = (lv) b_2.m0(r5.a_2.a_3.Y(iBinder4));
        this.A = adUnitId;
        this.B = useCustomClose;
        this.C = contentUrl;
        this.D = (a0_2) b_2.m0(r5.a_2.a_3.Y(iBinder5));
        this.E = orientation;
        // F is taken as given here; ClientApi.j0 maps any value outside 1 to 5 to u_2.
        this.F = overlayType;
        this.G = customData;
        this.H = adMetadata;
        this.I = overlayUrl;
        this.J = adPresenter;
        this.L = assetUrl;
        this.Q = extraPayload;
        this.M = (f51) b_2.m0(r5.a_2.a_3.Y(iBinder7));
        this.N = (iz0) b_2.m0(r5.a_2.a_3.Y(iBinder8));
        this.O = (fn1) b_2.m0(r5.a_2.a_3.Y(iBinder9));
        this.P = (p0_2) b_2.m0(r5.a_2.a_3.Y(iBinder10));
        this.R = slotId;
        this.S = (mo0) b_2.m0(r5.a_2.a_3.Y(iBinder11));
        this.T = (mr0) b_2.m0(r5.a_2.a_3.Y(iBinder12));
    }

    /**
     * Any exception, such as a NullPointerException when the intent has no bundle under the key,
     * makes h return null instead of failing. A bundle lacking the parcelable also yields null.
     */
    public static AdOverlayInfoParcel h(Intent intent) {
        try {
            // The same string serves as both the extra name and the bundle key, so readers and
            // writers must match it exactly as spelled.
            Bundle bundleExtra = intent.getBundleExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo");
            // The class loader is set before getParcelable so the Bundle can resolve this class
            // while unparcelling; a failed lookup ends in the catch and returns null.
            bundleExtra.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return bundleExtra.getParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo");
        } catch (Exception e) {
            return null;
        }
    }

    public AdOverlayInfoParcel(g_2 adLauncher, s4.a_2 adOverlayListener, p_2 interstitialListener, a0_2 appEventListener, u80 adMetadata, zc0 webView, mr0 privateBundle) {
        this.v = adLauncher;
        this.w = adOverlayListener;
        this.x = interstitialListener;
        this.y = webView;
        this.K = null;
        this.z = null;
        this.A = null;
        this.B = false;
        this.C = null;
        this.D = appEventListener;
        // This type-4 constructor fixes E at -1 and B at false.
        this.E = -1;
        this.F = 4;
        this.G = null;
        this.H = adMetadata;
        this.I = null;
        this.J = null;
        this.L = null;
        this.Q = null;
        this.M = null;
        this.N = null;
        this.O = null;
        this.P = null;
        this.R = null;
        this.S = null;
        this.T = privateBundle;
    }

    public AdOverlayInfoParcel(p_2 interstitialListener, zc0 webView, u80 adMetadata) {
        this.x = interstitialListener;
        this.y = webView;
        // E and F are both 1 here. Unlike the first type-1 constructor, A, C, I, J, R and S all
        // stay null.
        this.E = 1;
        this.H = adMetadata;
        this.v = null;
        this.w = null;
        this.K = null;
        this.z = null;
        this.A = null;
        this.B = false;
        this.C = null;
        this.D = null;
        this.F = 1;
        this.G = null;
        this.I = null;
        this.J = null;
        this.L = null;
        this.Q = null;
        this.M = null;
        this.N = null;
        this.O = null;
        this.P = null;
        this.R = null;
        this.S = null;
        this.T = null;
    }

    public AdOverlayInfoParcel(zc0 webView, u80 adMetadata, p0_2 imageHolder, f51 adsInfoHolder, iz0 mediaController, fn1 errorListener, String assetUrl, String extraPayload) {
        this.v = null;
        this.w = null;
        this.x = null;
        this.y = webView;
        this.K = null;
        this.z = null;
        this.A = null;
        this.B = false;
        this.C = null;
        this.D = null;
        // This type-5 constructor fixes E at 14. Apart from the parcel constructor, it is the only
        // one that sets L, Q, M, N, O and P.
        this.E = 14;
        this.F = 5;
        this.G = null;
        this.H = adMetadata;
        this.I = null;
        this.J = null;
        this.L = assetUrl;
        this.Q = extraPayload;
        this.M = adsInfoHolder;
        this.N = mediaController;
        this.O = errorListener;
        this.P = imageHolder;
        this.R = null;
        this.S = null;
        this.T = null;
    }
}
