// Stand-in for the Google Mobile Ads search ad component (renamed t5.uf0): i provides the newer ad loader, f the
// older one.
package t5;

import android.content.Context;

public final class uf0 {
    public final ih2 i;
    public final ih2 f;

    public uf0(nf0 parent, Context context, String adUnitId) {
        this.i = () -> new ii1(context, adUnitId);
        this.f = () -> new yh1(context, adUnitId);
    }
}
