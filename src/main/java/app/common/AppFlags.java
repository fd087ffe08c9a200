package app.common;

/**
 * Process-wide flags the screens and ad callbacks share.
 */
public final class AppFlags {
    // Set once the splash ad has been shown and closed.
    public static boolean adShown;

    // Cleared while an interstitial is on screen, so no app-open ad shows over it.
    public static boolean appOpenAdAllowed = true;

    // True while the home screen's search is open.
    public static boolean searchFlag;
}
