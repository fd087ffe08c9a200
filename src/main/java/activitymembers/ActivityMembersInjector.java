package activitymembers;

/**
 * Members injection that every activity component offers; ActivityComponentImpl implements it.
 */
public interface ActivityMembersInjector {
    void onRetainedDestroy();
}
