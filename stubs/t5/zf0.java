// Stand-in for the Google Mobile Ads banner component builder (renamed t5.zf0): b = the parent graph, a = the
// context, c = the ad unit id, d = the ad size.
package t5;

import android.content.Context;

public final class zf0 {
    public Context a;
    public Object b;
    public Object c;
    public Object d;

    public zf0(nf0 parent) {
        this.b = parent;
    }
}
