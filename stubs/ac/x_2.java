// Stand-in for iText 7's VerticalAlignment (AGPL, not used here), under its renamed name.
package ac;

public enum x_2 {
    TOP, MIDDLE, BOTTOM
}
