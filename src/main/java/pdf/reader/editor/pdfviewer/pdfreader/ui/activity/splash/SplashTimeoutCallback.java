/*
 * Clears SplashActivity's loaded ad and continues via proceedAfterAdLoad, the same step
 * SplashAdLoadCallback takes after storing a loaded ad.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SplashTimeoutCallback extends Lambda implements Function0 {
    public final SplashActivity this$0;

    public SplashTimeoutCallback(SplashActivity splashActivity) {
        super(0);
        this.this$0 = splashActivity;
    }

    @Override
    public final Object invoke() {
        this.this$0.loadedAd = null;
        this.this$0.proceedAfterAdLoad();
        return Unit.INSTANCE;
    }
}
