// Stand-in for the Google Mobile Ads root component (renamed t5.nf0): c = itself, b.w = the version served, and
// the providers of the services the client API hands out (e0 offline buffering, T settings, Q out-of-context
// tester, c0 in-app purchases).
package t5;

import android.content.Context;

public final class nf0 extends me0 {
    public final nf0 c = this;
    public final Module b;
    public final Context context;
    public final k00 adapterCreator;
    public final ih2 e0 = m51::new;
    public final ih2 T = vg0::new;
    public final ih2 Q = i11::new;
    public final ih2 c0 = a5.c_2::new;

    public nf0(Context context, k00 adapterCreator, int version) {
        this.context = context;
        this.adapterCreator = adapterCreator;
        this.b = new Module(new u80(version, false));
    }

    @Override
    public f20 q() {
        return new f20(this);
    }

    public static final class Module {
        public final u80 w;

        Module(u80 versionInfo) {
            this.w = versionInfo;
        }
    }
}
