/*
 * Forwards every logging call and level query to a delegate logger that can be swapped, and
 * identifies itself by a fixed tag name. Until a delegate is assigned, calls go to the shared
 * no-op logger, so messages are dropped and every level check reports false.
 */
package app.logging;

import app.log.Logger2;

public final class DelegatingLogger implements Logger2 {
    public final String name;

    /**
     * Volatile, so a delegate set on one thread is seen by callers on other threads; it may stay
     * null.
     */
    public volatile Logger2 delegate;

    public DelegatingLogger(String str) {
        this.name = str;
    }

    @Override
    public String getTag() {
        return this.name;
    }

    @Override
    public boolean isEnabled() {
        return getDelegate().isEnabled();
    }

    @Override
    public boolean isDebugEnabled() {
        return getDelegate().isDebugEnabled();
    }

    @Override
    public void error(String string, Throwable th) {
        getDelegate().error(string, th);
    }

    @Override
    public void debug(String string) {
        getDelegate().debug(string);
    }

    /**
     * Equality rests on the name alone and requires exactly this class, which matches hashCode.
     * Two instances with the same name but different delegates compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class cls = obj.getClass();
        if (DelegatingLogger.class != cls) {
            return false;
        }
        DelegatingLogger other = (DelegatingLogger) obj;
        if (this.name.equals(other.name)) {
            return true;
        }
        return false;
    }

    @Override
    public void warn(String string, Throwable th) {
        getDelegate().warn(string, th);
    }

    /** Falls back to the no-op logger until a delegate is set. */
    public Logger2 getDelegate() {
        return this.delegate != null ? this.delegate : NopLogger.INSTANCE;
    }

    @Override
    public void info(String string) {
        getDelegate().info(string);
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public void verbose(String string) {
        getDelegate().verbose(string);
    }

    @Override
    public boolean isTraceEnabled() {
        return getDelegate().isTraceEnabled();
    }

    @Override
    public void trace(String string) {
        getDelegate().trace(string);
    }
}
