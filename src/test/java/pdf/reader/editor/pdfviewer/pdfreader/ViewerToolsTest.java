/*
 * Runs the tools of the viewer's document sheet on a PDF opened from the home list: page sorting,
 * compression, export of the embedded images, export of each page as an image, and reaching the
 * merge and split screens with the open document. The editTab helper always comes first; with a
 * file name it starts the app and opens that file, and it then opens the viewer's options and
 * selects the Edit tab, which is where every tool button these tests tap is found. Output pages
 * are identified by their widths, image sizes are read from the files' headers, and outputs are
 * found by listing their folders under the storage root. The last test rebuilds the viewer to
 * check the sheets are shown again.
 */
package pdf.reader.editor.pdfviewer.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import appdriver.Host;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

/** The tools of the viewer's document sheet, on a PDF opened from the home list; pages are told apart by width. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ViewerToolsTest {
    @Rule public Host.Storage folder = new Host.Storage();

    @Before
    public void storage() {
        // PDFBox-Android needs this setup before the tests read or write documents.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void sortFromTheViewerSavesThePagesInTheDraggedOrder() throws IOException {
        Host.pdf("gamma.pdf", 301, 302, 303, 304);
        editTab("gamma.pdf");
        Host.tap(Host.find("btnMenuSheetPDF"));
        Host.settle();
        Host.tap(Host.find("btnSortMenu"));
        Host.settle(3000);
        // Dragging page 1 onto page 2 swaps them, so the saved order is 302, 301, 303, 304.
        Host.drag(Host.await("1"), Host.await("2"));
        Host.tap(Host.find("btnSortFiles"));
        Host.settle();
        ((EditText) Host.find("edtRename")).setText("sorted");
        Host.tap(Host.find("btnSave"));
        Host.settle(3000);
        assertEquals(List.of(302f, 301f, 303f, 304f), Host.widths(new File(Host.storage(), "Download/sorted.pdf")));
    }

    @Test
    public void compressFromTheViewerWritesASmallerCopy() throws IOException {
        // Two pages, 301 and 302 wide, with no password.
        File big = Host.pdf("big.pdf", null, 400, 301, 302);
        editTab("big.pdf");
        Host.tap(Host.find("btnToolsSheetPDF"));
        Host.settle();
        Host.tap(Host.find("btnCompressTool"));
        // Compressing takes longer than the other tools, hence the longer settle.
        Host.settle(8000);
        File[] out = new File(folder.getRoot(), Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, out.length);
        assertTrue(out[0].getName(), out[0].getName().startsWith("COMPRESS_RECOMMEND"));
        // The copy must be strictly smaller than the source and still hold both pages in order.
        assertTrue(out[0].length() + " < " + big.length(), out[0].length() < big.length());
        assertEquals(List.of(301f, 302f), Host.widths(out[0]));
    }

    @Test
    public void exportImagesWritesTheEmbeddedImagesAtTheirOwnSize() throws IOException {
        try (PDDocument doc = new PDDocument()) {
            // Each page draws one bitmap, 37x23 and then 20x50, scaled up to fill the 400x400
            // page, so an output size equal to the bitmap's shows the image was exported at its
            // own pixels rather than at its drawn size.
            for (int[] size : new int[][] {{37, 23}, {20, 50}}) {
                PDPage page = new PDPage(new PDRectangle(400, 400));
                doc.addPage(page);
                PDImageXObject image = LosslessFactory.createFromImage(doc, Bitmap.createBitmap(size[0], size[1], Bitmap.Config.RGB_565));
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    content.drawImage(image, 0, 0, 400, 400);
                }
            }
            doc.save(new File(folder.getRoot(), "photos.pdf"));
        }
        editTab("photos.pdf");
        Host.tap(Host.find("btnImagesExportSheetPDF"));
        Host.settle(3000);
        List<String> sizes = new ArrayList<>();
        // The images are written to a folder named after the document under PDF
        // Reader/Images/Page.
        for (File png : new File(folder.getRoot(), "PDF Reader/Images/Page/photos.pdf").listFiles()) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Only the bounds are decoded, so outWidth and outHeight are filled without loading
            // the pixels.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(png.getPath(), o);
            sizes.add(o.outWidth + "x" + o.outHeight);
        }
        // listFiles gives no fixed order, so the sizes are sorted before they are compared.
        sizes.sort(null);
        assertEquals(List.of("20x50", "37x23"), sizes);
    }

    @Test
    public void exportFromTheViewerWritesEachPageAsAnImage() throws IOException {
        Host.pdf("gamma.pdf", 301, 302, 303);
        editTab("gamma.pdf");
        Host.tap(Host.find("btnExportSheetPDF"));
        Host.settle(5000);
        String[] pngs = new File(folder.getRoot(), "PDF Reader/Images/gamma.pdf").list();
        // One image per page, so three pages give three files.
        assertEquals(3, pngs.length);
    }

    @Test
    public void mergeAndSplitFromTheViewerReachTheirScreensWithTheDocument() throws IOException {
        Host.pdf("gamma.pdf", 301, 302, 303, 304);
        editTab("gamma.pdf");
        Host.tap(Host.find("btnMenuSheetPDF"));
        Host.settle();
        Host.tap(Host.find("btnMergeMenu"));
        Host.settle(3000);
        // The merge button appearing shows the merge screen opened, and its list must already hold
        // the open document.
        Host.await("btnMergeFiles");
        assertEquals("gamma.pdf", ((TextView) Host.await("txtFileName")).getText().toString());
        Host.tap(Host.find("imgBack"));
        Host.settle(3000);
        // Back in the viewer, a null name reopens the sheet without starting over from the home
        // screen.
        editTab(null);
        Host.tap(Host.find("btnToolsSheetPDF"));
        Host.settle();
        Host.tap(Host.find("btnSplitTool"));
        Host.settle(3000);
        Host.await("btnSplitFiles");
        // A thumbnail labelled "4" shows the split screen loaded all four pages.
        assertEquals("4", ((TextView) Host.await("4")).getText().toString());
    }

    @Test
    public void theSheetsComeBackWhenTheViewerIsRebuilt() throws IOException {
        Host.pdf("gamma.pdf", 301, 302);
        editTab("gamma.pdf");
        Host.tap(Host.find("btnToolsSheetPDF"));
        Host.settle();
        // Recreating the viewer must bring back the tools panel and the sheet that holds it.
        Host.current().recreate();
        Host.settle();
        assertTrue(Host.shows("btnCompressTool"));
        assertTrue(Host.shows("btnToolsSheetPDF"));
    }

    /** From the start (or, with no name, from the open viewer): the viewer's menu, then the Edit tab of its sheet. */
    private static void editTab(String name) {
        if (name != null) {
            Host.toMainScreen();
            Host.tap(Host.await(name));
            // The first settle starts the viewer, and the longer one gives it time to load the
            // file before its buttons are looked up.
            Host.settle();
            Host.settle(3000);
        }
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof ViewerActivity);
        Host.tap(Host.await("btnOptions"));
        Host.settle();
        // The sheet's tab is found by its text, Edit.
        Host.tap(Host.find("Edit"));
        Host.settle();
        Host.frame();
        Host.settle();
    }
}
