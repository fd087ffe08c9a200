// Stand-in for Google Mobile Ads VideoOptions (renamed l4.s) and its Builder (a = startMuted).
package l4;

public final class s {
    public final boolean startMuted;

    public s(a_2 builder) {
        this.startMuted = builder.a;
    }

    public static final class a_2 {
        public boolean a = true;
    }
}
