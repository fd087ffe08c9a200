// Stand-in for Play services Tasks (renamed g6.l_2): c = call, e = forResult, f = whenAll, g = whenAllComplete.
package g6;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class l_2 {
    public static <T> i_2<T> c(Executor executor, Callable<T> callable) {
        i_2<T> task = new i_2<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static <T> i_2<T> e(T result) {
        i_2<T> task = new i_2<>();
        task.setResult(result);
        return task;
    }

    static <T> i_2<T> failed(Exception exception) {
        i_2<T> task = new i_2<>();
        task.setException(exception);
        return task;
    }

    /** Fails with the first failed task's exception, in the order given, once all are complete. */
    public static i_2<Void> f(Collection<? extends i_2> tasks) {
        i_2<?>[] array = tasks.toArray(new i_2<?>[0]);
        i_2<Void> whenAll = new i_2<>();
        g(array).whenComplete(Runnable::run, () -> {
            for (i_2<?> task : array) {
                if (task.k() != null) {
                    whenAll.setException(task.k());
                    return;
                }
            }
            whenAll.setResult(null);
        });
        return whenAll;
    }

    public static i_2<List<i_2<?>>> g(i_2<?>... tasks) {
        List<i_2<?>> all = Arrays.asList(tasks);
        i_2<List<i_2<?>>> whenAll = new i_2<>();
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            whenAll.setResult(all);
        }
        for (i_2<?> task : tasks) {
            task.whenComplete(Runnable::run, () -> {
                if (left.decrementAndGet() == 0) {
                    whenAll.setResult(all);
                }
            });
        }
        return whenAll;
    }
}
