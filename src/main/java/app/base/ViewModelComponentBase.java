/*
 * Abstract base of ViewModelComponentImpl; through ViewModelFactoriesEntryPoint, Hilt's factory
 * reads the map returned by getHiltViewModelMap.
 */
package app.base;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase
        implements
        ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

}
