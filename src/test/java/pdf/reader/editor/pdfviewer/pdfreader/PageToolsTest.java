package pdf.reader.editor.pdfviewer.pdfreader;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.widget.EditText;

import appdriver.Host;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Merge and split from the app's start; each page is told apart by its width. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PageToolsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void storage() {
        System.setProperty("storage", folder.getRoot().getPath());
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void defaultStorage() {
        System.clearProperty("storage");
    }

    @Test
    public void mergeFromTheFileMenuWritesTheChosenFilesPagesInTheOrderPicked() throws IOException {
        pdf("alpha.pdf", 101, 102);
        pdf("gamma.pdf", 301, 302, 303, 304);
        home();
        Host.tap(Host.find("imgOptions"));
        Host.settle();
        Host.tap(Host.find("btnMergeSheetPDF"));
        Host.settle(2000);
        Host.tap(Host.find("gamma.pdf"));
        Host.tap(Host.find("alpha.pdf"));
        Host.tap(Host.find("btnMergeFiles"));
        Host.settle();
        ((EditText) Host.find("edtRename")).setText("merged");
        Host.tap(Host.find("btnSave"));
        Host.settle(3000);
        assertEquals(List.of(301f, 302f, 303f, 304f, 101f, 102f), widths(download("merged.pdf")));
    }

    @Test
    public void splitFromTheFileMenuWritesTheChosenPages() throws IOException {
        pdf("gamma.pdf", 301, 302, 303, 304);
        home();
        Host.tap(Host.find("imgOptions"));
        Host.settle();
        Host.tap(Host.find("btnSplitSheetPDF"));
        Host.settle(3000);
        Host.tap(Host.find("2"));
        Host.tap(Host.find("4"));
        Host.tap(Host.find("btnSplitFiles"));
        Host.settle(3000);
        File[] out = new File(folder.getRoot(), Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, out.length);
        assertEquals(List.of(302f, 304f), widths(out[0]));
    }


    private void home() {
        Host.launch();
        Host.settle(8000);
        Host.tap(Host.find("English"));
        Host.tap(Host.find("btnDone"));
        Host.settle(3000);
    }

    private void pdf(String name, float... widths) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            for (float w : widths) doc.addPage(new PDPage(new PDRectangle(w, 500)));
            doc.save(new File(folder.getRoot(), name));
        }
    }

    private File download(String name) {
        return new File(new File(folder.getRoot(), Environment.DIRECTORY_DOWNLOADS), name);
    }

    private static List<Float> widths(File file) throws IOException {
        List<Float> out = new ArrayList<>();
        try (PDDocument doc = PDDocument.load(file)) {
            for (PDPage page : doc.getPages()) out.add(page.getMediaBox().getWidth());
        }
        return out;
    }
}
