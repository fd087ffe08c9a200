// Stand-in for MuPDF's Android viewer class MyThreadExecutor (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

import java.util.concurrent.Executor;

/** Runs each task on a thread of its own. */
public class MyThreadExecutor implements Executor {
    @Override
    public void execute(Runnable r) {
        new Thread(r).start();
    }
}
