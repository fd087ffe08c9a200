/*
 * Member injection hook that the generated Hilt fragment component must implement.
 */
package app.wordtopdf;

public interface FragmentInjector {
    void inject();
}
