/*
 * Caches the first value its delegate returns and hands that value out on every later get. It uses
 * double-checked locking on the provider itself. of skips wrapping a provider that already caches,
 * and checkRecursion rejects a delegate that re-enters get and yields a different value.
 */
package app.di2;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    /**
     * Sentinel meaning no value is cached yet. Because it is a distinct object, a null result from
     * the delegate still counts as cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object cachedValue = UNINITIALIZED;
    public ScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        return (delegate instanceof ScopedProvider) ? delegate : new ScopedProvider<>(delegate);
    }

    /** Fails when a value is already cached and differs from the newly provided one. */
    public static Object checkRecursion(Object oldValue, Object newValue) {
        // synchronized is reentrant, so a delegate that calls get on this provider runs a nested
        // get, and that nested call caches a value first. The outer call then sees that value: the
        // same reference passes, while a different one throws.
        if (oldValue != UNINITIALIZED && oldValue != newValue) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + oldValue
                            + " & "
                            + newValue
                            + ". This is likely "
                            + "due to a circular dependency.");
        }
        return newValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        // The unlocked volatile read lets every call after the first skip the lock entirely.
        Object result = cachedValue;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have cached a value between
                // the unlocked check and acquiring the lock.
                result = cachedValue;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    checkRecursion(cachedValue, result);
                    // cachedValue is written before delegate is cleared, so any thread that later
                    // enters this lock sees the cached value and never touches the null delegate.
                    cachedValue = result;
                    // The delegate is no longer needed once the value is cached.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
