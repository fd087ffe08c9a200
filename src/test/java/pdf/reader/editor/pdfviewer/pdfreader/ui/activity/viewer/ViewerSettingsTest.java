package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import appdriver.Host;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainActivity;

/** Leaving the viewer, and the settings its document menu saves, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ViewerSettingsTest {
    @Rule public Host.Storage folder = new Host.Storage();

    @Test
    public void backAndTheToolbarsBackLeaveTheViewerForTheList() throws Exception {
        Host.pdf("leave.pdf", 612, 612, 612);
        Host.toMainScreen();
        openFromList("leave.pdf");
        Host.back();
        exitRatingPrompt();
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof MainActivity);
        openFromList("leave.pdf");
        Host.tap(Host.find("btnBack"));
        Host.settle();
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof MainActivity);
    }

    @Test
    public void backLeavesTheViewerOpenedByAnnotateForTheList() throws Exception {
        Host.pdf("annotate.pdf", 612, 612, 612);
        Host.toMainScreen();
        Host.tap(Host.await("imgOptions"));
        Host.settle();
        Host.tap(Host.find("Annotate"));
        Host.settle(3000);
        assertTrue(Host.find("annotationLayout").isShown());
        Host.back();
        Host.back();
        exitRatingPrompt();
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof MainActivity);
        assertFalse(Host.shows("readerContainer"));
        assertTrue(Host.shows("annotate.pdf"));
    }

    @Test
    public void readingSettingsTakeEffectAtOnceAndAfterReopening() throws Exception {
        Host.pdf("settings.pdf", 612, 612, 612);
        Host.toMainScreen();
        openFromList("settings.pdf");
        openSheet("btnReadSettingSheetPDF");
        SeekBar brightness = (SeekBar) Host.find("brightnessSeekBar");
        tapAt(brightness, 0.3f);
        int at = brightness.getProgress();
        float chosen = window().screenBrightness;
        assertTrue("brightness " + chosen, chosen > 0.2f && chosen < 0.8f);
        Host.tap(Host.find("switchAlways"));
        Host.settle();
        assertTrue((window().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        Host.tap(Host.find("imgSheetClose"));
        Host.settle();
        Host.back();
        exitRatingPrompt();
        openFromList("settings.pdf");
        assertEquals(chosen, window().screenBrightness, 0.001f);
        assertTrue((window().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        openSheet("btnReadSettingSheetPDF");
        assertEquals(at, ((SeekBar) Host.find("brightnessSeekBar")).getProgress());
        Host.tap(Host.find("switchAutoBright"));
        Host.settle();
        assertEquals(128 / 255f, window().screenBrightness, 0.001f);
    }

    @Test
    public void horizontalScrollIsStoredTurnsTheScreenAndVerticalTurnsItBack() throws Exception {
        Host.pdf("scroll.pdf", 612, 612, 612);
        Host.toMainScreen();
        openFromList("scroll.pdf");
        openSheet("Horizontal");
        Host.await("1/3");
        assertTrue(landscape());
        assertTrue(Host.shows("horizontalScroll"));
        assertFalse(Host.shows("scrollHandle"));
        Host.back();
        exitRatingPrompt();
        openFromList("scroll.pdf");
        assertTrue(Host.shows("horizontalScroll"));
        openSheet("Vertical");
        Host.await("1/3");
        assertFalse(landscape());
        assertTrue(Host.shows("scrollHandle"));
    }

    @Test
    public void pageByPageViewModeStopsASlowDragFromTurningThePage() throws Exception {
        Host.pdf("mode.pdf", 612, 612, 612);
        Host.toMainScreen();
        openFromList("mode.pdf");
        drag(Host.find("readerContainer"));
        assertEquals("2/3", ((TextView) Host.find("txtAnnotationNot")).getText().toString());
        openSheet("Page by page");
        Host.await("1/3");
        drag(Host.find("readerContainer"));
        assertEquals("1/3", ((TextView) Host.find("txtAnnotationNot")).getText().toString());
        Host.back();
        exitRatingPrompt();
        openFromList("mode.pdf");
        drag(Host.find("readerContainer"));
        assertEquals("1/3", ((TextView) Host.find("txtAnnotationNot")).getText().toString());
    }

    @Test
    public void nightModeSwitchesThePageColours() throws Exception {
        Host.pdf("night.pdf", 612, 612, 612);
        Host.toMainScreen();
        openFromList("night.pdf");
        Host.tap(Host.find("imgNightMode"));
        Host.settle(2000);
        assertTrue(darkShare() > 0.9f);
        Host.tap(Host.await("imgNightMode"));
        Host.settle(2000);
        assertTrue(darkShare() < 0.1f);
    }

    @Test
    public void goToPageMovesThereAndClosesTheSheet() throws Exception {
        Host.pdf("goto.pdf", 612, 612, 612);
        Host.toMainScreen();
        openFromList("goto.pdf");
        openSheet("btnGoToSheetPDF");
        ((TextView) Host.await("etPdfTitle")).setText("3");
        Host.tap(Host.find("btn_goPage"));
        Host.settle();
        assertEquals("3/3", ((TextView) Host.find("txtAnnotationNot")).getText().toString());
        assertFalse(Host.shows("btnGoToSheetPDF"));
    }

    @Test
    public void closeLeavesTheDocument() throws Exception {
        Host.pdf("close.pdf", 612, 612, 612);
        Host.toMainScreen();
        openFromList("close.pdf");
        Host.tap(Host.find("btnClose"));
        Host.settle();
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof MainActivity);
    }

    @Test
    public void aPdfEncryptedByAnotherProgramAsksForItsPassword() throws Exception {
        // Protected by Apache PDFBox 3 (user password "secret"), which puts the page tree in an
        // encrypted object stream.
        PDFBoxResourceLoader.init(Host.start());
        try (InputStream in = getClass().getResourceAsStream("/locked-objstm.pdf")) {
            Files.copy(in, new File(Host.storage(), "locked.pdf").toPath());
        }
        Host.toMainScreen();
        Host.tap(Host.await("locked.pdf"));
        Host.settle(3000);
        ((TextView) Host.await("edtPassword")).setText("secret");
        Host.tap(Host.find("btnOpen"));
        Host.settle();
        Host.await("1/3");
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

    /** The document menu's button, on the sheet the toolbar's options button opens. */
    static void openSheet(String button) {
        Host.tap(Host.find("btnOptions"));
        Host.settle();
        Host.tap(Host.await(button));
        Host.settle();
    }

    /** A finger tap on the view at a fraction of its width, halfway down. */
    static void tapAt(View v, float fraction) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() * fraction, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
    }

    /** A slow finger drag up over 60 % of the view, too slow to fling. */
    static void drag(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, from = at[1] + v.getHeight() * 0.8f, by = v.getHeight() * 0.6f / 30;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 30; i++)
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, from - i * by, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 3100, MotionEvent.ACTION_UP, x, from - 30 * by, 0));
        Host.settle();
    }

    static boolean landscape() {
        return Host.current().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The share of the reader's pixels that are dark. */
    static float darkShare() {
        View reader = Host.find("readerContainer");
        Bitmap bitmap = Bitmap.createBitmap(reader.getWidth(), reader.getHeight(), Bitmap.Config.ARGB_8888);
        reader.draw(new Canvas(bitmap));
        int dark = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (Color.luminance(bitmap.getPixel(x, y)) < 0.25f) dark++;
        return dark / (float) (bitmap.getWidth() * bitmap.getHeight());
    }

    static WindowManager.LayoutParams window() {
        return Host.current().getWindow().getAttributes();
    }
}
