// Stand-in for Google Mobile Ads AdSize (renamed l4.f): q = INVALID, d = anchored adaptive flag.
package l4;

public final class f {
    public static final f q = new f(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
