package app.logging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Log;

/**
 * The app's log lines (level 1 debug, 2 warning, 3 error) and the two checks the ad code asks for.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    public static void log(String message, int level) {
        Log.println(level >= 3 ? Log.ERROR : level == 2 ? Log.WARN : Log.DEBUG, TAG, message);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    // The app keeps no purchase record, so no user counts as premium.
    public static boolean isPremium(Context context) {
        return false;
    }
}
