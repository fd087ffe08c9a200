// Stand-in for iText 7's media query parser (styled-xml-parser, AGPL, not used here): splits the features of a
// media query, "(min-width: 600px) and (color)", into MediaFeatures. After a media type the text starts with
// "and"; without one it starts with the first feature.
package cssparse;

import java.util.ArrayList;
import java.util.List;

import mediaquery.MediaFeature;

public final class FeatureParser {
    private FeatureParser() {
    }

    public static List<MediaFeature> parseFeatures(String text, boolean afterMediaType) {
        List<MediaFeature> features = new ArrayList<>();
        String rest = text.trim();
        if (afterMediaType) {
            if (rest.isEmpty()) {
                return features;
            }
            if (!rest.startsWith("and")) {
                throw new IllegalArgumentException("Expected 'and' after the media type: " + text);
            }
            rest = rest.substring(3).trim();
        }
        for (String part : rest.split("\\band\\b")) {
            String feature = part.trim();
            if (feature.startsWith("(") && feature.endsWith(")")) {
                feature = feature.substring(1, feature.length() - 1);
            }
            if (feature.isEmpty()) {
                continue;
            }
            int colon = feature.indexOf(':');
            features.add(colon < 0 ? new MediaFeature(feature, null)
                    : new MediaFeature(feature.substring(0, colon), feature.substring(colon + 1)));
        }
        return features;
    }
}
