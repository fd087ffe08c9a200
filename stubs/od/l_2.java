// Stand-in for iText 7's root svg renderer (AGPL, not used here): e = draw the root onto the context's top
// canvas. The stand-in elements carry attributes only, no shapes, so there is nothing to draw.
package od;

public class l_2 {
    public final md.b_2 root;

    public l_2(md.b_2 root) {
        this.root = root;
    }

    public void e(md.c_2 context) {
    }
}
