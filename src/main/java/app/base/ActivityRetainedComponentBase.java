package app.base;

/**
 * Base of ActivityRetainedComponentImpl, which supplies the service and activity builders.
 */
public abstract class ActivityRetainedComponentBase
        implements
        le.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        pe.a_2 {
}
