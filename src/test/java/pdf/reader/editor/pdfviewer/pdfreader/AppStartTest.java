/*
 * Drives a first launch through Host. After 8 s of simulated time past the splash, the language
 * screen must appear; picking Danish and Done must reach MainActivity with da both saved and
 * applied. It then finishes MainActivity, launches again and expects the second start to skip the
 * language screen.
 */
package pdf.reader.editor.pdfviewer.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import appdriver.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.language.LanguageActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunGoesThroughTheLanguageScreenAndTheNextStraightToTheMainScreen() {
        Activity splash = Host.launch();
        assertTrue(String.valueOf(splash), splash instanceof SplashActivity);

        // consent (2 s), then the splash ad shows and is dismissed
        Host.settle(8000);
        Activity language = Host.current();
        assertTrue(String.valueOf(language), language instanceof LanguageActivity);

        // the list scrolls: the language screen's native ad takes the bottom of a small screen
        ((RecyclerView) Host.find("rvLanguages")).scrollToPosition(app.ads.AdUtils.getLanguageCodes().indexOf("da"));
        Host.settle();
        Host.tap(Host.find("Danish"));
        Host.tap(Host.find("btnDone"));
        Host.settle();
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof MainActivity);
        // The stored value is an index into the language code list; a stored 100 is looked up as
        // index 0, so either form must resolve to da.
        int saved = language.getSharedPreferences("com.prefrence.name.deed", Context.MODE_PRIVATE).getInt("localization", 0);
        assertEquals("da", app.ads.AdUtils.getLanguageCodes().get(saved == 100 ? 0 : saved));
        // The locale must be applied to the live main screen's configuration, not only stored.
        assertEquals("da", Host.current().getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Finishing and settling ends the first run before the relaunch.
        Host.current().finish();
        Host.settle();
        Host.launch();
        Host.settle(8000);
        assertTrue(String.valueOf(Host.current()), Host.current() instanceof MainActivity);
    }
}
