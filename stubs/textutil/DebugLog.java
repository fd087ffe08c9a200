// Stand-in for iText 7's CSS value helpers (styled-xml-parser, AGPL, not used here) that mediaquery.MediaQueryPart
// calls: numbers and lengths in CSS text, lengths in points (96 px = 72 pt). A missing value counts as no number.
package textutil;

public final class DebugLog {
    private DebugLog() {
    }

    // Length of the leading number ("-1.5em" gives 4); 0 when the text starts with none.
    public static int numberPrefixLength(String value) {
        if (value == null) {
            return 0;
        }
        int i = 0;
        if (i < value.length() && (value.charAt(i) == '-' || value.charAt(i) == '+')) {
            i++;
        }
        boolean digits = false;
        boolean dot = false;
        for (; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isDigit(c)) {
                digits = true;
            } else if (c == '.' && !dot) {
                dot = true;
            } else {
                break;
            }
        }
        return digits ? i : 0;
    }

    public static boolean isRelativeLength(String value) {
        if (value == null || numberPrefixLength(value) == 0) {
            return false;
        }
        String unit = value.substring(numberPrefixLength(value)).trim();
        return unit.equals("em") || unit.equals("rem") || unit.equals("ex") || unit.equals("%");
    }

    // A relative length against the base: em and rem are multiples of it, ex half of them, % a hundredth.
    public static float parseRelativeLength(String value, float base) {
        int length = numberPrefixLength(value);
        if (length == 0) {
            return 0;
        }
        float number = Float.parseFloat(value.substring(0, length));
        String unit = value.substring(length).trim();
        if (unit.equals("%")) {
            return number * base / 100;
        }
        return unit.equals("ex") ? number * base / 2 : number * base;
    }

    // An absolute length in points; a bare number counts as points.
    public static float parseLength(String value) {
        int length = numberPrefixLength(value);
        if (length == 0) {
            return 0;
        }
        float number = Float.parseFloat(value.substring(0, length));
        switch (value.substring(length).trim()) {
            case "px":
                return number * 0.75F;
            case "in":
                return number * 72;
            case "cm":
                return number * 72 / 2.54F;
            case "mm":
                return number * 72 / 25.4F;
            case "pc":
                return number * 12;
            default:
                return number;
        }
    }

    // Null when the text is no integer.
    public static Integer parseInteger(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean nearlyEqual(float a, float b) {
        return Math.abs(a - b) < 1e-4F;
    }
}
