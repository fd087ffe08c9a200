/*
 * Abstract base of ApplicationComponentImpl. It joins the retained-component builder entry point
 * with ComponentInitializer, so BaseApplication can cast its component and call initialize.
 */
package app.base;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase
        implements
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent, ComponentInitializer {

}
