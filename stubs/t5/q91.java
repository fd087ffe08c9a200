// Stand-in for the device info of the player bundled in Google Mobile Ads (renamed t5.q91): a = SDK level.
package t5;

import android.os.Build;

public final class q91 {
    public static final int a = Build.VERSION.SDK_INT;
}
