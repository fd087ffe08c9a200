// Stand-in for iText 5's PdfName (AGPL, not used here), under the renamed name and constants the app reads:
// j4 /Subtype, h2 /Image. Wraps a pdfbox-android COSName.
package ud;

import com.tom_roush.pdfbox.cos.COSName;

public class n1_2 {
    public static final n1_2 j4 = new n1_2(COSName.SUBTYPE);
    public static final n1_2 h2 = new n1_2(COSName.IMAGE);
    final COSName name;

    n1_2(COSName name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "/" + name.getName();
    }
}
