// Stand-in for the Google Mobile Ads client logger (renamed t5.r80): h = error log.
package t5;

import android.util.Log;

public final class r80 {
    public static void h(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
