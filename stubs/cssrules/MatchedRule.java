// Stand-in for iText 7's CSS rule set (styled-xml-parser, AGPL, not used here): what a rule gives for a node.
package cssrules;

public class MatchedRule {
}
