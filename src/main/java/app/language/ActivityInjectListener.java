/*
 * Runs member injection for a language activity once its context becomes available. The base
 * activity registers this listener, and inject asks the activity's generated component to inject
 * it, cast to LanguageActivity.
 */
package app.language;

import injection.Injectable;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.language.LanguageActivity;

public final class ActivityInjectListener implements Injectable {

    public final BaseLanguageActivity activity;

    public ActivityInjectListener(BaseLanguageActivity baseLanguageActivity) {
        this.activity = baseLanguageActivity;
    }

    // Injects the activity's dependencies only on the first call.
    @Override
    public final void inject() {
        BaseLanguageActivity baseLanguageActivity = this.activity;
        if (!baseLanguageActivity.injected) {
            // The flag is set before injecting, so a repeated context-available callback skips a
            // second injection.
            baseLanguageActivity.injected = true;
            ((ActivityInjector) baseLanguageActivity.generatedComponent()).inject((LanguageActivity) baseLanguageActivity);
        }
    }
}
