// Stand-in for MuPDF's Android viewer class AsyncTask (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work with results delivered on the main thread: onPreExecute runs on the calling
 * thread, doInBackground on the executor, then onPostExecute (or onCancelled after cancel) on the
 * main looper.
 */
public abstract class AsyncTask<Params, Progress, Result> {
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile boolean cancelled;
    private volatile Thread worker;

    protected abstract Result doInBackground(Params... params);

    protected void onPreExecute() {
    }

    protected void onPostExecute(Result result) {
    }

    protected void onCancelled() {
    }

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> execute(Params... params) {
        onPreExecute();
        SERIAL.execute(() -> run(params));
        return this;
    }

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> executeOnExecutor(Executor exec, Params... params) {
        onPreExecute();
        exec.execute(() -> run(params));
        return this;
    }

    private void run(Params[] params) {
        worker = Thread.currentThread();
        Result result = cancelled ? null : doInBackground(params);
        worker = null;
        MAIN.post(() -> {
            if (cancelled) onCancelled();
            else onPostExecute(result);
        });
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        Thread t = worker;
        if (mayInterruptIfRunning && t != null) t.interrupt();
        return true;
    }

    public final boolean isCancelled() {
        return cancelled;
    }
}
