/*
 * Injection hook that HiltBaseFragment calls once, on first attach.
 */
package ui.merge;

public interface FragmentInjector {
    void inject();
}
