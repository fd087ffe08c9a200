// Stand-in for Google Play services ObjectWrapper (renamed r5.b_2): wraps an object; m0 = unwrap.
package r5;

public final class b_2<T> implements a_2 {
    private final T value;

    public b_2(T value) {
        this.value = value;
    }

    public static Object m0(a_2 wrapper) {
        return wrapper == null ? null : ((b_2<?>) wrapper).value;
    }
}
