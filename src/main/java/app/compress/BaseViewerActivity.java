/*
 * Hilt base for the viewer activity. It lazily builds one activity component manager, injects the
 * activity once its context is available, and routes default ViewModel creation through Hilt's
 * factory.
 */
package app.compress;

import app.base.BaseActivity;
import app.base.BaseViewModel;

public abstract class BaseViewerActivity<T extends androidx.viewbinding.ViewBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
    * another thread.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set by ViewerInjectorCallback so that injection runs at most once per instance.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the lock is taken only while the manager is still null, and the
      // second check stops two threads from each building a manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public BaseViewerActivity() {
      // Registers the callback that injects this activity's members.
      this.addOnContextAvailableListener(new ViewerInjectorCallback(this));
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the platform's default factory so that Hilt ViewModels get their dependencies; other
      // ViewModels still come from the wrapped factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
