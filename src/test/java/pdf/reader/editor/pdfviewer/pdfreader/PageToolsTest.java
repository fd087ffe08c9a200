/*
 * Merges and splits PDFs from the first home row's options menu, and identifies every page of the
 * output by its width, since Host.pdf is given one width per page. The merge test picks gamma
 * before alpha, so its output must list gamma's four pages and then alpha's two. The split test
 * picks pages 2 and 4 and expects a single output file holding exactly those two pages. PDFBox's
 * resource loader is set up before each test.
 */
package pdf.reader.editor.pdfviewer.pdfreader;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.widget.EditText;

import appdriver.Host;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import java.io.File;
import java.io.IOException;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Merge and split from the app's start; each page is told apart by its width. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PageToolsTest {
    @Rule public Host.Storage folder = new Host.Storage();

    @Before
    public void storage() {
        // PDFBox-Android needs this setup with an application context before documents are loaded
        // or saved.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mergeFromTheFileMenuWritesTheChosenFilesPagesInTheOrderPicked() throws IOException {
        Host.pdf("alpha.pdf", 101, 102);
        Host.pdf("gamma.pdf", 301, 302, 303, 304);
        Host.toMainScreen();
        Host.tap(Host.await("imgOptions"));
        Host.settle();
        Host.tap(Host.find("btnMergeSheetPDF"));
        Host.settle(2000);
        // The picking order sets the page order: gamma's 301 to 304 come before alpha's 101 and
        // 102.
        Host.tap(Host.find("gamma.pdf"));
        Host.tap(Host.find("alpha.pdf"));
        Host.tap(Host.find("btnMergeFiles"));
        Host.settle();
        ((EditText) Host.find("edtRename")).setText("merged");
        Host.tap(Host.find("btnSave"));
        Host.settle(3000);
        assertEquals(List.of(301f, 302f, 303f, 304f, 101f, 102f), Host.widths(new File(Host.storage(), "Download/merged.pdf")));
    }

    @Test
    public void splitFromTheFileMenuWritesTheChosenPages() throws IOException {
        Host.pdf("gamma.pdf", 301, 302, 303, 304);
        Host.toMainScreen();
        Host.tap(Host.await("imgOptions"));
        Host.settle();
        Host.tap(Host.find("btnSplitSheetPDF"));
        Host.settle(3000);
        // The page thumbnails are found by their number labels; picking 2 and 4 must give widths
        // 302 and 304.
        Host.tap(Host.find("2"));
        Host.tap(Host.find("4"));
        Host.tap(Host.find("btnSplitFiles"));
        Host.settle(3000);
        File[] out = new File(folder.getRoot(), Environment.DIRECTORY_DOWNLOADS).listFiles();
        // The split writes a single file to Download, holding only the chosen pages.
        assertEquals(1, out.length);
        assertEquals(List.of(302f, 304f), Host.widths(out[0]));
    }
}
