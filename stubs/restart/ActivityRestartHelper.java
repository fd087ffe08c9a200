// Stand-in for AndroidX core's package-private activity recreator, whose reflective restart the
// app's restart/ActivityTaskRunnable.kt copies: the handles on Activity and ActivityThread, looked
// up once (null where this platform lacks them), and the lifecycle callbacks that watch a restart.
package restart;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRestartHelper {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Field tokenField = field("mToken");
    public static final Field clientField = field("mMainThread");
    public static final Method restartMethod = method("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class,
            java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class,
            android.content.res.Configuration.class, boolean.class, boolean.class);
    public static final Method relaunchMethod = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method recreateMethod = method("performStopActivity", android.os.IBinder.class, boolean.class);

    private ActivityRestartHelper() {
    }

    /** Android 8.0 and 8.1 need the relaunch request; later releases recreate directly. */
    public static boolean isLegacy() {
        return Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
    }

    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method m = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Follows the restarting activity until it is destroyed; the token marks the restart. */
    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public Activity activity;
        public Object currentlyRecreatingToken;
        public boolean destroyed;

        public LifecycleCallbacks(Activity activity) {
            this.activity = activity;
        }

        @Override public void onActivityCreated(Activity a, Bundle b) { }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == activity) {
                activity = null;
                destroyed = true;
            }
        }
    }
}
