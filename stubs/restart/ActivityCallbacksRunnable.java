// Stand-in for AndroidX core's activity recreator step that marks which activity token is being
// restarted, so its lifecycle callbacks recognise it.
package restart;

public final class ActivityCallbacksRunnable implements Runnable {
    private final ActivityRestartHelper.LifecycleCallbacks callbacks;
    private final Object token;

    public ActivityCallbacksRunnable(ActivityRestartHelper.LifecycleCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingToken = token;
    }
}
