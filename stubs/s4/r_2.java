// Stand-in for the Google Mobile Ads flag store (renamed s4.r_2): d = instance, c.a = a flag's value (no
// server here, so its default).
package s4;

import t5.gq;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(gq flag) {
            return flag.b;
        }
    }
}
