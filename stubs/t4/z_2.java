// Stand-in for the Google Mobile Ads ad overlay of overlay type 4 (renamed t4.z_2), the one that keeps the launch
// data it was opened with.
package t4;

import android.app.Activity;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class z_2 extends u_2 {
    public final AdOverlayInfoParcel parcel;

    public z_2(Activity activity, AdOverlayInfoParcel parcel) {
        super(activity);
        this.parcel = parcel;
    }
}
