/*
 * Hilt base for fragments: it lazily builds a fragment component, wraps the fragment's context so
 * inflated views can reach that component, and injects once on first attach. generatedComponent
 * creates the component manager under double-checked locking, and initializeComponentContext
 * builds the context wrapper once and reuses it. Both onAttach overloads run the same one-time
 * injection guarded by injected, casting the component to SplitFragmentComponent. Layout inflation
 * and the default ViewModel factory are both routed through Hilt.
 */
package fragments.split;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class BaseHiltFragment<T extends ViewBinding,V extends BaseViewModel>
        extends BaseFragment<T,V> implements GeneratedComponentManager {

    /**
     * Null until the first attach, or a getContext call with a host context; it is never cleared
     * here.
     */
    @Nullable
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * volatile so the unsynchronized first check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * AndroidX's onAttach(Context) also calls the Activity overload, so both can run for one
     * attach; this flag keeps injection to a single call.
     */
    public boolean injected = false;

    @Override
    public final @NonNull Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is missing, and the inner check
        // stops two threads from each creating one.
        if(componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();

    }

    public final void initializeComponentContext(){
        if(componentContext == null){
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(),this);
        }
    }

    @Override
    public final Context getContext() {
        // Null while detached, matching Fragment's own contract; once the wrapper exists it is
        // returned even after super's context is gone.
        if(super.getContext() ==null && componentContext == null){
            return null;
        }else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Fails if re-attached to a different activity than the one the cached wrapper was built
        // on, since that wrapper would still point at the old one.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity
                , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if(!injected){
            injected = true;
            SplitFragmentComponent component = (SplitFragmentComponent) generatedComponent();
            component.injectSplitFragment();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if(!injected){
            injected = true;
            SplitFragmentComponent component = (SplitFragmentComponent) generatedComponent();
            component.injectSplitFragment();
        }
    }

    @Override
    public final @NonNull LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves the view models it knows and falls back to the default factory for
        // the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
