package fragmentcomponent;

/**
 * Fragment injection entry points that inject no fields; FragmentComponentImpl implements them.
 */
public interface FragmentComponentInjector {
    void inject2();

    void inject3();
}
