// Stand-in for the User Messaging Platform's main-thread handler (renamed y5.l0_2.a).
package y5;

import android.os.Handler;
import android.os.Looper;

public final class l0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
