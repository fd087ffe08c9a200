// Stand-in for the Google Mobile Ads interstitial component builder (renamed t5.q7_2): b = the context, c = the ad
// unit id, d = the ad size; c() builds the component, whose i provides the interstitial ad manager.
package t5;

import android.content.Context;

public final class q7_2 {
    public final nf0 parent;
    public Context b;
    public Object c;
    public Object d;

    public q7_2(nf0 parent) {
        this.parent = parent;
    }

    public Component c() {
        return new Component(new ta1(b, (String) c));
    }

    public static final class Component {
        public final Object i;

        Component(ta1 manager) {
            this.i = (ih2) () -> manager;
        }
    }
}
