/*
 * Ties a request's coroutine job to a Lifecycle. start registers the delegate as an observer,
 * complete unregisters it, and a destroy event that arrives while it is still registered cancels
 * the job.
 */
package coil.request;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.Job;

public final class BaseRequestDelegate extends RequestDelegate {
    public final Lifecycle lifecycle;
    public final Job job;

    public BaseRequestDelegate(Lifecycle lifecycle, Job job) {
        super(null);
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void complete() {
        this.lifecycle.removeObserver(this);
    }

    @Override
    public final void start() {
        this.lifecycle.addObserver(this);
    }

    @Override
    public final void onDestroy() {
        this.job.cancel(null);
    }
}
