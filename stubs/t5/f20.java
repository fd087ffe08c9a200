// Stand-in for the Google Mobile Ads rewarded ad component builder (renamed t5.f20): e = set the context, x = the
// ad unit id; f() builds the component, whose h provides the rewarded ad.
package t5;

import android.content.Context;

public final class f20 {
    public final nf0 parent;
    public Context context;
    public String x;

    public f20(nf0 parent) {
        this.parent = parent;
    }

    public void e(Context context) {
        this.context = context;
    }

    public Component f() {
        ck1 ad = new ck1(context, x);
        return new Component(() -> ad);
    }

    public static final class Component {
        public final ih2 h;

        Component(ih2 provider) {
            this.h = provider;
        }
    }
}
