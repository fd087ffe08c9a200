// Stand-in for Firebase Crashlytics' executor helper (renamed a8.e0_2): a = a single-thread executor whose
// daemon thread carries the given name.
package a8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class e0_2 {
    public static ExecutorService a(String threadName) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, threadName);
            thread.setDaemon(true);
            return thread;
        });
    }
}
