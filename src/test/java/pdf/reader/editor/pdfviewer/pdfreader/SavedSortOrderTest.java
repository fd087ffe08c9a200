package pdf.reader.editor.pdfviewer.pdfreader;

import static org.junit.Assert.assertArrayEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import appdriver.Host;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A start after "Largest first" was chosen: the saved sorting type orders the first list the home screen shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SavedSortOrderTest {
    @Rule public Host.Storage folder = new Host.Storage();

    @Test
    public void theSavedOrderSortsTheFirstListShown() throws Exception {
        String[] names = {"a", "b", "c"};
        int[] sizes = {100, 3000, 900};
        for (int i = 0; i < names.length; i++) {
            File dir = new File(Host.storage(), "dir" + i);
            dir.mkdirs();
            Files.write(new File(dir, names[i] + ".pdf").toPath(), new byte[sizes[i]]);
        }
        // what an earlier run left after the language screen and "Largest first"
        RuntimeEnvironment.getApplication().getSharedPreferences("com.prefrence.name.deed", 0).edit()
                .putInt("localization", 100).putBoolean("is_consent_done", true).commit();
        File stored = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/Preferences.preferences_pb");
        stored.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(stored)) {
            // DataStore's file as the app wrote it: one map entry, key "com.sorting.pdf.list", string value "SizeDesc"
            out.write(new byte[] {0x0a, 0x22, 0x0a, 0x14});
            out.write("com.sorting.pdf.list".getBytes());
            out.write(new byte[] {0x12, 0x0a, 0x2a, 0x08});
            out.write("SizeDesc".getBytes());
        }
        Host.launch();
        Host.settle(8000);
        ViewGroup recycler = (ViewGroup) Host.find("recyclerView");
        // the files are listed on a background thread
        for (int i = 0; i < 30 && recycler.getChildCount() == 0; i++) Host.settle();
        String[] shown = new String[recycler.getChildCount()];
        for (int i = 0; i < shown.length; i++)
            shown[i] = ((TextView) recycler.getChildAt(i).findViewById(R.id.txtFileName)).getText().toString();
        assertArrayEquals(new String[] {"b.pdf", "c.pdf", "a.pdf"}, shown);
    }
}
