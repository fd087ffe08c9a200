/*
 * Drives the settings screen and checks both what is stored and what is applied. The first test
 * opens a file to create one recent entry, switches on the dark theme, picks Afrikaans and clears
 * the history, checking the shared preferences, the configuration and the app's SQLite database
 * after each step. The second test starts with a dark theme already stored and toggles it off and
 * on, checking that only one window is ever shown. The third checks the rating dialog's dismiss
 * callback for both ways of closing it. Night mode is reset after each test because
 * AppCompatDelegate holds it for the whole process.
 */
package pdf.reader.editor.pdfviewer.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import app.dialog.RatingDialogFragment;
import appdriver.Host;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings: the dark theme, the language and clearing the recent files. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {
    @Rule public Host.Storage folder = new Host.Storage();

    @After
    public void restore() {
        // The default night mode is static, so without this reset the dark theme would carry into
        // later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void darkThemeLanguageAndClearHistoryAreStoredAndApplied() throws Exception {
        Host.pdf("a.pdf", 612);
        Host.toMainScreen();
        // one recent file: the viewer stores it once it has opened it
        Host.tap(Host.find("a.pdf"));
        Host.settle();
        // The viewer saves the recent entry after it has loaded the file, so settling repeats
        // until the reader container has a child.
        for (int i = 0; i < 30 && ((ViewGroup) Host.find("readerContainer")).getChildCount() == 0; i++) Host.settle();
        Host.current().finish();
        Host.settle();
        File recent = Host.current().getDatabasePath("com.db.deed");
        // The app creates the database file lazily, so settling repeats until it exists before it
        // is opened.
        for (int i = 0; i < 30 && !recent.exists(); i++) Host.settle();
        // Flag 0 is OPEN_READWRITE; the handle stays open for the whole test, so every later count
        // sees the app's writes.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(recent.getPath(), null, 0);
        for (int i = 0; i < 30 && DatabaseUtils.queryNumEntries(db, "PdfRecentFiles") == 0; i++) Host.settle();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "PdfRecentFiles"));
        Host.tap(Host.find("imgSettings"));
        Host.settle();

        Host.tap(Host.find("switchDarkMode"));
        Host.settle();
        Activity activity = Host.current();
        SharedPreferences prefs = activity.getSharedPreferences("com.prefrence.name.deed", 0);
        assertEquals("theme.dark", prefs.getString("com.pref.theme", null));
        // Masking uiMode keeps just the night bits, which must read UI_MODE_NIGHT_YES once the
        // dark theme is on.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(((CompoundButton) Host.find("switchDarkMode")).isChecked());

        Host.tap(Host.find("txtLanguage"));
        Host.settle();
        Host.tap(Host.find("Afrikaans"));
        Host.settle();
        Host.tap(Host.find("Done"));
        Host.settle();
        // The preference stores an index into AdUtils.getLanguageCodes(), and that index must map
        // to "af".
        assertEquals("af", app.ads.AdUtils.getLanguageCodes().get(prefs.getInt("localization", 0)));
        // The new locale must be applied to the current activity's resources too, not only stored.
        assertEquals("af", Host.current().getResources().getConfiguration().getLocales().get(0).getLanguage());

        Host.tap(Host.find("clearHistoryLayout"));
        Host.settle();
        Host.tap(Host.find("btnClearHistory"));
        // Clearing runs off the main thread, so settling repeats until the table is empty.
        for (int i = 0; i < 30 && DatabaseUtils.queryNumEntries(db, "PdfRecentFiles") > 0; i++) Host.settle();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "PdfRecentFiles"));
    }

    private static boolean night() {
        // Returns true when the current activity's configuration has the night bits set.
        return (Host.current().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void aStoredDarkThemeShowsAtStartAndTurnsOffAndOnInOneWindow() {
        // what an earlier run left: English chosen, the dark theme on
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.prefrence.name.deed", 0);
        prefs.edit().putInt("localization", 100).putString("com.pref.theme", "theme.dark").commit();
        Host.launch();
        Host.settle(8000);
        // After starting, toggling off and toggling on alike, only one window may be shown.
        assertEquals(1, Host.windows().size());
        assertTrue(night());
        Host.tap(Host.find("imgSettings"));
        Host.settle();
        assertTrue(((CompoundButton) Host.find("switchDarkMode")).isChecked());

        Host.tap(Host.find("switchDarkMode"));
        Host.settle();
        assertEquals(1, Host.windows().size());
        assertFalse(night());
        // Turning the switch off stores "theme.default" rather than removing the key.
        assertEquals("theme.default", prefs.getString("com.pref.theme", null));

        Host.tap(Host.find("switchDarkMode"));
        Host.settle();
        assertEquals(1, Host.windows().size());
        assertTrue(night());
        assertEquals("theme.dark", prefs.getString("com.pref.theme", null));
    }

    @Test
    public void ratingCallsBackOnceFromTheStarsAndFromNoThanks() {
        Host.toMainScreen();
        Host.tap(Host.find("imgSettings"));
        Host.settle();
        List<Boolean> answers = new ArrayList<>();
        // Two rounds: the first closes the dialog from its stars and the second from the button
        // with id btnExit.
        for (String close : new String[] {"ratingBar", "btnExit"}) {
            Host.tap(Host.find("txtRating"));
            Host.settle();
            // The callback is set anew after each open; each close must add true exactly once,
            // giving two entries in all.
            RatingDialogFragment.onDismissCallback = answer -> {
                answers.add(answer);
                return Unit.INSTANCE;
            };
            Host.tap(Host.find(close));
            Host.settle();
        }
        assertEquals(Arrays.asList(true, true), answers);
        // Only the star close sends an intent, and it is ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, Host.sent().get(0).getAction()); // the stars open the store
    }
}
