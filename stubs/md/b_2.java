// Stand-in for iText 7's ISvgNodeRenderer (AGPL, not used here): an svg element; a = one of its attributes.
package md;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<String, String> attributes = new HashMap<>();

    public String a(String name) {
        return attributes.get(name);
    }
}
