/*
 * Base for the language screen that wires in Hilt dependency injection. The constructor registers
 * an ActivityInjectListener that runs once a context is available. generatedComponent builds an
 * ActivityComponentManager lazily and caches it. The default view-model factory is wrapped by
 * Hilt's activity factory.
 */
package app.language;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseLanguageActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set by ActivityInjectListener so that injection runs once per instance.
     */
    public boolean injected = false;

    // Creates the component manager lazily, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BaseLanguageActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
