/*
 * Sparse table of up to ten integer settings indexed by id. A bitmask records which ids were set,
 * so unset slots can be told apart from zero.
 */
package app.http2;

import kotlin.jvm.internal.Intrinsics;

public final class Settings2 {
    // Bit i is set when values[i] holds a value.
    public int flags;

    public final int[] values = new int[10];

    public final void merge(Settings2 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int i = 0; i < 10; i++) {
            if ((other.flags & 1 << i) != 0)
                set(i, other.values[i]);
        }
    }

    public final int getInitialWindowSize() {
        // Without id 7 set, the default 65535 is used; bit 7 is the mask 128.
        int result = 65535;
        if ((this.flags & 128) != 0)
            result = this.values[7];
        return result;
    }

    public final Settings2 set(int id, int value) {
        // Ids outside 0..9 are ignored and the same object is returned, so chained calls keep
        // working.
        if (id >= 0) {
            int[] array = this.values;
            if (id < array.length) {
                this.flags = 1 << id | this.flags;
                array[id] = value;
            }
        }
        return this;
    }
}
