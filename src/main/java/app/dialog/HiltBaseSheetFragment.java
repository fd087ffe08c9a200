/*
 * Hilt base for dialog fragments injected as PdfDialogHost. The component manager is created on
 * first use under a lock and published through a volatile field. Either onAttach overload builds
 * the context wrapper and then calls inject once, guarded by the injected flag. The wrapped
 * context also backs getContext and the layout inflater, and ViewModel creation goes through
 * Hilt's fragment factory.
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

public abstract class HiltBaseSheetFragment<T extends ViewBinding> extends BaseDialogFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // The double check keeps concurrent first callers from creating separate managers; only
        // the first one inside the lock builds it.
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
        // Only the first call creates the wrapper, so it stays tied to the context seen at that
        // time.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // On repeated attaches the existing wrapper must resolve to the same activity; otherwise
        // checkState throws with the message given.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Injection runs once, and the flag is raised before it runs, so a repeat attach skips it.
        // The instance must be a PdfDialogHost for the cast to hold.
        if (!injected) {
            injected = true;
            ((PdfDialogHostInjector) generatedComponent()).inject((PdfDialogHost) this);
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
            ((PdfDialogHostInjector) generatedComponent()).inject((PdfDialogHost) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while unattached with no wrapper; otherwise it lazily creates the
        // wrapper and always returns it.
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
