// Stand-in for the User Messaging Platform's ConsentInformation: a = consent status (0 unknown,
// 1 not required, 2 required, 3 obtained), c = whether an update was asked for, b(boolean) = set the
// retry-in-progress flag g (guarded by e), h = the last request parameters, b = the request runner.
package y5;

import android.app.Activity;

import m7.ConsentRequestParameters;
import m7.c_2;

public final class ConsentInformationImpl implements c_2 {
    public final ConsentRequestRunner b = new ConsentRequestRunner(this);
    public final ConsentFormStore c;
    public final Object e = new Object();
    public boolean g;
    public ConsentRequestParameters h;
    int status;
    private boolean updateCalled;

    ConsentInformationImpl(ConsentFormStore formStore) {
        this.c = formStore;
    }

    public int a() {
        return status;
    }

    public boolean c() {
        return updateCalled;
    }

    public void b(boolean retryInProgress) {
        synchronized (e) {
            g = retryInProgress;
        }
    }

    @Override
    public boolean canRequestAds() {
        return status == 1 || status == 3;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters, b_2 onSuccess, a_2 onFailure) {
        h = parameters;
        updateCalled = true;
        b.c.execute(new n1_2(b, activity, parameters, onSuccess, onFailure));
    }
}
