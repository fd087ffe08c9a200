// Stand-in for the User Messaging Platform ConsentInformation (renamed m7.c_2), with its update listeners:
// a_2 = OnConsentInfoUpdateFailureListener (y = onConsentInfoUpdateFailure), b_2 = the success listener.
package m7;

import android.app.Activity;

public interface c_2 {
    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters, b_2 onSuccess, a_2 onFailure);

    interface a_2 {
        void y(f formError);
    }

    interface b_2 {
        void onConsentInfoUpdateSuccess();
    }
}
