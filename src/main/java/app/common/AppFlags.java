package app.common;

/**
 * Process-wide flags the screens and ad callbacks share.
 */
public final class AppFlags {
    // Set once the splash ad has been shown and closed.
    public static boolean adShown;

    // Set by the home file-open interstitial's callbacks, cleared once one is dismissed. The
    // app-open ad doesn't read it (it would stay off for good once an interstitial was seen);
    // AdManager.isFullScreenAdShowing keeps it off an interstitial that is on screen.
    public static boolean appOpenAdAllowed = true;

    // True while the home screen's search is open.
    public static boolean searchFlag;
}
