// Stand-in for iText 5's PdfImageObject (AGPL, not used here), under the renamed name the app calls: b() the
// image as file bytes (PNG). The image is decoded by pdfbox-android.
package ae;

import android.graphics.Bitmap;

import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.pdmodel.common.PDStream;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import ud.d0;

public class a_2 {
    private final PDImageXObject image;

    public a_2(d0 stream) throws IOException {
        image = new PDImageXObject(new PDStream((COSStream) stream.base), null);
    }

    public byte[] b() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.getImage().compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
