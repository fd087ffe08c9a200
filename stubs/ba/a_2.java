// Stand-in for iText 7's SvgCssUtils (AGPL, not used here): p = a value list split at spaces and commas.
package ba;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static List<String> p(String value) {
        ArrayList<String> parts = new ArrayList<>();
        for (String part : value.trim().split("[\\s,]+")) {
            if (!part.isEmpty()) parts.add(part);
        }
        return parts;
    }
}
