/*
 * Checks the home list from its start: that typing a name filters the rows, that sorting by size
 * reorders them and writes the choice to the DataStore preferences file, and that a file opened
 * from the list later shows on the recent screen. The @Before method writes three PDFs of
 * different sizes straight into the storage root and opens the main screen. The app does its work
 * off the main thread, so each test calls settle repeatedly, at most 30 times, until the expected
 * rows appear and only then asserts. The `names` helper reads the file names in on-screen order
 * from any list found by id.
 */
package pdf.reader.editor.pdfviewer.pdfreader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import appdriver.Host;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

/** The home list: search by name, sort, and the recent files a file opened from it leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFilesTest {
    @Rule public Host.Storage folder = new Host.Storage();

    @Before
    public void startWithThreePdfs() throws Exception {
        // Two, three and one page make three different file sizes, with beta the largest and gamma
        // the smallest.
        Host.pdf("alpha.pdf", 612, 612);
        Host.pdf("beta.pdf", 612, 612, 612);
        Host.pdf("gamma.pdf", 612);
        Host.toMainScreen();
    }

    private static String[] names(String list) {
        // Only laid-out children are read, in screen order, which covers all rows here because
        // three fit on the screen.
        ViewGroup recycler = (ViewGroup) Host.find(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++)
            out.add(((TextView) recycler.getChildAt(i).findViewById(R.id.txtFileName)).getText().toString());
        return out.toArray(new String[0]);
    }

    @Test
    public void searchShowsOnlyTheMatchingFiles() {
        Host.tap(Host.find("searchView"));
        Host.settle();
        ((EditText) Host.find("edtSearch")).setText("GAM");
        // the adapter filters on a background thread
        for (int i = 0; i < 30 && names("recyclerView").length != 1; i++) Host.settle();
        assertArrayEquals(new String[] {"gamma.pdf"}, names("recyclerView"));
    }

    @Test
    public void sortBySizeReordersTheListAndStoresTheChoice() throws Exception {
        // Before any choice is made the rows are in name order.
        assertArrayEquals(new String[] {"alpha.pdf", "beta.pdf", "gamma.pdf"}, names("recyclerView"));
        Host.tap(Host.find("moreButton"));
        Host.settle();
        Host.tap(Host.find("btnSortSizeDesc"));
        // the list is sorted again once DataStore has written the choice
        for (int i = 0; i < 30 && names("recyclerView")[0].equals("alpha.pdf"); i++) Host.settle();
        assertArrayEquals(new String[] {"beta.pdf", "alpha.pdf", "gamma.pdf"}, names("recyclerView"));
        File stored = new File(Host.current().getFilesDir(), "datastore/Preferences.preferences_pb");
        // ISO_8859_1 maps each byte to one char, so the key and value strings can be found in the
        // binary file with contains.
        String bytes = new String(Files.readAllBytes(stored.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(bytes, bytes.contains("com.sorting.pdf.list") && bytes.contains("SizeDesc"));
    }

    @Test
    public void aFileOpenedFromTheListShowsInTheRecentScreen() {
        Host.tap(Host.find("beta.pdf"));
        Host.settle();
        // Tapping the row's name must have started the viewer; the failure message names the
        // activity actually on top.
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof ViewerActivity);
        // the viewer opens the file on a background thread, then stores it in the recent files
        for (int i = 0; i < 30 && ((ViewGroup) Host.find("readerContainer")).getChildCount() == 0; i++) Host.settle();
        // Finishing the viewer returns to the home screen, where the recent button is.
        Host.current().finish();
        Host.settle();
        Host.tap(Host.find("imgRecent"));
        Host.settle();
        // Recent files load asynchronously, so settling repeats until at least one row is there.
        for (int i = 0; i < 30 && names("recycler_view_recent_Pdf_files").length == 0; i++) Host.settle();
        assertArrayEquals(new String[] {"beta.pdf"}, names("recycler_view_recent_Pdf_files"));
    }
}
