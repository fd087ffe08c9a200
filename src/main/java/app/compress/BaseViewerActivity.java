package app.compress;

import app.base.BaseActivity;
import app.base.BaseViewModel;

public abstract class BaseViewerActivity<T extends z1.a_2, V extends BaseViewModel> extends BaseActivity<T, V> implements pe.b_2 {
   public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. componentManager is volatile, so other threads see a fully built
      // manager, and only one is ever created.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public BaseViewerActivity() {
      // Registered in the constructor. ViewerInjectorCallback guards against injecting twice.
      this.i(new ViewerInjectorCallback(this));
   }

   @Override
   public final androidx.lifecycle.m0_2.b_2 getDefaultViewModelProviderFactory() {
      return ne.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }
}
