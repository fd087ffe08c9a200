package app.base;

/**
 * Base of the application component. Implementing ComponentInitializer is what
 * BaseApplication.onCreate relies on.
 */
public abstract class ServiceComponentBase
        implements
        dagger.hilt.android.internal.managers.c_2.a_2,
        pe.a_2, ComponentInitializer {

}
