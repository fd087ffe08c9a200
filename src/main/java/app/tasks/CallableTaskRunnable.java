/*
 * Calls a callable when run and relays the outcome of the object it returns to taskSource through
 * a callback registered with g: l() goes to b when o() is true, k() goes to a otherwise.
 */
package app.tasks;

import java.util.concurrent.Callable;

public final class CallableTaskRunnable<T> implements Runnable {
    public final Callable<g6.i_2<T>> callable;
    public final g6.j_2<T> taskSource;

    public CallableTaskRunnable(Callable<g6.i_2<T>> callable, g6.j_2<T> taskSource) {
        this.callable = callable;
        this.taskSource = taskSource;
    }

    public final void run() {
        try {
            g6.i_2<T> task = this.callable.call();
            task.g(new g6.a_2<T, Void>() {
                public final Void g(g6.i_2<T> task) {
                    if (task.o()) {
                        taskSource.b(task.l());
                    } else {
                        taskSource.a(task.k());
                    }

                    return null;
                }
            });
        } catch (Exception e) {
            // Exceptions from call() or from registering the callback go to a, the same method the
            // callback's else branch uses.
            this.taskSource.a(e);
        }
    }
}
