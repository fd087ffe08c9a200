// Stand-in for the User Messaging Platform's per-app holder (renamed y5.w_2): a = the holder for a context,
// b = its consent information, c = its consent form store.
package y5;

import android.content.Context;

public final class w_2 {
    private static w_2 instance;
    private final ConsentInformationImpl consentInformation;
    private final ConsentFormStore formStore = new ConsentFormStore();

    private w_2() {
        this.consentInformation = new ConsentInformationImpl(formStore);
    }

    public static synchronized w_2 a(Context context) {
        if (instance == null) {
            instance = new w_2();
        }
        return instance;
    }

    public ConsentInformationImpl b() {
        return consentInformation;
    }

    public ConsentFormStore c() {
        return formStore;
    }
}
