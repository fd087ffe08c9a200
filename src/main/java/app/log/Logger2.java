/*
 * Declares a tagged logging contract with checks for enabled, debug and trace output, plus message
 * methods where error and warn also take a throwable.
 */
package app.log;

public interface Logger2 {
    String getTag();

    boolean isEnabled();

    boolean isDebugEnabled();

    void error(String message, Throwable throwable);

    void debug(String message);

    void warn(String message, Throwable throwable);

    void info(String message);

    void verbose(String message);

    boolean isTraceEnabled();

    void trace(String message);
}
