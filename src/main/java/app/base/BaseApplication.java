/*
 * Base Application that creates and exposes the app's dependency component.
 * ApplicationComponentManager asks the supplier for an ApplicationComponentImpl built around this
 * application, and onCreate initializes that component before the platform's own onCreate runs.
 */
package app.base;

import android.app.Application;

import app.di.ContextModule;
import pdf.reader.editor.pdfviewer.pdfreader.di.AppModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

import pdf.reader.editor.pdfviewer.pdfreader.baseclasses.MainApplication;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    // Generated component holder
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The ContextModule wraps this application; the providers later read the Application
            // and the Context through it.
            return new ApplicationComponentImpl(new ContextModule(BaseApplication.this), new AppModule());
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Trigger Hilt injection of the application before it starts
        ComponentInitializer initializedComponent = (ComponentInitializer) componentManager.generatedComponent();
        // This cast requires the runtime class to be MainApplication; otherwise a
        // ClassCastException is thrown before initialize runs.
        MainApplication application = (MainApplication) this;
        initializedComponent.initialize();
        super.onCreate();
    }
}
