package appdriver;

import android.app.Activity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Activity.recreate() as a phone runs it: the relaunch is posted once per activity, so a second request made before it
 * ran (AppCompat's night mode change, then the app's own recreate()) joins the pending one, and a finishing or destroyed
 * activity, or one of an earlier test's application (a process that has gone), is not relaunched. Robolectric posts one
 * relaunch per call, which built such an activity twice and left the first copy on screen. Registered for the runner
 * and the tests in robolectric.properties.
 */
@Implements(Activity.class)
public class Relaunch extends ShadowActivity {
    @RealObject private Activity activity;
    private boolean pending;

    @Implementation
    @Override
    protected void recreate() {
        if (pending || activity.isFinishing() || activity.isDestroyed() || activity.getApplication() != RuntimeEnvironment.getApplication()) return;
        pending = true;
        super.recreate();
    }
}
