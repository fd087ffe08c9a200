/*
 * Handles a two-flag consent result for SplashActivity. When the first flag is true, it saves the
 * second under the is_consent_done preference key. Either way it then resumes the splash flow.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SplashConsentCallback extends Lambda implements Function2 {
    public final SplashActivity this$0;

    public SplashConsentCallback(SplashActivity splashActivity) {
        super(2);
        this.this$0 = splashActivity;
    }

    @Override
    public final Object invoke(Object save, Object consentDone) {
        // Both unboxing casts throw if an argument is null or not a Boolean.
        boolean shouldSave = (Boolean) save;
        boolean isConsentDone = (Boolean) consentDone;
        if (shouldSave) {
            SplashActivity splashActivity = this.this$0;
            SharedPreferences.Editor edit = splashActivity.getPreferencesHelper().prefs.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.putBoolean("is_consent_done", isConsentDone);
            // apply writes in the background, so proceedAfterConsent does not wait for the value
            // to reach disk.
            edit.apply();
        }
        // Runs whether or not anything was saved.
        this.this$0.proceedAfterConsent();
        return Unit.INSTANCE;
    }
}
