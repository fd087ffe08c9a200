/*
 * Receives a loaded ad for SplashActivity and, unless the load has already timed out, stores it,
 * cancels the pending timeout job and continues via proceedAfterAdLoad.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

import v4.a_2;

import kotlin.Unit;

public final class SplashAdLoadCallback extends Lambda implements Function1 {
    public final SplashActivity this$0;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        super(1);
        this.this$0 = splashActivity;
    }

    @Override
    public final Object invoke(Object result) {
        a_2 it = (a_2) result;
        SplashActivity splashActivity = this.this$0;
        // After a timeout, a late result is ignored and neither stored nor acted on.
        if (splashActivity.isLoadTimedOut) {
            return Unit.INSTANCE;
        }
        splashActivity.loadedAd = it;
        Job job = this.this$0.timeoutJob;
        if (job != null) {
            // Cancelling stops the timeout job from firing after the ad arrived; a null job means
            // none is pending.
            job.cancel((CancellationException) null);
        }
        this.this$0.proceedAfterAdLoad();
        return Unit.INSTANCE;
    }
}
