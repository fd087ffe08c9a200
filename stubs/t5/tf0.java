// Stand-in for the Google Mobile Ads search ad component builder (renamed t5.tf0): a = the context, b = the ad unit id.
package t5;

import android.content.Context;

public final class tf0 {
    public final nf0 parent;
    public Context a;
    public String b;

    public tf0(nf0 parent) {
        this.parent = parent;
    }
}
