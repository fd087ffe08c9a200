package app.base;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the application component. Implementing ComponentInitializer is what
 * BaseApplication.onCreate relies on.
 */
public abstract class ServiceComponentBase
        implements
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent, ComponentInitializer {

}
