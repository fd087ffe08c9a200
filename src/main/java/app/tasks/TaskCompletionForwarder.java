/*
 * Copies a finished task's outcome into completionSource: l() through d when o() is true,
 * otherwise k() through c.
 */
package app.tasks;

import java.util.Objects;

/**
 * Retrieves result from completed task and forwards it.
 * @param <T> task result type
 */
public final class TaskCompletionForwarder<T> implements g6.a_2<T, Object> {
    public final g6.j_2<T> completionSource;

    public TaskCompletionForwarder(g6.j_2<T> completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final Object g(g6.i_2<T> task) {
        g6.j_2<T> completionSource = this.completionSource;
        if (task.o()) {
            completionSource.d(task.l());
        } else {
            Exception exception = task.k();
            // A null k() throws NullPointerException here, so c is never called with null.
            Objects.requireNonNull(exception);
            completionSource.c(exception);
        }
        return null;
    }
}
