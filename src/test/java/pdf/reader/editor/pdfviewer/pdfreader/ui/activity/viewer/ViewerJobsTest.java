package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import appdriver.Host;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerJobsTest {
    @org.junit.Rule public Host.Storage folder = new Host.Storage();

    @Test
    public void tappingAPdfOfTheHomeListOpensItInTheViewer() throws Exception {
        Host.pdf("viewer-list.pdf", 612, 612, 612);
        Host.toMainScreen();
        Host.tap(Host.await("viewer-list.pdf"));
        Host.settle();
        Host.settle(3000);
        assertViewerShowsPageOne("viewer-list.pdf");
    }

    @Test
    public void aPdfHandedInByAnotherAppOpensInTheViewer() throws Exception {
        File file = Host.pdf("viewer-open.pdf", 612, 612, 612);
        Host.toMainScreen();
        Host.open(file);
        Host.settle(3000);
        assertViewerShowsPageOne("viewer-open.pdf");
    }

    /** The viewer is up with the file's name, its page count, and page 1's text drawn in the reader. */
    private static void assertViewerShowsPageOne(String name) {
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof ViewerActivity);
        String title = ((TextView) Host.find("txtPDFName")).getText().toString();
        assertTrue(title, title.startsWith(name));
        assertEquals("1/3", ((TextView) Host.find("txtAnnotationNot")).getText().toString());
        float dark = ViewerSettingsTest.darkShare();
        assertTrue("share of text pixels drawn: " + dark, dark > 0.0005f);
    }
}
