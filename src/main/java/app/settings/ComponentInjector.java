/*
 * Hook that HiltBaseFragment casts its generated component to, then calls once to inject the
 * fragment.
 */
package app.settings;

public interface ComponentInjector {
    void inject();
}
