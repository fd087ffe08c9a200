// Stand-in for the Google Mobile Ads holder of the application context (renamed t5.yj0): w = context.
package t5;

import android.content.Context;

public final class yj0 {
    public final Object w;

    public yj0(Context context) {
        this.w = context;
    }
}
