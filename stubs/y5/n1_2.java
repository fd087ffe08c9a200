// Stand-in for the User Messaging Platform's consent update task (renamed y5.n1_2): runs the update, then
// tells the success listener on the main thread.
package y5;

import android.app.Activity;

import m7.ConsentRequestParameters;
import m7.c_2;

public final class n1_2 implements Runnable {
    private final ConsentRequestRunner runner;
    private final c_2.b_2 onSuccess;

    public n1_2(ConsentRequestRunner runner, Activity activity, ConsentRequestParameters parameters, c_2.b_2 onSuccess, c_2.a_2 onFailure) {
        this.runner = runner;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        runner.update();
        l0_2.a.post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
