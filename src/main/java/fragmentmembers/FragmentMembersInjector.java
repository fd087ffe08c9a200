package fragmentmembers;

/**
 * Fragment members injection with no fields; FragmentComponentImpl implements it.
 */
public interface FragmentMembersInjector {
    void inject6();

    void onFragmentResume();
}
