/*
 * Drives the app from its start screen through the options button of the first home row, then
 * checks the outcome in both storage and the UI: renamed, deleted, locked and unlocked PDFs are
 * reopened with PDFBox, and the share, print and details actions are checked through the intents
 * sent, the recorded print jobs and the text views shown. Each test creates its PDFs under the
 * rule's storage folder before calling openMenu, because the menu belongs to whichever row comes
 * first. It then taps one sheet button and settles before asserting. The PrintSpooler shadow set
 * in the class's config is what collects the print jobs that the print test counts.
 */
package pdf.reader.editor.pdfviewer.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import appdriver.Host;
import appdriver.PrintSpooler;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import java.io.File;
import java.io.InputStream;
import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home list's file menu (the row's options button), from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PrintSpooler.class)
public class FileMenuTest {
    /**
     * The rule gives each test its own storage folder; every file the tests create or look for
     * lies under Host.storage().
     */
    @Rule public Host.Storage storage = new Host.Storage();
    private File folder;

    @Before
    public void storage() {
        // Download is made up front so that invoice.pdf can be resolved against it and `only` can
        // list it; listFiles on a missing folder returns null, which would fail the assertNotNull
        // there.
        folder = new File(Host.storage(), "Download");
        folder.mkdirs();
    }

    /** Starts the app (first run: language screen), opens the file menu of the first row. */
    private static void openMenu() {
        Host.toMainScreen();
        // The first options button found belongs to the first row, so tests with two files open
        // the menu of the one that sorts first, report.pdf.
        Host.tap(Host.await("imgOptions"));
        // The longer settle lets the menu sheet open before the tests look up its buttons by id.
        Host.settle(2000);
    }

    private static int pages(File file, String password) throws Exception {
        // A null password loads the file plainly; an encrypted file loaded that way throws
        // InvalidPasswordException, which the password test relies on, and try-with-resources
        // closes the document on either path.
        try (PDDocument doc = password == null ? PDDocument.load(file) : PDDocument.load(file, password)) {
            return doc.getNumberOfPages();
        }
    }

    private static File only(String suffix) {
        // Output names are only known by their ending, so the file is found by suffix; exactly one
        // match must exist, or the assertions fail.
        File[] found = new File(Host.storage(), "Download").listFiles((d, n) -> n.endsWith(suffix));
        assertNotNull(found);
        assertEquals(1, found.length);
        return found[0];
    }

    @Test
    public void renameRenamesTheFileInStorageAndInTheList() throws Exception {
        // Three pages, each 612 wide; the page count read back later shows the content survived.
        File report = Host.pdf("Download/report.pdf", 612, 612, 612);
        openMenu();
        Host.tap(Host.find("btnRenameSheetPDF"));
        Host.settle();
        ((TextView) Host.find("edtName")).setText("invoice");
        Host.tap(Host.find("btnSave"));
        Host.settle(2000);
        assertFalse(report.exists());
        // The old name is gone and the same three pages open under the new name, which has .pdf
        // added to what was typed.
        assertEquals(3, pages(new File(folder, "invoice.pdf"), null));
        assertEquals("invoice.pdf", ((TextView) Host.find("txtFileName")).getText().toString());
    }

    @Test
    public void aRenameThatCannotBeMadeKeepsTheFile() throws Exception {
        File report = Host.pdf("Download/report.pdf", 612, 612, 612);
        openMenu();
        Host.tap(Host.find("btnRenameSheetPDF"));
        Host.settle();
        // The slash points into a folder that does not exist, so the file cannot be moved there.
        ((TextView) Host.find("edtName")).setText("notes 17/12");
        Host.tap(Host.find("btnSave"));
        Host.settle(2000);
        // The file must still open under its old name with all three pages.
        assertEquals(3, pages(report, null));
    }

    @Test
    public void deleteRemovesTheFileFromStorageAndFromTheList() throws Exception {
        File report = Host.pdf("Download/report.pdf", 612, 612, 612);
        // A second file keeps a row in the list, so after the delete the first row must show
        // zeta.pdf.
        File other = Host.pdf("Download/zeta.pdf", 612, 612, 612);
        openMenu();
        Host.tap(Host.find("btnDeleteSheetPDF"));
        Host.settle();
        Host.tap(Host.find("btnDelete"));
        Host.settle(2000);
        assertFalse(report.exists());
        assertTrue(other.exists());
        assertEquals("zeta.pdf", ((TextView) Host.find("txtFileName")).getText().toString());
        assertFalse(Host.shows("report.pdf"));
    }

    @Test
    public void passwordWritesACopyThatOpensOnlyWithThatPassword() throws Exception {
        Host.pdf("Download/report.pdf", 612, 612, 612);
        openMenu();
        Host.tap(Host.find("btnPasswordSheetPDF"));
        Host.settle();
        ((TextView) Host.find("edtReadPass")).setText("secret1");
        ((TextView) Host.find("edtEditPass")).setText("secret1");
        Host.tap(Host.find("btDone"));
        Host.settle(2000);
        // The locked copy is written next to the source with a name ending in _locked.pdf.
        File locked = only("_locked.pdf");
        assertEquals(3, pages(locked, "secret1"));
        try {
            // Opening without the password must throw InvalidPasswordException; reaching fail
            // means the copy was not encrypted.
            pages(locked, null);
            fail("opens without the password");
        } catch (InvalidPasswordException expected) {
        }
    }

    @Test
    public void removePasswordWritesACopyThatOpensWithoutOne() throws Exception {
        // An encrypted source with the password secret1; its menu button reads "Remove password"
        // rather than offering to add one.
        File locked = Host.pdf("Download/locked.pdf", "secret1", 0, 612, 612, 612);
        openMenu();
        assertEquals("Remove password", ((TextView) Host.find("btnPasswordSheetPDF")).getText().toString());
        Host.tap(Host.find("btnPasswordSheetPDF"));
        Host.settle();
        ((TextView) Host.find("edtReadPass")).setText("secret1");
        Host.tap(Host.find("btDone"));
        Host.settle(3000);
        assertEquals(3, pages(only("_unlock.pdf"), null));
        // The unlocked copy opens with no password, and the encrypted source no longer exists.
        assertFalse(locked.exists());
    }

    @Test
    public void shareSendsTheFilesContentUri() throws Exception {
        File report = Host.pdf("Download/report.pdf", 612, 612, 612);
        openMenu();
        Host.tap(Host.find("btnShareSheetPDF"));
        Host.settle();
        // The last intent sent is the chooser, which carries the actual ACTION_SEND intent as its
        // EXTRA_INTENT.
        Intent chooser = Host.sent().get(Host.sent().size() - 1);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The content URI's authority must be the app's own package name.
        assertEquals(Host.current().getPackageName(), stream.getAuthority());
        try (InputStream in = Host.current().getContentResolver().openInputStream(stream)) {
            // Reading the URI through the content resolver must give as many bytes as the file
            // holds, which shows the URI leads to that file.
            assertEquals(report.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void printHandsThePdfToThePrintManager() throws Exception {
        Host.pdf("Download/report.pdf", 612, 612, 612);
        // Print is reached from the viewer's toolbar, not from the row menu, so the file is opened
        // by tapping its name.
        Host.toMainScreen();
        Host.tap(Host.await("report.pdf"));
        Host.settle();
        Host.settle(3000); // the viewer, started as the first settle ends, loads the file
        Host.tap(Host.find("btnPrintPDF"));
        Host.settle();
        // Exactly one job must reach the spooler, and it must hold all three pages.
        assertEquals("print jobs", 1, PrintSpooler.jobs().size());
        assertEquals(3, PrintSpooler.jobs().get(0).pages);
    }

    @Test
    public void detailsShowTheFilesNamePathAndSize() throws Exception {
        File report = Host.pdf("Download/report.pdf", 612);
        openMenu();
        Host.tap(Host.find("btnDetailSheetPDF"));
        Host.settle();
        assertEquals("report.pdf", ((TextView) Host.find("txtDetailFileName")).getText().toString());
        assertEquals(report.getPath(), ((TextView) Host.find("txtDetailFilePath")).getText().toString());
        // The size is shown as the raw byte count followed by " B".
        assertEquals(report.length() + " B", ((TextView) Host.find("txtDetailFileSize")).getText().toString());
        Host.tap(Host.find("btnDone"));
        Host.settle();
        // Done closes the details sheet, so its name view is no longer shown.
        assertFalse(Host.shows("txtDetailFileName"));
    }
}
