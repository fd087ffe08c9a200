/*
 * Takes a settings value and answers with one result: a null value is logged and answered with
 * g6.l_2.e(null), anything else with g6.l_2.f over two values taken from owner.f. The settings
 * object is only null-checked, never read.
 */
package app.tasks;

import android.util.Log;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class CrashTimeReportSender implements g6.h_2 {
    public final String appId;
    public final Executor executor;
    public final a8.l_2 owner;

    public CrashTimeReportSender(a8.l_2 owner, Executor runnableExecutor, String appId) {
        this.owner = owner;
        executor = runnableExecutor;
        this.appId = appId;
    }

    @Override
    public final g6.i_2 c(Object value) {
        h8.b_2 settings = (h8.b_2) value;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return g6.l_2.e(null);
        }
        g6.i_2[] taskArr = new g6.i_2[2];
        taskArr[0] = a8.p_2.b(owner.f);
        // The appId is passed only when owner.e is true; otherwise this call gets null.
        taskArr[1] = owner.f.k.d(executor, owner.e ? appId : null);
        return g6.l_2.f(Arrays.asList(taskArr));
    }
}
