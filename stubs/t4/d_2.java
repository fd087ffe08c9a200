// Stand-in for the Google Mobile Ads ad overlay of overlay type 2 (renamed t4.d_2).
package t4;

import android.app.Activity;

public final class d_2 extends u_2 {
    public d_2(Activity activity) {
        super(activity);
    }
}
