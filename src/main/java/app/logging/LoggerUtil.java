package app.logging;

import java.io.PrintStream;

/**
 * Logger utility functions that print to std-err.
 */
public final class LoggerUtil {
    public static ClassContextSecurityManager securityManager;
    public static boolean initialized;

    /** Makes the class context of the current execution stack accessible. */
    public static final class ClassContextSecurityManager extends SecurityManager {
        @Override
        public Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }

    public static final void printInfo(String str) {
        // Each line gets the "SLF4J: " prefix.
        System.err.println("SLF4J: " + str);
    }

    public static final void reportException(String str, Throwable th) {
        PrintStream printStream = System.err;
        // Message first, then a label, then the trace, which printStackTrace also writes to
        // System.err.
        printStream.println(str);
        PrintStream printStream2 = System.err;
        printStream2.println("Reported exception:");
        th.printStackTrace();
    }
}
