package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import appdriver.Host;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainActivity;

/** Leaving the viewer, and the settings its document menu saves, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerSettingsTest {

    @Before
    public void storage() throws Exception {
        System.setProperty("storage", "target/storage-viewersettings");
        if (Host.storage().exists())
            try (Stream<java.nio.file.Path> all = Files.walk(Host.storage().toPath())) {
                all.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
    }

    @After
    public void defaultStorage() {
        System.clearProperty("storage");
    }

    @Test
    public void backAndTheToolbarsBackLeaveTheViewerForTheList() throws Exception {
        pdf("leave.pdf");
        startToMainScreen();
        openFromList("leave.pdf");
        back();
        exitRatingPrompt();
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof MainActivity);
        openFromList("leave.pdf");
        Host.tap(Host.find("btnBack"));
        Host.settle();
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof MainActivity);
    }

    @Test
    public void backLeavesTheViewerOpenedByAnnotateForTheList() throws Exception {
        pdf("annotate.pdf");
        startToMainScreen();
        Host.tap(Host.await("imgOptions"));
        Host.settle();
        Host.tap(Host.find("Annotate"));
        Host.settle(3000);
        assertTrue(Host.find("annotationLayout").isShown());
        back();
        back();
        exitRatingPrompt();
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof MainActivity);
        assertFalse(shows("readerContainer"));
        assertTrue(shows("annotate.pdf"));
    }

    static File pdf(String name) throws Exception {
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

    static void startToMainScreen() {
        Host.launch();
        Host.settle(8000);
        Host.tap(Host.find("English"));
        Host.settle();
        Host.tap(Host.find("btnDone"));
        Host.settle(3000);
    }

    static void openFromList(String name) {
        Host.tap(Host.await(name));
        Host.settle(3000);
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof ViewerActivity);
        Host.await("1/3");
    }

    /** The first leave of the day asks for a rating; Exit goes on leaving. */
    static void exitRatingPrompt() {
        Host.tap(Host.find("btnExit"));
        Host.settle();
    }

    /** The system Back key, to the topmost window. */
    static void back() {
        List<View> windows = Host.windows();
        View top = windows.get(windows.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Host.settle();
    }

    static boolean shows(String what) {
        try {
            return Host.find(what).isShown();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
