package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Attaches the activity component to the two splash screens: each is injected once its context is
 * available, through inject(component), and gets Hilt view models.
 */
public abstract class SplashActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    protected SplashActivityBase() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                inject(generatedComponent());
            }
        });
    }

    /** Casts the component to the screen's injector and injects the screen. */
    protected abstract void inject(Object component);

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
