/*
 * Injection entry point; BaseHiltFragment casts its component to this type and calls it once per
 * fragment.
 */
package fragments.split;

public interface SplitFragmentComponent {

    void injectSplitFragment();
}
