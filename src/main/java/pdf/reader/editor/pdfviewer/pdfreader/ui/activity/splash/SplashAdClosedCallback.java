/*
 * Zero-argument callback that sets the global AppFlags.adShown flag and drops SplashActivity's
 * reference to its loaded ad, so the activity no longer holds it.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash;

import app.common.AppFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SplashAdClosedCallback extends Lambda implements Function0 {
    public final SplashActivity this$0;

    public SplashAdClosedCallback(SplashActivity splashActivity) {
        super(0);
        this.this$0 = splashActivity;
    }

    @Override
    public final Object invoke() {
        AppFlags.adShown = true;
        this.this$0.loadedAd = null;
        return Unit.INSTANCE;
    }
}
