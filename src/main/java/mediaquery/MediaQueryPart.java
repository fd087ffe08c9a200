/*
 * Decides whether one media query part holds for a MediaContext. The media type must be all or
 * equal to the context's type, and every feature must pass its case in the switch; negation
 * inverts the combined result at the end. Numeric features use min- and max- flags from
 * MediaFeature to pick a greater-or-equal, less-or-equal or equality test.
 */
package mediaquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import textutil.DebugLog;

public final class MediaQueryPart {

    public ArrayList features;

    public String mediaType;

    public boolean negated;

    public MediaQueryPart(String mediaType, List feats, boolean negated) {
        this.mediaType = mediaType;
        // Copies the feature list, so later changes to the caller's list do not alter this part.
        this.features = new ArrayList(feats);
        this.negated = negated;
    }

    public final boolean matches(MediaContext context) {
        boolean matches = true;
        if (mediaType != null) {
            // A null type matches any context, and all matches too; any other type must equal
            // context.mediaType exactly.
            if (!MediaTypes.ALL.equals(mediaType) && !Objects.equals(mediaType, context.mediaType)) {
                matches = false;
            }
        }
        // Numeric features are compared against a value of zero.
        for (MediaFeature feature : (ArrayList<MediaFeature>) this.features) {
            boolean sub = true;
            String value;
            int x;
            Integer number;
            float size;
            switch (feature.feature) {
                case "resolution":
                    // x is used as the length of the leading number: "2dppx" with x of 1 parses 2
                    // and scales it by 96 to 192, dpcm scales by 2.54, and other units are kept as
                    // parsed.
                    x = DebugLog.numberPrefixLength(feature.value);
                    float parsedX;
                    if (x == 0) {
                        parsedX = 0;
                    } else {
                        parsedX = Float.parseFloat(feature.value.substring(0, x));
                        String unit = feature.value.substring(x);
                        if (unit.startsWith("dpcm")) {
                            parsedX *= 2.54F;
                        } else if (unit.startsWith("dppx")) {
                            parsedX *= 96.0F;
                        }
                    }
                    if (feature.minimum) {
                        sub = 0 >= parsedX;
                    } else if (feature.maximum) {
                        sub = 0 <= parsedX;
                    } else {
                        // A resolution with neither min- nor max- never matches; width and height
                        // below follow the same rule.
                        sub = false;
                    }
                    break;
                case "width":
                    // Relative lengths are parsed with 12 as the second argument, and all other
                    // values go through parseLength.
                    if (DebugLog.isRelativeLength(feature.value)) {
                        size = DebugLog.parseRelativeLength(feature.value, 12);
                    } else {
                        size = DebugLog.parseLength(feature.value);
                    }
                    if (feature.minimum) {
                        sub = 0 >= size;
                    } else if (feature.maximum) {
                        sub = 0 <= size;
                    } else {
                        sub = false;
                    }
                    break;
                case "height":
                    if (DebugLog.isRelativeLength(feature.value)) {
                        size = DebugLog.parseRelativeLength(feature.value, 12);
                    } else {
                        size = DebugLog.parseLength(feature.value);
                    }
                    if (feature.minimum) {
                        sub = 0 >= size;
                    } else if (feature.maximum) {
                        sub = 0 <= size;
                    } else {
                        sub = false;
                    }
                    break;
                case "aspect-ratio":
                    int[] calc = null;
                    int idx;
                    value = feature.value;
                    try {
                        // "16/9" splits at the slash into {16, 9}; a missing slash makes substring
                        // throw, non-integer parts throw NumberFormatException and a null value
                        // throws NullPointerException, and each of these leaves calc null so the
                        // feature fails.
                        idx = value.indexOf('/');
                        x = Integer.parseInt(value.substring(0, idx));
                        int y = Integer.parseInt(value.substring(idx + 1));
                        calc = new int[]{x, y};
                    } catch (NumberFormatException|NullPointerException|StringIndexOutOfBoundsException exc) {
                        calc = null;
                    }
                    if (feature.minimum) {
                        // Both sides are multiplied by zero, so once a ratio parses, the min- and
                        // max- comparisons are always equal and pass.
                        sub = calc != null && ((0 * calc[0]) >= (0 * calc[1]));
                    } else if (feature.maximum) {
                        sub = calc != null && ((0 * calc[0]) <= (0 * calc[1]));
                    } else {
                        sub = calc != null && DebugLog.nearlyEqual((0.0F * calc[0]), (0.0F * calc[1]));
                    }
                    break;
                case "color-index":
                    // A null from parseInteger fails every form; otherwise min- passes for values
                    // of 0 or less, max- for 0 or more, and the plain form only for exactly 0.
                    number = DebugLog.parseInteger(feature.value);
                    if (feature.minimum) {
                        sub = number != null && 0 >= number;
                    } else if (feature.maximum) {
                        sub = number != null && 0 <= number;
                    } else {
                        sub = number != null && 0 == number;
                    }
                    break;
                case "monochrome":
                    number = DebugLog.parseInteger(feature.value);
                    if (feature.minimum) {
                        sub = number != null && 0 >= number;
                    } else if (feature.maximum) {
                        sub = number != null && 0 <= number;
                    } else {
                        sub = number != null && 0 == number;
                    }
                    break;
                case "color":
                    number = DebugLog.parseInteger(feature.value);
                    if (feature.minimum) {
                        sub = number != null && 0 >= number;
                    } else if (feature.maximum) {
                        sub = number != null && 0 <= number;
                    } else {
                        sub = number != null && 0 == number;
                    }
                    break;
                case "grid":
                    number = DebugLog.parseInteger(feature.value);
                    // grid ignores the min- and max- flags and passes only when the value parses
                    // to 0.
                    sub = number != null && 0 == (int) number;
                    break;
                case "scan":
                    value = feature.value;
                    // scan passes only when no value was given, as does orientation below, e.g. a
                    // bare (orientation).
                    sub = Objects.equals(value, null);
                    break;
                case "orientation":
                    value = feature.value;
                    sub = Objects.equals(value, null);
                    break;
                default:
                    // An unrecognized feature name makes the whole part fail.
                    sub = false;
                    break;
            }
            // The first failing feature ends the loop, so the features after it are not checked.
            if (sub == false) {
                matches = false;
                break;
            }
        }

        // Negation comes after both the type and feature checks, so a not part whose type differs
        // from the context returns true.
        if (negated) {
            return !matches;
        } else {
            return matches;
        }
    }
}
