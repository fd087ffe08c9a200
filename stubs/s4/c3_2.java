// Stand-in for a User Messaging Platform main-thread step (renamed s4.c3_2): consent is required and a form is on its way, so the consent step ends here with no error.
// The int picks the case of the merged original; here there is one.
package s4;

import m7.b_2;

public final class c3_2 implements Runnable {
    private final b_2.a_2 listener;

    public c3_2(b_2.a_2 listener, int which) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(null);
    }
}
