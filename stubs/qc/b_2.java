// Stand-in for iText 7's CssDimensionParsingUtils (AGPL, not used here): H = an absolute CSS length in points
// (px 0.75, in 72, cm, mm, pc 12, pt; no unit = px).
package qc;

public final class b_2 {
    public static float H(String length) {
        String s = length.trim().toLowerCase();
        int end = s.length();
        while (end > 0 && Character.isLetter(s.charAt(end - 1))) end--;
        float n = Float.parseFloat(s.substring(0, end));
        switch (s.substring(end)) {
            case "pt": return n;
            case "in": return n * 72f;
            case "cm": return n * 72f / 2.54f;
            case "mm": return n * 72f / 25.4f;
            case "pc": return n * 12f;
            default: return n * 0.75f;
        }
    }
}
