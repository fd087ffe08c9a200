// Stand-in for iText 7's PdfFormXObject (AGPL, not used here): a box with its content stream (v) and its
// resources (o()).
package lb;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final xa.f bbox;
    public final ByteArrayOutputStream v = new ByteArrayOutputStream();
    private final Map<String, Object> resources = new HashMap<>();

    public a_2(xa.f bbox) {
        this.bbox = bbox;
    }

    public Map<String, Object> o() {
        return resources;
    }
}
