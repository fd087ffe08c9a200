// Stand-in for SLF4J's static LoggerFactory, the part of the logging library the app's trimmed copy (app.log)
// lacks: a logger per class that writes to Android's log under the class's simple name.
package app.log;

import android.util.Log;

public final class Loggers {
    private Loggers() {
    }

    public static Logger2 forClass(Class<?> cls) {
        return new AndroidLogger(cls.getSimpleName());
    }

    static final class AndroidLogger implements Logger2 {
        private final String tag;

        AndroidLogger(String tag) {
            this.tag = tag;
        }

        @Override
        public String getTag() {
            return tag;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public boolean isDebugEnabled() {
            return Log.isLoggable(tag, Log.DEBUG);
        }

        @Override
        public void error(String message, Throwable throwable) {
            Log.e(tag, message, throwable);
        }

        @Override
        public void debug(String message) {
            Log.d(tag, message);
        }

        @Override
        public void warn(String message, Throwable throwable) {
            Log.w(tag, message, throwable);
        }

        @Override
        public void info(String message) {
            Log.i(tag, message);
        }

        @Override
        public void verbose(String message) {
            Log.v(tag, message);
        }

        @Override
        public boolean isTraceEnabled() {
            return Log.isLoggable(tag, Log.VERBOSE);
        }

        @Override
        public void trace(String message) {
            Log.v(tag, message);
        }
    }
}
