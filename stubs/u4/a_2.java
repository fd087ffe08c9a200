// Stand-in for a User Messaging Platform main-thread step (renamed u4.a_2): no consent form is loaded, so the consent step ends with an error.
// The int picks the case of the merged original; here there is one.
package u4;

import m7.b_2;

public final class a_2 implements Runnable {
    private final b_2.a_2 listener;

    public a_2(b_2.a_2 listener, int which) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(new m7.f("No consent form available"));
    }
}
