/*
 * Takes a stack trace and returns a possibly shortened one.
 */
package stacktrace;

public interface TraceTrimmer {
    public StackTraceElement[] filter(StackTraceElement[] ste);
}
