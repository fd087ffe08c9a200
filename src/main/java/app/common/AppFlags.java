package app.common;

/**
 * Process-wide flags the screens and ad callbacks share.
 */
public final class AppFlags {
    // Set once the splash ad has been shown and closed.
    public static boolean adShown;

    // Read by AppOpenManager.showAdIfAvailable: no app-open ad while it is false. Cleared when the
    // home file-open interstitial is dismissed (HideInterstitialOnSuccess); set again when that
    // interstitial fails to load or show, and by OpenDocumentAction on a click that shows none.
    public static boolean appOpenAdAllowed = true;

    // True while the home screen's search is open.
    public static boolean searchFlag;
}
