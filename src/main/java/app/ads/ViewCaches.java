package app.ads;

import android.util.SparseIntArray;

import java.util.HashMap;

/**
 * Has no fields, so every instance is equivalent.
 */
public final class ViewCaches {
    public ViewCaches() {
        new SparseIntArray();
        new HashMap<>();
    }
}
