// Stand-in for the Google Mobile Ads ad overlay (renamed t4.u_2): the overlay an activity shows an ad in; the
// client API's fallback when the overlay type is missing or unknown.
package t4;

import android.app.Activity;

import t5.g30;

public class u_2 extends g30 {
    public final Activity activity;

    public u_2(Activity activity) {
        this.activity = activity;
    }
}
