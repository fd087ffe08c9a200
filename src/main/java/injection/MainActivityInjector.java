/*
 * Performs one-time field injection for the activity it wraps.
 */
package injection;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainActivity;

public final class MainActivityInjector implements Injectable{

    public final BaseInjectActivity activity;

    public MainActivityInjector(BaseInjectActivity activity){
        this.activity = activity;
    }

    @Override
    public final void inject(){
        // The flag is set before injecting, so any repeated call is skipped.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityComponent) activity.generatedComponent()).inject((MainActivity) activity);
        }
    }
}
