// Stand-in for a User Messaging Platform update-success listener (renamed l3.e_2): a retried update has
// finished, so the retry flag is cleared. The int picks the case of the merged original; here there is one.
package l3;

import m7.c_2;
import y5.ConsentInformationImpl;

public final class e_2 implements c_2.b_2 {
    private final ConsentInformationImpl consentInformation;

    public e_2(ConsentInformationImpl consentInformation, int which) {
        this.consentInformation = consentInformation;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        consentInformation.b(false);
    }
}
