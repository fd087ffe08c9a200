// Stand-in for Firebase Crashlytics' crash controller (renamed a8.p_2): b = log the app-exception events,
// k = its report sender, d = send the stored reports. With no Crashlytics service, events and reports are
// dropped; each task completes once the drop is done.
package a8;

import g6.i_2;
import g6.l_2;

import java.util.concurrent.Executor;

public final class p_2 {
    public final Reports k = new Reports();

    public static i_2<Void> b(p_2 controller) {
        return l_2.e(null);
    }

    public static final class Reports {
        public i_2<Void> d(Executor executor, String appId) {
            return l_2.c(executor, () -> null);
        }
    }
}
