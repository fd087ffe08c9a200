// Stand-in for iText 7's SvgDrawContext (AGPL, not used here): a = named objects, b = the canvas stack.
package md;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class c_2 {
    public final Object fontProvider;
    public final Map<String, b_2> a = new HashMap<>();
    public final Stack<db.b_2> b = new Stack<>();

    public c_2(Object fontProvider) {
        this.fontProvider = fontProvider;
    }
}
