// Stand-in for the Google Mobile Ads service holder (renamed r4.s): C = instance, g.g = report a caught
// exception (logged).
package r4;

import android.util.Log;

public final class s {
    public static final s C = new s();
    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void g(Throwable throwable, String where) {
            Log.w("Ads", where, throwable);
        }
    }
}
