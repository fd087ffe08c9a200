package logging;

import android.util.Log;

/**
 * The conversion client's log: steps it tracks and messages it logs go to the Android log.
 */
public final class AppLog {
    public static final Sink SINK = new Sink();

    public static final class Sink {
        public final void track(String event) {
            Log.d("AppLog", "track: " + event);
        }

        public final void log(String message) {
            Log.d("AppLog", message);
        }
    }
}
