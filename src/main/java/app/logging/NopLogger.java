/*
 * Logger that discards every message and reports every level as disabled. It is exposed as one
 * shared instance that other loggers fall back to.
 */
package app.logging;

/**
 * No-operation implementation of {@link app.log.Logger2}.
 */
public final class NopLogger extends AbstractNopLogger {

    /**
     * Shared singleton that DelegatingLogger returns whenever no delegate is set.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public String getTag() {
        // Fixed tag, independent of any logger name.
        return "NOP";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public void error(String string, Throwable th) {

    }

    @Override
    public void debug(String string) {

    }

    @Override
    public void warn(String string, Throwable th) {

    }

    @Override
    public void info(String string) {

    }

    @Override
    public void verbose(String string) {

    }

    @Override
    public boolean isTraceEnabled() {
        return false;
    }

    @Override
    public void trace(String string) {

    }
}
