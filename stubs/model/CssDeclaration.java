// Stand-in for iText 7's CSS declaration (styled-xml-parser, AGPL, not used here): one property and its
// expression, as css.CssParser splits them.
package model;

public final class CssDeclaration {
    public final String property;
    public final String expression;

    public CssDeclaration(String property, String expression) {
        this.property = property;
        this.expression = expression;
    }

    @Override
    public String toString() {
        return property + ": " + expression;
    }
}
