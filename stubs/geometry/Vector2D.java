// Stand-in for iText 7's rectangle size (AGPL, not used here): the width (x) and height (y) a rotated box spans.
package geometry;

public final class Vector2D {
    public double x;
    public double y;

    public Vector2D(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
