package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import appdriver.Host;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerJobsTest {

    @org.junit.Before
    public void ownStorage() {
        Host.freshStorage("target/storage-viewerjobs");
    }

    @org.junit.After
    public void defaultStorage() {
        System.clearProperty("storage");
    }

    @Test
    public void tappingAPdfOfTheHomeListOpensItInTheViewer() throws Exception {
        pdf("viewer-list.pdf");
        startToMainScreen();
        Host.tap(Host.find("viewer-list.pdf"));
        Host.settle();
        Host.settle(3000);
        assertViewerShowsPageOne("viewer-list.pdf");
    }

    @Test
    public void aPdfHandedInByAnotherAppOpensInTheViewer() throws Exception {
        File file = pdf("viewer-open.pdf");
        startToMainScreen();
        Host.open(file);
        Host.settle(3000);
        assertViewerShowsPageOne("viewer-open.pdf");
    }

    private static File pdf(String name) throws Exception {
        PDFBoxResourceLoader.init(Host.start());
        File file = new File(Host.storage(), name);
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                    text.beginText();
                    text.setFont(PDType1Font.HELVETICA, 48);
                    text.newLineAtOffset(72, 650);
                    text.showText("Page " + (i + 1));
                    text.endText();
                }
            }
            doc.save(file);
        }
        return file;
    }

    private static void startToMainScreen() {
        Host.launch();
        Host.settle(8000);
        Host.tap(Host.find("English"));
        Host.settle();
        Host.tap(Host.find("btnDone"));
        Host.settle(3000);
    }

    /** The viewer is up with the file's name, its page count, and page 1's text drawn in the reader. */
    private static void assertViewerShowsPageOne(String name) {
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof ViewerActivity);
        String title = ((TextView) Host.find("txtPDFName")).getText().toString();
        assertTrue(title, title.startsWith(name));
        assertEquals("1/3", ((TextView) Host.find("txtAnnotationNot")).getText().toString());
        View reader = Host.find("readerContainer");
        Bitmap bitmap = Bitmap.createBitmap(reader.getWidth(), reader.getHeight(), Bitmap.Config.ARGB_8888);
        reader.draw(new Canvas(bitmap));
        int dark = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (Color.luminance(bitmap.getPixel(x, y)) < 0.25f) dark++;
        assertTrue("text pixels drawn: " + dark, dark > 100);
    }
}
