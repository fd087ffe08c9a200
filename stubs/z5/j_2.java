// Stand-in for an object of the play-services-measurement script interpreter (renamed z5.j_2): d = has the
// named property, b0 = the property.
package z5;

import java.util.HashMap;
import java.util.Map;

public class j_2 extends n_2 {
    public final Map<String, n_2> properties = new HashMap<>();

    public j_2() {
        super("[object Object]");
    }

    public boolean d(String name) {
        return properties.containsKey(name);
    }

    public n_2 b0(String name) {
        return properties.get(name);
    }
}
