/*
 * Parses a comma-separated media query list into MediaQueryPart entries, and when resolving it
 * applies the child rules only if some part matches the given MediaContext. Each comma piece is
 * lower-cased, stripped of an only or not prefix, and split into a leading media type and the
 * feature text that FeatureParser turns into a list.
 */
package mediaquery;

import cssparse.FeatureParser;
import cssrules.AtRule;
import cssrules.MatchedRule;
import cssrules.Rule;
import dom.Node;

import java.util.ArrayList;
import java.util.List;

public final class MediaQuery extends AtRule {

    public ArrayList parts;

    public MediaQuery(String text) {
        super("media", text);

        String[] tmp = text.split(",");
        ArrayList m = new ArrayList();
        for (String s : tmp) {
            s = s.trim().toLowerCase();

            boolean not = false;
            boolean only = false;
            if (s.startsWith("only")) {
                only = true;
                s = s.substring(4).trim();
            } else if (s.startsWith("not")) {
                not = true;
                s = s.substring(3).trim();
            }

            int ws = s.indexOf(' ');

            String mediaType;
            List list;
            if (ws != -1) {
                mediaType = s.substring(0, ws);
            } else {
                mediaType = s;
            }
            // A leading word counts as a media type if it follows only or not or is registered;
            // otherwise the whole piece is parsed as features and the type is null, e.g. "(color)"
            // has no space, is not a known type and gives type null.
            if (only || not || MediaTypes.knownTypes.contains(mediaType)) {
                // Removes the type word, so "screen and (color)" passes " and (color)" to the
                // parser with the flag set.
                s = s.substring(mediaType.length());
                list = FeatureParser.parseFeatures(s, true);
            } else {
                mediaType = null;
                list = FeatureParser.parseFeatures(s, false);
            }

            m.add(new MediaQueryPart(mediaType, list, not));
        }

        parts = m;
    }

    @Override
    public final List<MatchedRule> resolve(Node inside, MediaContext context) {
        List<MatchedRule> outs = new ArrayList<>();
        for (MediaQueryPart part : (ArrayList<MediaQueryPart>) parts) {
            if (part.matches(context)) {
                // Children come from AtRule, and each rule's matches are collected for the same
                // node and context.
                for (Rule sel : (ArrayList<Rule>) children) {
                    outs.addAll(sel.resolve(inside, context));
                }
                // Stopping at the first matching part adds the child rules once, even when several
                // parts match.
                break;
            }
        }
        return outs;
    }

    public final boolean matches(MediaContext context) {
        for (MediaQueryPart part : (ArrayList<MediaQueryPart>) parts) {
            if (part.matches(context)) {
                return true;
            }
        }
        return false;
    }
}
