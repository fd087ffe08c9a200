// Stand-in for a User Messaging Platform update-failure listener (renamed c2.a_2): a retried update has
// failed, so the retry flag is cleared.
package c2;

import m7.c_2;
import m7.f;
import y5.ConsentInformationImpl;

public final class a_2 implements c_2.a_2 {
    private final ConsentInformationImpl consentInformation;

    public a_2(ConsentInformationImpl consentInformation) {
        this.consentInformation = consentInformation;
    }

    @Override
    public void y(f formError) {
        consentInformation.b(false);
    }
}
