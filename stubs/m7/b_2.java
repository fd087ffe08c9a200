// Stand-in for the User Messaging Platform ConsentForm (renamed m7.b_2, a = show) and its
// OnConsentFormDismissedListener (a_2).
package m7;

import android.app.Activity;

public interface b_2 {
    void a(Activity activity, a_2 onDismissed);

    interface a_2 {
        void onConsentFormDismissed(f formError);
    }
}
