package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void settingsOutliveTheStoreAndConsentReadsTheSplashKey() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore store = new PreferenceStore(context);
        assertEquals(-115, store.getBrightness());
        assertFalse(store.isConsentDone());
        assertEquals(0L, store.getRatingDate());

        store.setBrightness(80);
        store.recordRatingDate();
        context.getSharedPreferences("com.prefrence.name.deed", Context.MODE_PRIVATE)
                .edit().putBoolean("is_consent_done", true).apply();

        PreferenceStore again = new PreferenceStore(context);
        assertEquals(80, again.getBrightness());
        assertTrue(again.isConsentDone());
        assertTrue(again.getRatingDate() > 0);
    }
}
