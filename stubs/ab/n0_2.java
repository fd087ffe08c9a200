// Stand-in for iText 7's PdfWriter (AGPL, not used here), under the renamed name the app uses: the output file.
package ab;

import java.io.File;

public class n0_2 {
    final File file;

    public n0_2(File file) {
        this.file = file;
    }
}
