// Stand-in for AndroidX core's activity recreator step that removes the restart's lifecycle
// callbacks once the restart was requested.
package restart;

import android.app.Application;

public final class UnregisterCallbacksRunnable implements Runnable {
    private final Application application;
    private final ActivityRestartHelper.LifecycleCallbacks callbacks;

    public UnregisterCallbacksRunnable(Application application, ActivityRestartHelper.LifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
