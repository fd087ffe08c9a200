/*
 * Binds a request aimed at a view to both a Lifecycle and the view's request manager. start
 * observes the lifecycle, moves the target's observer behind this one and registers the delegate
 * with the manager. dispose cancels the job and removes both observers. A destroy event hands
 * disposal to the manager, and assertActive refuses to continue while the view is detached.
 */
package coil.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import coil.ImageLoader;
import coil.target.ViewTarget;

import imageutil.ImageUtils;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class ViewTargetRequestDelegate extends RequestDelegate {
    public final ImageLoader imageLoader;
    public final Lifecycle lifecycle;
    public final Job job;
    public final ImageRequest initialRequest;
    public final ViewTarget<?> target;

    public ViewTargetRequestDelegate(ImageLoader imageLoader, ImageRequest initialRequest, ViewTarget<?> target, Lifecycle lifecycle, Job job) {
        super(null);
        this.imageLoader = imageLoader;
        this.initialRequest = initialRequest;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void start() {
        this.lifecycle.addObserver(this);
        ViewTarget<?> viewTarget = this.target;
        if (viewTarget instanceof LifecycleObserver) {
            Lifecycle lifecycle = this.lifecycle;
            LifecycleObserver observer = (LifecycleObserver) viewTarget;
            // Re-register so the target observes after this delegate.
            lifecycle.removeObserver(observer);
            lifecycle.addObserver(observer);
        }
        // The view's request manager records this delegate; onDestroy and assertActive reach the
        // same manager through the target's view.
        ImageUtils.getRequestManager(this.target.getView()).setRequest(this);
    }

    public final void dispose() {
        this.job.cancel(null);
        ViewTarget<?> viewTarget = this.target;
        if (viewTarget instanceof LifecycleObserver) {
            this.lifecycle.removeObserver((LifecycleObserver) viewTarget);
        }
        this.lifecycle.removeObserver(this);
    }

    @Override
    public final void onDestroy() {
        ImageUtils.getRequestManager(this.target.getView()).dispose();
    }

    @Override
    public final void assertActive() {
        // For a detached view, this delegate is registered with the manager again and then a
        // CancellationException is thrown, which coroutines treat as cancellation rather than
        // failure.
        if (!this.target.getView().isAttachedToWindow()) {
            ImageUtils.getRequestManager(this.target.getView()).setRequest(this);
            throw new CancellationException("'ViewTarget.view' must be attached to a window.");
        }
    }
}
