/*
 * Blocks the calling thread until the task's callback counts the latch down or 4 seconds pass. It
 * then returns l() or throws, checking o(), m() and n() in that order.
 */
package app.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskAwaiter {
    /**
     * One shared executor runs the latch callback for every await call.
     */
    public static final ExecutorService awaitExecutor = a8.e0_2.a("awaitEvenIfOnMainThread task continuation executor");

    public static <T> T await(g6.i_2<T> task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.h(awaitExecutor, new MultiCallback(countDownLatch));
        // Whether the wait ran out is decided only by the task checks below: when none of o(), m()
        // or n() holds, TimeoutException follows.
        countDownLatch.await(4, TimeUnit.SECONDS);
        if (task.o()) {
            return task.l();
        } else if (task.m()) {
            throw new CancellationException("Task is already canceled");
        } else if (task.n()) {
            throw new IllegalStateException(task.k());
        } else {
            throw new TimeoutException();
        }
    }
}
