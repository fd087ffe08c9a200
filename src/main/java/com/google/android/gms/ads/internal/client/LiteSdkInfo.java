/*
 * Returns a new h00 on every getAdapterCreator call and a fixed v2_2 built from two numbers and
 * "21.4.0"; the constructor ignores its context.
 */
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import s4.a1_2;
import s4.v2_2;

import t5.h00;
import t5.k00;

public class LiteSdkInfo extends a1_2 {
    @Override // s4.a1_2
    public k00 getAdapterCreator() {
        return new h00();
    }

    @Override // s4.a1_2
    public v2_2 getLiteSdkVersion() {
        return new v2_2(223712200, 223712000, "21.4.0");
    }

    public LiteSdkInfo(Context context) {
    }
}
