// Stand-in for the Google Mobile Ads ad overlay of overlay type 1 (renamed t4.t_2).
package t4;

import android.app.Activity;

public final class t_2 extends u_2 {
    public t_2(Activity activity) {
        super(activity);
    }
}
