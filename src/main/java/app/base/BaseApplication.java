package app.base;

import android.app.Application;

import pdf.reader.editor.pdfviewer.pdfreader.baseclasses.MainApplication;

/**
 * Owns the component manager. Every Hilt lookup through generatedComponent() goes to the same
 * componentManager.
 */
public abstract class BaseApplication extends Application implements pe.b_2 {
    // Generated component holder
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {

    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Trigger Hilt injection of the application before it starts
        ComponentInitializer initializedComponent = (ComponentInitializer) componentManager.generatedComponent();
        // Throws ClassCastException unless the running application is a MainApplication.
        MainApplication application = (MainApplication) this;
        // initialize() runs before super.onCreate(), so the component is ready before the base
        // onCreate executes.
        initializedComponent.initialize();
        super.onCreate();
    }
}
