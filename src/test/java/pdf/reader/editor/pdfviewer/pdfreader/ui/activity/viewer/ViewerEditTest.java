package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.extensions.UiExtensionsKt;
import appdriver.Host;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainActivity;
import prefs.PreferenceStore;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The viewer's edits from the start: markup in picked colours, save as, copy, deleting an annotation, ink; the rating prompt on leaving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerEditTest {
    @org.junit.Rule public Host.Storage folder = new Host.Storage();

    /** The line "Hello brave new world", 24 pt Helvetica, baseline 560 pt above the bottom of a letter page. */
    private static final float LINE_Y = 792 - 560 - 8;

    @Test
    public void markupInPickedColoursIsSavedIntoTheFile() throws Exception {
        File file = openInViewer("markup.pdf", false);
        Host.tap(Host.find("fabEdit"));
        Host.settle(3000);
        mark("imgEditHigh", 72, 125, 15);   // Hello, yellow
        mark("imgEditUnder", 140, 190, 2);  // brave, red
        mark("imgEditStrik", 260, 300, 7);  // world, blue
        Host.tap(Host.find("imgEditDone"));
        Host.settle();
        save();
        try (PDDocument doc = PDDocument.load(file)) {
            List<String> found = new ArrayList<>();
            for (PDAnnotation a : doc.getPage(0).getAnnotations()) {
                float[] c = a.getColor().getComponents();
                found.add(a.getSubtype() + " " + Integer.toHexString(Color.rgb(Math.round(c[0] * 255), Math.round(c[1] * 255), Math.round(c[2] * 255))));
            }
            assertEquals(List.of("Highlight ffffff00", "Underline fff44336", "StrikeOut ff2196f3"), found);
        }
    }

    @Test
    public void saveAsWritesTheAnnotationsIntoTheFileAndReopensIt() throws Exception {
        File file = openInViewer("saveas.pdf", false);
        Host.tap(Host.find("fabEdit"));
        Host.settle(3000);
        Host.tap(Host.find("imgEditHigh"));
        drag(72, LINE_Y, 125, LINE_Y);
        Host.tap(Host.find("btnAnnotDone"));
        Host.tap(Host.find("imgEditDone"));
        Host.settle();
        Host.tap(Host.find("btnSaveAs"));
        Host.settle(2000);
        try (PDDocument doc = PDDocument.load(file)) {
            assertEquals("Highlight", doc.getPage(0).getAnnotations().get(0).getSubtype());
        }
        assertEquals("1/2", Host.text(Host.find("txtAnnotationNot")));
    }

    @Test
    public void copyPutsTheSelectedWordsOnTheClipboard() throws Exception {
        openInViewer("copy.pdf", false);
        Host.tap(Host.find("fabEdit"));
        Host.settle(3000);
        drag(72, LINE_Y, 320, LINE_Y);
        Host.tap(Host.find("imgEditCopy"));
        Host.settle();
        ClipboardManager clipboard = (ClipboardManager) Host.start().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello brave new world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aTappedAnnotationIsDeletedFromTheFile() throws Exception {
        File file = openInViewer("delete.pdf", true);
        drag(100, LINE_Y, 100, LINE_Y);
        Host.tap(Host.find("Delete"));
        Host.settle();
        save();
        try (PDDocument doc = PDDocument.load(file)) {
            assertEquals(0, doc.getPage(0).getAnnotations().size());
        }
    }

    @Test
    public void inkSheetClosesAndDoneReturnsToTheMainToolbar() throws Exception {
        File file = openInViewer("ink.pdf", false);
        Host.tap(Host.find("fabEdit"));
        Host.settle(3000);
        Host.tap(Host.find("imgEditInk"));
        Host.settle();
        Host.tap(Host.find("imgInkColor"));
        Host.settle();
        Host.tap(Host.find("imgSheetClose"));
        Host.settle();
        assertFalse("the ink sheet stays", Host.shows("imgSheetClose"));
        drag(100, 400, 400, 500);
        Host.tap(Host.find("btnApply"));
        Host.settle();
        Host.tap(Host.find("imgEditDone"));
        Host.settle();
        assertTrue(Host.shows("mainToolbar"));
        assertFalse(Host.shows("applyToolbar"));
        save();
        try (PDDocument doc = PDDocument.load(file)) {
            assertEquals("Ink", doc.getPage(0).getAnnotations().get(0).getSubtype());
        }
    }

    @Test
    public void leavingTheViewerAsksForARatingOnceADayUntilRated() throws Exception {
        openInViewer("rate.pdf", false);
        Host.back();
        Host.tap(Host.find("ratingBar"));
        Host.settle();
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof MainActivity);
        assertEquals("android.intent.action.VIEW", Host.sent().get(Host.sent().size() - 1).getAction());
        assertTrue(new PreferenceStore(Host.start()).isRated());
        Host.tap(Host.await("rate.pdf"));
        Host.await("1/2");
        Host.back();
        assertTrue("asked again the same day", Host.current() instanceof MainActivity);
    }

    @Test
    public void daysSinceCountsWholeDays() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        long now = System.currentTimeMillis();
        assertEquals(0, UiExtensionsKt.daysSince(activity, now - 23 * 3_600_000L));
        assertEquals(7, UiExtensionsKt.daysSince(activity, now - 7 * 86_400_000L - 60_000));
    }

    /** Picks the tool, selects the words between x1 and x2 on the line, and picks the n-th colour of the sheet. */
    private static void mark(String tool, float x1, float x2, int colour) {
        Host.tap(Host.find(tool));
        drag(x1, LINE_Y, x2, LINE_Y);
        Host.tap(Host.find("imgAnnotColor"));
        Host.settle();
        Host.tap(Host.find("imgColorItem", colour));
        Host.settle();
    }

    /** Save, and Yes to saving the changes. */
    private static void save() {
        Host.tap(Host.find("btnSavePDF"));
        Host.settle();
        Host.tap(Host.find("Yes"));
        Host.settle(2000);
    }

    /** A drag on page 1 between two points in page coordinates (points, from the top left). */
    private static void drag(float x1, float y1, float x2, float y2) {
        View reader = ((ViewGroup) Host.find("readerContainer")).getChildAt(0);
        View page = ((MuPDFReaderView) reader).getDisplayedView();
        float s = page.getWidth() / 612f;
        Host.drag(reader, page.getLeft() + x1 * s, page.getTop() + y1 * s, page.getLeft() + x2 * s, page.getTop() + y2 * s);
        Host.settle();
    }

    /** A two-page PDF with the line on page 1 (highlighted in green when marked), opened from the home list. */
    private static File openInViewer(String name, boolean marked) throws Exception {
        PDFBoxResourceLoader.init(Host.start());
        File file = new File(Host.storage(), name);
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 2; i++) {
                PDPage page = new PDPage(PDRectangle.LETTER);
                doc.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                    text.beginText();
                    text.setFont(PDType1Font.HELVETICA, 24);
                    text.newLineAtOffset(72, 560);
                    text.showText("Hello brave new world");
                    text.endText();
                }
            }
            if (marked) {
                PDAnnotationTextMarkup highlight = new PDAnnotationTextMarkup(PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT);
                highlight.setQuadPoints(new float[] {72, 580, 320, 580, 72, 555, 320, 555});
                highlight.setRectangle(new PDRectangle(72, 555, 248, 25));
                highlight.setColor(new PDColor(new float[] {0, 1, 0}, PDDeviceRGB.INSTANCE));
                List<PDAnnotation> annotations = new ArrayList<>();
                annotations.add(highlight);
                doc.getPage(0).setAnnotations(annotations);
            }
            doc.save(file);
        }
        Host.toMainScreen();
        Host.tap(Host.await(name));
        Host.await("1/2"); // the page number shows once the document is open
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof ViewerActivity);
        return file;
    }
}
