// Stand-in for the Google Mobile Ads ad overlay of overlay type 3 (renamed t4.e_2).
package t4;

import android.app.Activity;

public final class e_2 extends u_2 {
    public e_2(Activity activity) {
        super(activity);
    }
}
