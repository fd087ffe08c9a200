// Stand-in for a User Messaging Platform form-store step (renamed s4.e3_2): a shown form is used up, so the
// store lets it go. The int picks the case of the merged original; here there is one.
package s4;

import y5.ConsentFormStore;

public final class e3_2 implements Runnable {
    private final ConsentFormStore formStore;

    public e3_2(ConsentFormStore formStore, int which) {
        this.formStore = formStore;
    }

    @Override
    public void run() {
        formStore.d.set(null);
    }
}
