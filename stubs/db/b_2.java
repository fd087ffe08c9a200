// Stand-in for iText 7's PdfCanvas (AGPL, not used here): a canvas over a content stream, its resources and
// its document.
package db;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class b_2 {
    public final ByteArrayOutputStream content;
    public final Map<String, Object> resources;
    public final ab.p_2 document;

    public b_2(ByteArrayOutputStream content, Map<String, Object> resources, ab.p_2 document) {
        this.content = content;
        this.resources = resources;
        this.document = document;
    }
}
