/*
 * Injection entry point; the Hilt base fragment casts its component to this type and calls inject
 * on first attach.
 */
package app.recent;

public interface RecentPdfFragmentInjector {
    void inject();
}
