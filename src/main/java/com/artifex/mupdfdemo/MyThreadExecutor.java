package com.artifex.mupdfdemo;

import java.util.concurrent.Executor;

/** Runs each task on a thread of its own. */
public class MyThreadExecutor implements Executor {
    @Override
    public void execute(Runnable r) {
        new Thread(r).start();
    }
}
