// Stand-in for the User Messaging Platform's consent request runner: c = its executor. With no network and
// no form, an update finds that consent is not required. A test may set consentRequired to play a user for
// whom consent is required: with no form to give it, none is obtained and ads may not be requested.
package y5;

import java.util.concurrent.Executor;

public final class ConsentRequestRunner {
    public static boolean consentRequired;
    public final Executor c = Runnable::run;
    private final ConsentInformationImpl consentInformation;

    ConsentRequestRunner(ConsentInformationImpl consentInformation) {
        this.consentInformation = consentInformation;
    }

    void update() {
        consentInformation.status = consentRequired ? 2 : 1;
    }
}
