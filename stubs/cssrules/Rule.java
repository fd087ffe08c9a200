// Stand-in for iText 7's CSS statement (styled-xml-parser, AGPL, not used here): gives the rule sets that apply
// to a node in a medium.
package cssrules;

import java.util.List;

import dom.Node;
import mediaquery.MediaContext;

public interface Rule {
    List<MatchedRule> resolve(Node node, MediaContext context);
}
