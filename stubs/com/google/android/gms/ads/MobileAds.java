// Stand-in for Google Mobile Ads MobileAds: nothing to start, the stand-in ads need no SDK set-up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {
    }
}
