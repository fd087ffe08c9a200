package injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injection step that runs once the activity has a context: registered with
 * addOnContextAvailableListener, it calls inject() when the context becomes available.
 */
public interface Injectable extends OnContextAvailableListener {
    void inject();

    @Override
    default void onContextAvailable(Context context) {
        inject();
    }
}
