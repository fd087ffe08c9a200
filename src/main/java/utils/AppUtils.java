/*
 * Sends log lines to Android's Log at a level chosen by number, shows toasts only when the
 * installed build is debuggable, starts the Mobile Ads SDK at most once per process, and checks
 * connectivity in two ways. The two network checks differ: isNetworkAvailable uses the deprecated
 * NetworkInfo path, and isNetworkConnected asks the active network for the internet capability.
 */
package utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

/**
 * Ad helpers: log, debug toast, SDK start and the network checks the ads make before a request.
 */
public final class AppUtils {
    /**
     * Read and set only inside the synchronized prepareAds, so callers on several threads still
     * start the SDK just once.
     */
    private static boolean adsPrepared;

    /**
     * Level 1 is debug, 2 warning, 3 error.
     */
    public static void log(String message, int level) {
        // Any level of 3 or more logs as an error, and 0 or negative levels fall through to debug:
        // level 5 logs as an error, level 0 as debug.
        if (level >= 3) {
            Log.e("AppUtils", message);
        } else if (level == 2) {
            Log.w("AppUtils", message);
        } else {
            Log.d("AppUtils", message);
        }
    }

    /**
     * Shows the message as a toast in debuggable builds only.
     */
    public static void showMessage(Context context, String message) {
        // FLAG_DEBUGGABLE comes from the installed build's android:debuggable, so release builds
        // show nothing.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static synchronized void prepareAds(Context context) {
        if (!adsPrepared) {
            MobileAds.initialize(context.getApplicationContext());
            adsPrepared = true;
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service or no active network, info stays null and the check answers
        // false.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network gives null capabilities and so false; NET_CAPABILITY_INTERNET says
        // the network should reach the internet, not that it was validated.
        NetworkCapabilities capabilities = manager != null ? manager.getNetworkCapabilities(manager.getActiveNetwork()) : null;
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
