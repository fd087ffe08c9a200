// Stand-in for iText 7's document node (styled-xml-parser, AGPL, not used here), the node CSS rules resolve for.
package dom;

public interface Node {
}
