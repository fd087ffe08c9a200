// Stand-in for the dependency-injection checks the Google Mobile Ads graph uses (renamed b9.g_2): p = a builder
// requirement is set, m = a provided value is not null.
package b9;

public final class g_2 {
    private g_2() {
    }

    public static void p(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static Object m(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
