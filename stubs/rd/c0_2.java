// Stand-in for iText 5's Rectangle (AGPL, not used here), under the renamed name the code uses: a page size.
package rd;

public class c0_2 {
    public final float width;
    public final float height;

    public c0_2(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
