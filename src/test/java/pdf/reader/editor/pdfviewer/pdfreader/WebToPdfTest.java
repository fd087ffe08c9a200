/*
 * Makes a PDF from a web page, starting from the home screen's Create new: an address is
 * converted, saved and named, and the result should be Download/<name>.pdf. A Robolectric WebView
 * has no print adapter, so one test swaps in the PrintableWebView shadow, whose adapter lays out
 * one page and writes one blank PDFBox page. That test then checks the file, the media scan
 * broadcast and the path shown. The other test runs without the shadow, so printing cannot start,
 * and checks that a same-named file already in Download keeps its bytes. saveWebPageAs runs the
 * whole UI path for both tests.
 */
package pdf.reader.editor.pdfviewer.pdfreader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;
import android.widget.TextView;

import appdriver.Host;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Web page to PDF, from the home screen's "Create new": the page is printed into Download/<the name given>.pdf. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebToPdfTest {
    @Rule public Host.Storage folder = new Host.Storage();

    /** A WebView that prints as a phone's does; this one's page prints as one blank PDF page. */
    @Implements(WebView.class)
    public static class PrintableWebView extends ShadowWebView {
        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String name) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes old, PrintAttributes attributes, CancellationSignal signal,
                                     LayoutResultCallback callback, Bundle extras) {
                    // Layout reports a single page and, with true, that the content has changed,
                    // so the print framework goes on to call onWrite.
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(name).setPageCount(1).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor out, CancellationSignal signal, WriteResultCallback callback) {
                    // Writes a one-page PDF into the descriptor the framework supplies and reports
                    // the requested pages as written; an IOException is reported through
                    // onWriteFailed with its message.
                    try (PDDocument doc = new PDDocument()) {
                        doc.addPage(new PDPage());
                        doc.save(new FileOutputStream(out.getFileDescriptor()));
                        callback.onWriteFinished(pages);
                    } catch (IOException e) {
                        callback.onWriteFailed(e.getMessage());
                    }
                }
            };
        }
    }

    @Before
    public void storage() {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
    }

    /** First run: the language, then Create new, Web page to PDF, an address, Save, the name, Save. */
    private static void saveWebPageAs(String name) {
        Host.toMainScreen();
        Host.tap(Host.find("imgNewFile"));
        Host.settle();
        // Opens the web page to PDF option of the Create new sheet.
        Host.tap(Host.find("linkPdfLayout"));
        Host.settle();
        ((TextView) Host.find("etUrl")).setText("example.com");
        Host.tap(Host.find("btnConvert"));
        Host.settle();
        Host.tap(Host.find("btnSave"));
        Host.settle();
        ((TextView) Host.find("edtRename")).setText(name);
        Host.tap(Host.find("btnSave")); // the name dialog's, on top
        Host.settle(2000);
    }

    @Test
    @Config(shadows = PrintableWebView.class)
    public void thePageIsPrintedIntoTheNamedFileWhichIsScannedAndShown() throws Exception {
        saveWebPageAs("mypage");
        File pdf = new File(Host.storage(), "Download/mypage.pdf");
        // Download must hold only the named PDF, with no other files left beside it.
        assertArrayEquals(new String[] {"mypage.pdf"}, pdf.getParentFile().list());
        try (PDDocument doc = PDDocument.load(pdf)) {
            assertEquals(1, doc.getNumberOfPages());
        }
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast must ask the media scanner to scan the new file.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(pdf), scan.getData());
        // The screen shown after saving gives the file's absolute path.
        assertEquals(pdf.getAbsolutePath(), ((TextView) Host.find("txtFilePath")).getText().toString());
    }

    @Test
    public void aPrintThatCannotStartLeavesASameNamedPdfAsItWas() throws IOException {
        File photos = new File(Host.storage(), "Download/photos.pdf");
        photos.getParentFile().mkdirs();
        // A three-byte file already holds the name the web page is saved under.
        Files.write(photos.toPath(), new byte[] {1, 2, 3});
        saveWebPageAs("photos"); // Robolectric's WebView has no print adapter
        // With no print adapter nothing is written, so the earlier bytes must be unchanged.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(photos.toPath()));
    }
}
