// Stand-in for Google Play services ObjectWrapper (renamed r5.b_2): a binder wrapping an object in process;
// m0 = unwrap.
package r5;

import android.os.Binder;
import android.os.IBinder;

public final class b_2<T> extends Binder implements a_2 {
    private final T value;

    public b_2(T value) {
        this.value = value;
    }

    public IBinder asBinder() {
        return this;
    }

    public static Object m0(a_2 wrapper) {
        return wrapper == null ? null : ((b_2<?>) wrapper).value;
    }
}
