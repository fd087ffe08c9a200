// Stand-in for iText 7 layout's width helper (renamed bc.b_2; AGPL, not used here): s = two widths are equal
// within layout precision.
package bc;

public final class b_2 {
    private b_2() {
    }

    public static boolean s(double a, double b) {
        return Math.abs(a - b) < 1e-4;
    }
}
