// Stand-in for Google Play services IObjectWrapper (renamed r5.a_2): a_3.Y = asInterface of a binder.
package r5;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    final class a_3 {
        public static a_2 Y(IBinder binder) {
            return binder instanceof a_2 ? (a_2) binder : null;
        }
    }
}
