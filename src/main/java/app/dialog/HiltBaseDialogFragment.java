/*
 * Base for dialog fragments that take their dependencies from Hilt. generatedComponent builds the
 * fragment component lazily, using a volatile field and a lock so concurrent callers share one
 * manager. onAttach wraps the host context and then injects at most once per instance through that
 * component. getContext and onGetLayoutInflater hand out the wrapped context, and ViewModels come
 * from Hilt's fragment factory.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialogFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseDialogFragment<T extends ViewBinding> extends BaseDialogFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Checked again under the lock so two threads that both saw null do not build two
        // managers.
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
        // Built once from the host context; later calls keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A second attach passes only if the wrapper from the first one belongs to this same
        // activity, so a fragment reattached to a different activity fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so a later onAttach, even after a failed injection,
        // never injects again. The cast requires the instance to be a DeletePdfDialog.
        if (!injected) {
            injected = true;
            ((DialogActionListener) generatedComponent()).onDialogAction((DeletePdfDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DialogActionListener) generatedComponent()).onDialogAction((DeletePdfDialog) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach there is neither a host context nor a wrapper, so null is
        // returned. Once a wrapper exists, it is always the context returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
