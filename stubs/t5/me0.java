// Stand-in for the Google Mobile Ads component graph entry (renamed t5.me0): c = the graph for a context, adapter
// creator and client version; q = a builder for the rewarded ad component.
package t5;

import android.content.Context;

public abstract class me0 {
    public static me0 c(Context context, k00 adapterCreator, int version) {
        return new nf0(context, adapterCreator, version);
    }

    public abstract f20 q();
}
