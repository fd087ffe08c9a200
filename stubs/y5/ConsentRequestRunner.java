// Stand-in for the User Messaging Platform's consent request runner: c = its executor. With no network and
// no form, an update finds that consent is not required.
package y5;

import java.util.concurrent.Executor;

public final class ConsentRequestRunner {
    public final Executor c = Runnable::run;
    private final ConsentInformationImpl consentInformation;

    ConsentRequestRunner(ConsentInformationImpl consentInformation) {
        this.consentInformation = consentInformation;
    }

    void update() {
        consentInformation.status = 1;
    }
}
