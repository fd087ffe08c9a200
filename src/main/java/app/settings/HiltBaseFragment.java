/*
 * Hilt-enabled base for BaseFragment subclasses. It wraps the host context so that getContext and
 * layout inflation see the fragment's component, and it builds the FragmentComponentManager on
 * first use. Whichever onAttach overload runs first performs injection, and the injected flag
 * keeps the other from repeating it. View models come from a factory that Hilt wraps around the
 * superclass default.
 */
package app.settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The component is built lazily, and injection runs once on first attach.
 */
public abstract class HiltBaseFragment<T extends ViewBinding, V extends BaseViewModel> extends BaseFragment<T, V>
        implements GeneratedComponentManager {
    /**
     * Built from the original host context. It stays null until attach or getContext creates it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile together with componentLock gives double-checked locking, so concurrent callers all
     * see one fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            android.content.Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is reattached to a different activity, because the existing
        // wrapper would still point at the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ComponentInjector injector = (ComponentInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated by this fragment reach the
        // fragment's component.
        android.content.Context context = FragmentComponentManager.createContextWrapper(inflater, this);
        return android.view.LayoutInflater.from(context);
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ComponentInjector injector = (ComponentInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final android.content.Context getContext() {
        // Before attach, with no wrapper yet, this returns null like a detached fragment.
        // Otherwise it creates the wrapper if needed and returns it instead of the raw context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory so that Hilt view models are built with injection and
        // others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
