// Stand-in for the Google Mobile Ads ad overlay of overlay type 5 (renamed t4.b_2).
package t4;

import android.app.Activity;

public final class b_2 extends u_2 {
    public b_2(Activity activity) {
        super(activity);
    }
}
