/*
 * Copies a Throwable's class name, localized message and stack trace into final fields. The trace
 * passes through the given TraceTrimmer, and the cause chain is copied recursively with the same
 * trimmer.
 */
package stacktrace;

public final class SerializedThrowable {
    public final SerializedThrowable cause;
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public SerializedThrowable(Throwable th, TraceTrimmer trimmer) {
        message = th.getLocalizedMessage();
        className = th.getClass().getName();
        stackTrace = trimmer.filter(th.getStackTrace());
        Throwable innerCause = th.getCause();
        this.cause = innerCause != null ? new SerializedThrowable(innerCause, trimmer) : null;
    }
}
