// Stand-in for iText 7's ISvgProcessorResult (AGPL, not used here): a = named objects, b = root element, c =
// font provider.
package kd;

import java.util.Map;

public class d_2 {
    public final Map<String, md.b_2> a;
    public final md.b_2 b;
    public final Object c;

    public d_2(Map<String, md.b_2> namedObjects, md.b_2 root, Object fontProvider) {
        this.a = namedObjects;
        this.b = root;
        this.c = fontProvider;
    }
}
