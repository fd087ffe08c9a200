/*
 * Hilt base for activities. It lazily creates an activity component manager with double-checked
 * locking and arranges injection through MainActivityInjector once a context becomes available. It
 * also routes the default ViewModel factory through Hilt.
 */
package injection;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.base.BaseActivity;
import app.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseInjectActivity<T extends ViewBinding, V  extends BaseViewModel>
        extends BaseActivity<T,V>
        implements GeneratedComponentManager
{

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent(){
        if (componentManager == null){
            synchronized (componentLock){
                if (componentManager == null){
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public BaseInjectActivity(){
        // MainActivityInjector casts this activity to MainActivity, so any other subclass throws
        // ClassCastException when injection runs.
        Injectable injectable = new MainActivityInjector(this);
        // Registered in the constructor so that the listener fires when the context becomes
        // available, early in onCreate, before subclasses use injected fields.
        this.addOnContextAvailableListener(contextAvailable -> injectable.inject());
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
