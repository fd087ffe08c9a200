// Stand-in for Play services Task (renamed g6.i_2): n = isComplete, o = isSuccessful, l = getResult,
// k = getException, m = isCanceled (nothing cancels these tasks), g/h = continueWith, j = continueWithTask,
// p/q = onSuccessTask, b = addOnCompleteListener, d = addOnFailureListener. Continuations run on the executor
// given; listeners run on the main thread.
package g6;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class i_2<T> {
    private static final Executor DIRECT = Runnable::run;
    private final List<Runnable> whenComplete = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    void setResult(T value) {
        finish(value, null);
    }

    void setException(Exception error) {
        finish(null, error);
    }

    private void finish(T value, Exception error) {
        List<Runnable> pending;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            pending = new ArrayList<>(whenComplete);
            whenComplete.clear();
        }
        for (Runnable runnable : pending) {
            runnable.run();
        }
    }

    void whenComplete(Executor executor, Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                whenComplete.add(() -> executor.execute(runnable));
                return;
            }
        }
        executor.execute(runnable);
    }

    public synchronized boolean n() {
        return complete;
    }

    public synchronized boolean o() {
        return complete && exception == null;
    }

    /**
     * Play services throws IllegalStateException while incomplete and RuntimeExecutionException
     * after failure; this stub returns null while incomplete and throws IllegalStateException on
     * failure.
     */
    public synchronized T l() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception k() {
        return exception;
    }

    public boolean m() {
        return false;
    }

    /**
     * Play services runs this on the main thread; DIRECT here runs it on the completing thread, or
     * at once.
     */
    public <R> i_2<R> g(a_2<T, R> continuation) {
        return h(DIRECT, continuation);
    }

    public <R> i_2<R> h(Executor executor, a_2<T, R> continuation) {
        i_2<R> next = new i_2<>();
        whenComplete(executor, () -> {
            try {
                next.setResult(continuation.g(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @SuppressWarnings("unchecked")
    public <R> i_2<R> j(Executor executor, a_2<?, i_2<R>> continuation) {
        i_2<R> next = new i_2<>();
        whenComplete(executor, () -> {
            try {
                i_2<R> task = ((a_2<T, i_2<R>>) continuation).g(this);
                task.whenComplete(DIRECT, () -> next.finish(task.result, task.exception));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /**
     * Here too Play services uses the main thread, while DIRECT does not.
     */
    public <R> i_2<R> p(h_2<? super T, R> continuation) {
        return q(DIRECT, continuation);
    }

    public <R> i_2<R> q(Executor executor, h_2<? super T, R> continuation) {
        a_2<T, i_2<R>> step = task -> task.o() ? continuation.c(task.result) : l_2.failed(task.exception);
        return j(executor, step);
    }

    public i_2<T> b(OnCompleteListener<T> listener) {
        whenComplete(DIRECT, () -> new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this)));
        return this;
    }

    public i_2<T> d(OnFailureListener listener) {
        whenComplete(DIRECT, () -> {
            if (exception != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
            }
        });
        return this;
    }
}
