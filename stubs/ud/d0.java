// Stand-in for iText 5's PdfObject / PRStream (AGPL, not used here), under the renamed name the app casts to:
// o() isStream, x(name) the dictionary entry. Wraps a pdfbox-android COS object.
package ud;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSStream;

public class d0 {
    public final COSBase base;

    public d0(COSBase base) {
        this.base = base;
    }

    public boolean o() {
        return base instanceof COSStream;
    }

    /** The entry under key: a name as n1_2, any other object as d0, or null. */
    public Object x(n1_2 key) {
        COSBase value = ((COSDictionary) base).getDictionaryObject(key.name);
        return value instanceof COSName ? new n1_2((COSName) value) : value == null ? null : new d0(value);
    }
}
