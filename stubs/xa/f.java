// Stand-in for iText 7's Rectangle (AGPL, not used here): x, y, width, height in points.
package xa;

public class f {
    public final float x, y, width, height;

    public f(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
