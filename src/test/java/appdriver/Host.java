package appdriver;

import app.convert.UploadClient;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainActivity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What a phone holds and Robolectric lacks, for the runner (AppDriver) and the app's tests: a folder as the
 * device's storage with a MediaStore files table over it, granted storage permissions, the library start-up
 * that androidx.startup would run, and an activity stack that launches the activities the app starts.
 */
public final class Host {
    private Host() {}

    /** One activity on the stack; caller and request are set when it was started for a result. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Entry caller;
        final Intent request;
        final List<View> hidden = new ArrayList<>();
        final List<Entry> results = new ArrayList<>();
        boolean stopped, paused;

        Entry(ActivityController<? extends Activity> controller, Entry caller, Intent request) {
            this.controller = controller;
            this.caller = caller;
            this.request = request;
        }
    }

    private static final List<Entry> stack = new ArrayList<>();
    private static final List<Intent> sent = new ArrayList<>();
    private static final Map<String, Long> ids = new ConcurrentHashMap<>();
    private static final AtomicLong lastId = new AtomicLong();
    private static Application started;
    private static Activity anyActivity;
    private static Intent picker;
    private static converterserver.ConverterServer converter;
    private static Entry pickerCaller;

    /** The storage folder: the system property "storage", default target/storage; created if missing. */
    public static File storage() {
        File dir = new File(System.getProperty("storage", "target/storage")).getAbsoluteFile();
        dir.mkdirs();
        return dir;
    }

    /**
     * A JUnit rule: each test starts on a new user's device, a new empty storage folder (dropped afterwards) and no
     * Room database left from an earlier test's application (AppDatabase.instance is a static singleton).
     */
    public static class Storage extends org.junit.rules.TemporaryFolder {
        @Override
        protected void before() throws Throwable {
            super.before();
            System.setProperty("storage", getRoot().getPath());
            pdf.reader.editor.pdfviewer.pdfreader.local.database.AppDatabase.instance = null;
        }

        @Override
        protected void after() {
            System.clearProperty("storage");
            super.after();
        }
    }

    /** Sets up the host for the current application (once per application instance); returns it. */
    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        if (started == app) return app;
        started = app;
        stack.clear();
        sent.clear();
        picker = null;
        anyActivity = null;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(storage().toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage().toPath());
        ShadowEnvironment.addExternalDir(storage().getPath()); // the volume Environment.isExternalStorageManager() asks about
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // A phone holds a system screen brightness (0-255); Robolectric's settings start without one.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        startLibraries(app);
        startConverter(app);
        return app;
    }

    /** The online converter's stand-in on this machine; the app's converter base URL points at it. */
    private static void startConverter(Application app) {
        try {
            if (converter == null) converter = converterserver.ConverterServer.start(app, 0);
            UploadClient.baseUrl = converter.getBaseUrl();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What androidx.startup's initializers would do: WorkManager's default set-up and the process lifecycle owner. */
    private static void startLibraries(Application app) {
        try {
            if (WorkManagerImpl.isInitialized() && WorkManagerImpl.getInstance().getApplicationContext() != app) {
                // The singleton outlives Robolectric's application of an earlier test in this JVM.
                WorkManagerImpl.setDelegate(null);
                Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            if (!WorkManager.isInitialized()) WorkManager.initialize(app, new Configuration.Builder().build());
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
                // The initializer insists on having been found in the manifest, as InitializationProvider does.
                Field discovered = AppInitializer.class.getDeclaredField("mDiscovered");
                discovered.setAccessible(true);
                @SuppressWarnings("unchecked")
                Set<Class<?>> found = (Set<Class<?>>) discovered.get(AppInitializer.getInstance(app));
                found.add(ProcessLifecycleInitializer.class);
                new ProcessLifecycleInitializer().create(app);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the manifest's MAIN/LAUNCHER activity and settles; returns it. */
    public static Activity launch() {
        Application app = start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in " + app.getPackageName());
        ActivityInfo info = found.get(0).activityInfo;
        launch.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        show(launch, info, null);
        settle();
        return current();
    }

    /** The resumed activity, or null when the last one has finished. */
    public static Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** The intents the app started that no activity of the app handles (share, print, store, browser...). */
    public static List<Intent> sent() {
        return sent;
    }

    /** Runs the main looper (1 s of virtual time) while giving background threads real time to post back; then follow(). */
    public static void settle() {
        settle(1000);
    }

    public static void settle(long ms) {
        for (long done = 0; done < ms; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - done)));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        follow();
    }

    /**
     * Launches the activities the app started for itself, keeps the others in sent(), destroys finished activities
     * and resumes the one below (handing it the results it asked for); returns the current activity.
     */
    public static Activity follow() {
        for (int round = 0; round < 20; round++) {
            boolean changed = false;
            ShadowActivity.IntentForResult next;
            while (anyActivity != null && (next = shadowOf(anyActivity).getNextStartedActivityForResult()) != null) {
                shadowOf(started).getNextStartedActivity();
                changed = true;
                ActivityInfo own = resolve(next.intent);
                Entry caller = next.requestCode >= 0 && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
                if (own != null) {
                    show(next.intent, own, caller);
                    continue;
                }
                sent.add(next.intent);
                Intent inner = next.intent.getParcelableExtra(Intent.EXTRA_INTENT);
                String action = (inner != null ? inner : next.intent).getAction();
                if (Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_OPEN_DOCUMENT.equals(action) || Intent.ACTION_PICK.equals(action)) {
                    picker = next.intent;
                    pickerCaller = caller;
                }
            }
            boolean topGone = false;
            List<Entry> gone = new ArrayList<>();
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (!e.controller.get().isFinishing() && !e.controller.get().isDestroyed()) continue;
                changed = true;
                topGone |= i == stack.size() - 1;
                gone.add(stack.remove(i));
                leave(e);
                if (e.caller != null && stack.contains(e.caller)) e.caller.results.add(e);
            }
            // As on a phone: the finished activity pauses, the one below restarts and resumes, then the finished one stops.
            if (topGone && !stack.isEmpty()) toFront(stack.get(stack.size() - 1));
            for (Entry e : gone) close(e);
            changed |= turn();
            if (!changed) break;
            shadowOf(Looper.getMainLooper()).idle();
        }
        return current();
    }

    /** The screen turns to the orientation the top activity asks for, as a phone's does: the activity is made anew. */
    private static boolean turn() {
        if (stack.isEmpty()) return false;
        Entry top = stack.get(stack.size() - 1);
        int want = top.controller.get().getRequestedOrientation();
        boolean land = want == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || want == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || want == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || want == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        boolean port = want == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || want == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || want == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT || want == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
        int have = started.getResources().getConfiguration().orientation;
        if (!(land && have != android.content.res.Configuration.ORIENTATION_LANDSCAPE || port && have != android.content.res.Configuration.ORIENTATION_PORTRAIT)) return false;
        RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
        top.controller.configurationChange(started.getResources().getConfiguration());
        if (!top.controller.get().getWindow().getDecorView().isAttachedToWindow()) top.controller.visible();
        anyActivity = current();
        return true;
    }

    /** The app's own activity that takes the intent, or null. */
    private static ActivityInfo resolve(Intent intent) {
        PackageManager pm = started.getPackageManager();
        ComponentName c = intent.getComponent();
        try {
            if (c != null) return c.getPackageName().equals(started.getPackageName()) ? pm.getActivityInfo(c, 0) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        for (ResolveInfo r : pm.queryIntentActivities(intent, 0))
            if (r.activityInfo != null && r.activityInfo.packageName.equals(started.getPackageName())) return r.activityInfo;
        return null;
    }

    /** Starts the activity, or hands the intent to a running one, as its launch mode and the intent's flags say. */
    private static void show(Intent intent, ActivityInfo info, Entry caller) {
        int flags = intent.getFlags();
        boolean reuse = info.launchMode != ActivityInfo.LAUNCH_MULTIPLE || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        int found = -1;
        for (int i = 0; i < stack.size(); i++) if (stack.get(i).controller.get().getClass().getName().equals(info.name)) found = i;
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) finishTop();
            found = -1;
        } else if (found >= 0 && (clearTop || found == stack.size() - 1 && reuse)) {
            while (stack.size() - 1 > found) finishTop();
            if (!reuse) finishTop();
        } else found = -1;
        if (found >= 0 && found < stack.size()) {
            Entry e = stack.get(found);
            if (e.stopped) toFront(e);
            e.controller.newIntent(intent);
            return;
        }
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        List<View> before = windows();
        if (below != null) below.controller.pause();
        try {
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            stack.add(new Entry(Robolectric.buildActivity(cls, intent).setup(), caller, intent));
            anyActivity = current();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no class " + info.name, e);
        }
        if (below != null) {
            below.hidden.addAll(before);
            for (View w : before) w.setVisibility(View.INVISIBLE);
            below.controller.stop();
            below.stopped = true;
        }
    }

    private static void finishTop() {
        Entry e = stack.remove(stack.size() - 1);
        e.controller.get().finish();
        close(e);
    }

    /** Pauses a finished activity that is still on the screen, keeping its windows for close(). */
    private static void leave(Entry e) {
        if (e.stopped || e.controller.get().isDestroyed()) return;
        e.hidden.addAll(windows());
        e.controller.pause();
        e.paused = true;
    }

    /** Pauses (unless leave() did), stops and destroys a finished activity; its windows (dialogs too) go. */
    private static void close(Entry e) {
        List<View> own = e.stopped || e.paused ? e.hidden : windows();
        ActivityController<? extends Activity> c = e.controller;
        if (!c.get().isDestroyed()) {
            if (!e.stopped) (e.paused ? c : c.pause()).stop();
            c.destroy();
        }
        for (View w : own) if (w.isAttachedToWindow()) WindowManagerGlobal.getInstance().removeView(w, true);
    }

    /** Brings a stopped activity back: restart, its windows shown, the results it asked for, resume. */
    private static void toFront(Entry e) {
        if (e.stopped) e.controller.restart();
        for (View w : e.hidden) w.setVisibility(View.VISIBLE);
        e.hidden.clear();
        e.stopped = false;
        for (Entry done : e.results) {
            ShadowActivity finished = shadowOf(done.controller.get());
            shadowOf(e.controller.get()).receiveResult(done.request, finished.getResultCode(), finished.getResultIntent());
        }
        e.results.clear();
        e.controller.resume();
    }

    /** The home key: the app leaves the screen, its top activity pauses and stops; settles. */
    public static void home() {
        if (stack.isEmpty()) throw new IllegalStateException("no activity");
        Entry e = stack.get(stack.size() - 1);
        if (e.stopped) return;
        e.hidden.addAll(windows());
        for (View w : e.hidden) w.setVisibility(View.INVISIBLE);
        e.controller.pause().stop();
        e.stopped = true;
        settle();
    }

    /** Back to the app from the launcher's recent apps: its top activity restarts and resumes; settles. */
    public static void resume() {
        if (stack.isEmpty()) throw new IllegalStateException("no activity");
        Entry e = stack.get(stack.size() - 1);
        if (!e.stopped) return;
        toFront(e);
        settle();
    }

    /** Another app hands in a file of the storage folder: ACTION_VIEW with its content Uri and type; settles. */
    public static Activity open(File file) {
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri(file), mimeType(file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityInfo info = resolve(view);
        if (info == null) throw new IllegalStateException("no activity of the app takes " + view.getType());
        view.setClassName(info.packageName, info.name);
        show(view, info, null);
        settle();
        return current();
    }

    /** Answers the pending system picker with RESULT_OK and the files' Uris (ClipData for several); settles. */
    public static void pick(File... files) {
        if (picker == null) throw new IllegalStateException("no picker is pending");
        if (pickerCaller == null || !stack.contains(pickerCaller)) throw new IllegalStateException("the picker was not started for a result");
        Intent result = new Intent().setData(uri(files[0])).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("picked", uri(files[0]));
            for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(uri(files[i])));
            result.setClipData(clip);
        }
        Intent request = picker;
        picker = null;
        shadowOf(pickerCaller.controller.get()).receiveResult(request, Activity.RESULT_OK, result);
        settle();
    }

    /** Window roots that show, bottom first (activity, then dialogs, popups, sheets). */
    public static List<View> windows() {
        List<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) if (v.isShown()) out.add(v);
        return out;
    }

    public static String idName(View v) {
        if (v.getId() == View.NO_ID) return "-";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }

    /** Text, else hint, else content description; null when there is none. */
    public static String text(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
        if (v instanceof TextView && ((TextView) v).getHint() != null) return ((TextView) v).getHint().toString();
        return v.getContentDescription() != null ? v.getContentDescription().toString() : null;
    }

    /** find(), settling up to ten seconds of virtual time while the view isn't there yet (background loads). */
    public static View await(String what) {
        for (int round = 0; ; round++) {
            try {
                return find(what);
            } catch (IllegalArgumentException e) {
                if (round == 20) throw e;
                settle(500);
            }
        }
    }

    /** A visible view, topmost window first: the id name, else the exact text, else text containing it. */
    public static View find(String what) {
        List<View> ws = windows();
        for (int pass = 0; pass < 3; pass++)
            for (int i = ws.size() - 1; i >= 0; i--) {
                View v = find(ws.get(i), what, pass);
                if (v != null) return v;
            }
        throw new IllegalArgumentException("no visible view " + what);
    }

    /** The n-th (from 1) of the visible views find() would take at its first pass that matches any: topmost window first, tree order. */
    public static View find(String what, int n) {
        List<View> ws = windows();
        for (int pass = 0; pass < 3; pass++) {
            List<View> all = new ArrayList<>();
            for (int i = ws.size() - 1; i >= 0; i--) findAll(ws.get(i), what, pass, all);
            if (all.size() >= n && n > 0) return all.get(n - 1);
            if (!all.isEmpty()) throw new IllegalArgumentException("only " + all.size() + " visible views " + what);
        }
        throw new IllegalArgumentException("no visible view " + what);
    }

    private static void findAll(View v, String what, int pass, List<View> out) {
        if (!v.isShown()) return;
        String text = text(v);
        if (pass == 0 && idName(v).equals(what) || pass == 1 && what.equals(text) || pass == 2 && text != null && text.contains(what)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findAll(((ViewGroup) v).getChildAt(i), what, pass, out);
    }

    private static View find(View v, String what, int pass) {
        if (!v.isShown()) return null;
        String text = text(v);
        if (pass == 0 && idName(v).equals(what) || pass == 1 && what.equals(text) || pass == 2 && text != null && text.contains(what)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), what, pass);
                if (f != null) return f;
            }
        return null;
    }

    /** A finger tap at the view's centre, dispatched from its window root; a long press holds it past the timeout. */
    public static void tap(View v, boolean longPress) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        long hold = longPress ? ViewConfiguration.getLongPressTimeout() + 100 : 50;
        if (longPress) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + hold, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static void tap(View v) {
        tap(v, false);
    }

    /** Whether a view find() takes shows. */
    public static boolean shows(String what) {
        try {
            return find(what) != null;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The system Back key, to the topmost window (a dialog, else the activity); settles. */
    public static void back() {
        List<View> ws = windows();
        if (ws.isEmpty()) throw new IllegalStateException("no window");
        View top = ws.get(ws.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** A new user's first start: the launcher activity, English and Done on the language screen, to the main screen. */
    public static void toMainScreen() {
        launch();
        settle(8000);
        tap(find("English"));
        settle();
        tap(find("btnDone"));
        settle(3000);
        if (!(current() instanceof MainActivity)) throw new AssertionError(String.valueOf(current()));
    }

    /** A PDF at the path under the storage folder, one page per width, 792 pt high, each with its number. */
    public static File pdf(String path, float... widths) throws IOException {
        return pdf(path, null, 0, widths);
    }

    /** pdf(path, widths) with the given count of filler lines on each page, locked with the password unless it is null. */
    public static File pdf(String path, String password, int lines, float... widths) throws IOException {
        PDFBoxResourceLoader.init(start());
        File file = new File(storage(), path);
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < widths.length; i++) {
                PDPage page = new PDPage(new PDRectangle(widths[i], 792));
                doc.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(doc, page, PDPageContentStream.AppendMode.OVERWRITE, false)) {
                    text.beginText();
                    text.setFont(PDType1Font.HELVETICA, 48);
                    text.newLineAtOffset(72, 650);
                    text.showText("Page " + (i + 1));
                    for (int l = 0; l < lines; l++) text.showText(" filler text line");
                    text.endText();
                }
            }
            if (password != null) doc.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            doc.save(file);
        }
        return file;
    }

    /** The widths of a PDF's pages, in points. */
    public static List<Float> widths(File file) throws IOException {
        List<Float> out = new ArrayList<>();
        try (PDDocument doc = PDDocument.load(file)) {
            for (PDPage page : doc.getPages()) out.add(page.getMediaBox().getWidth());
        }
        return out;
    }

    /** Draws every window as a phone's next frame would, so scrolls that run while drawing (a pager's swipe to a tab) go on. */
    public static void frame() {
        for (View w : windows())
            if (w.getWidth() > 0 && w.getHeight() > 0)
                w.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(w.getWidth(), w.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** A long press on one view, then the finger moves past the middle of the other and lifts. */
    public static void drag(View from, View to) {
        int[] a = new int[2], b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        View root = from.getRootView();
        float x = a[0] + from.getWidth() / 2f, y = a[1] + from.getHeight() / 2f;
        float tx = b[0] + to.getWidth() * 0.75f, ty = b[1] + to.getHeight() * 0.75f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        settle(1000);
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + (tx - x) * i / 10, y + (ty - y) * i / 10, 0));
            frames(100);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, tx, ty, 0));
    }

    /**
     * Runs the main looper's tasks due within ms of virtual time one at a time, at most 1000: a held item outside
     * its list makes the list's auto-scroll ask for a frame every frame, which an idle of the looper never gets past.
     */
    private static void frames(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int n = 0; n < 1000; n++) {
            long next = main.getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > end) break;
            main.runOneTask();
        }
        if (SystemClock.uptimeMillis() < end) org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
    }

    /** A finger drag from (x1, y1) to (x2, y2), pixels from the view's top left: down, ten moves 20 ms apart, up; from its window root. */
    public static void drag(View v, float x1, float y1, float x2, float y2) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        long t0 = SystemClock.uptimeMillis(), t = t0;
        root.dispatchTouchEvent(MotionEvent.obtain(t0, t, MotionEvent.ACTION_DOWN, at[0] + x1, at[1] + y1, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t0, t, MotionEvent.ACTION_MOVE, at[0] + x1 + (x2 - x1) * i / 10, at[1] + y1 + (y2 - y1) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t0, t, MotionEvent.ACTION_UP, at[0] + x2, at[1] + y2, 0));
    }

    /** The MediaStore Uri of a file in the storage folder (content://media/external/file/<id>). */
    public static Uri uri(File file) {
        return Uri.parse("content://media/external/file/" + id(file));
    }

    private static long id(File f) {
        return ids.computeIfAbsent(f.getAbsolutePath(), k -> lastId.incrementAndGet());
    }

    public static String mimeType(File f) {
        String ext = f.getName().contains(".") ? f.getName().substring(f.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type == null) type = URLConnection.guessContentTypeFromName(f.getName());
        return type != null ? type : "application/octet-stream";
    }

    /** The MediaStore tables (files, images, video, audio, downloads) over the storage folder, scanned on every call. */
    public static class MediaProvider extends ContentProvider {
        private static final String[] COLUMNS = {"_id", "_data", "_display_name", "title", "_size", "date_modified", "date_added", "mime_type"};

        @Override public boolean onCreate() {
            return true;
        }

        /** The files a Uri names: a table (and a row id) of content://media/<volume>/<table>/... */
        private static List<File> rows(Uri uri) {
            List<String> path = uri.getPathSegments();
            String table = path.size() > 1 ? path.get(1) : "file", last = path.isEmpty() ? "" : path.get(path.size() - 1);
            File downloads = new File(storage(), Environment.DIRECTORY_DOWNLOADS);
            try (Stream<java.nio.file.Path> walk = Files.walk(storage().toPath())) {
                return walk.map(java.nio.file.Path::toFile).filter(File::isFile).sorted()
                        .filter(f -> !last.matches("\\d+") || id(f) == Long.parseLong(last))
                        .filter(f -> table.equals("file") || table.equals("downloads") && f.getPath().startsWith(downloads.getPath() + "/")
                                || mimeType(f).startsWith(table.replace("images", "image") + "/"))
                        .collect(Collectors.toList());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        static Object value(File f, String column) {
            switch (column) {
                case "_id": return id(f);
                case "_data": return f.getAbsolutePath();
                case "_display_name": return f.getName();
                case "title": return f.getName().contains(".") ? f.getName().substring(0, f.getName().lastIndexOf('.')) : f.getName();
                case "_size": return f.length();
                case "date_modified": return f.lastModified() / 1000;
                case "date_added":
                    try {
                        return Files.readAttributes(f.toPath(), BasicFileAttributes.class).creationTime().toMillis() / 1000;
                    } catch (IOException e) {
                        return f.lastModified() / 1000;
                    }
                case "mime_type": return mimeType(f);
                case "bucket_id": return (long) f.getParent().hashCode();
                case "bucket_display_name": return f.getParentFile().getName();
                default: return null;
            }
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String[] columns = projection != null ? projection : COLUMNS;
            List<File> files = rows(uri).stream().filter(new Where(selection, args).parse()).collect(Collectors.toList());
            if (sortOrder != null && !sortOrder.isBlank()) files.sort(order(sortOrder));
            MatrixCursor cursor = new MatrixCursor(columns);
            for (File f : files) cursor.addRow(Arrays.stream(columns).map(c -> value(f, c)).toArray());
            return cursor;
        }

        /** "column [ASC|DESC], ..." */
        private static Comparator<File> order(String sortOrder) {
            Comparator<File> order = (a, b) -> 0;
            for (String key : sortOrder.split(",")) {
                String[] w = key.trim().split("\\s+");
                Comparator<File> by = Comparator.comparing(f -> value(f, w[0]), Host::compare);
                order = order.thenComparing(w.length > 1 && w[1].equalsIgnoreCase("DESC") ? by.reversed() : by);
            }
            return order;
        }

        @Override public String getType(Uri uri) {
            List<File> files = rows(uri);
            return files.size() == 1 && uri.getLastPathSegment().matches("\\d+") ? mimeType(files.get(0)) : null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            int n = 0;
            for (File f : rows(uri)) if (new Where(selection, args).parse().test(f) && f.delete()) n++;
            return n;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            List<File> files = rows(uri);
            if (files.size() != 1 || !uri.getLastPathSegment().matches("\\d+")) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(files.get(0), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** Numbers as numbers, else text; null first. */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        try {
            return Double.compare(Double.parseDouble(a.toString()), Double.parseDouble(b.toString()));
        } catch (NumberFormatException e) {
            return a.toString().compareTo(b.toString());
        }
    }

    /** A selection of `column op value` terms (op: =, !=, <>, <, <=, >, >=, LIKE, NOT LIKE) joined by AND/OR, with ? args. */
    private static final class Where {
        private static final Pattern TOKEN = Pattern.compile("\\s*('(?:[^']|'')*'|\\?|<=|>=|<>|!=|=|<|>|\\(|\\)|[\\w.%-]+)");
        private final List<String> tokens = new ArrayList<>();
        private final String[] args;
        private int at, arg;

        Where(String selection, String[] args) {
            this.args = args;
            Matcher m = TOKEN.matcher(selection == null ? "" : selection);
            while (m.lookingAt()) {
                tokens.add(m.group(1));
                m.region(m.end(), m.regionEnd());
            }
            if (m.regionStart() < m.regionEnd() && !selection.substring(m.regionStart()).isBlank())
                throw new IllegalArgumentException("selection not understood: " + selection);
        }

        Predicate<File> parse() {
            return tokens.isEmpty() ? f -> true : or();
        }

        private boolean accept(String word) {
            if (at < tokens.size() && tokens.get(at).equalsIgnoreCase(word)) {
                at++;
                return true;
            }
            return false;
        }

        private Predicate<File> or() {
            Predicate<File> p = and();
            while (accept("OR")) p = p.or(and());
            return p;
        }

        private Predicate<File> and() {
            Predicate<File> p = term();
            while (accept("AND")) p = p.and(term());
            return p;
        }

        private Predicate<File> term() {
            if (accept("(")) {
                Predicate<File> p = or();
                accept(")");
                return p;
            }
            String column = tokens.get(at++);
            String op = accept("NOT") ? "NOT " + tokens.get(at++).toUpperCase(Locale.ROOT) : tokens.get(at++).toUpperCase(Locale.ROOT);
            String v = tokens.get(at++);
            String value = v.equals("?") ? args[arg++] : v.startsWith("'") ? v.substring(1, v.length() - 1).replace("''", "'") : v;
            return f -> {
                Object have = MediaProvider.value(f, column);
                if (have == null) return false;
                if (op.endsWith("LIKE")) return op.startsWith("NOT") != like(value).matcher(have.toString()).matches();
                int c = compare(have, value);
                switch (op) {
                    case "=": return c == 0;
                    case "!=": case "<>": return c != 0;
                    case "<": return c < 0;
                    case "<=": return c <= 0;
                    case ">": return c > 0;
                    case ">=": return c >= 0;
                    default: throw new IllegalArgumentException("operator not understood: " + op);
                }
            };
        }

        private static Pattern like(String pattern) {
            StringBuilder re = new StringBuilder();
            for (char ch : pattern.toCharArray()) re.append(ch == '%' ? ".*" : ch == '_' ? "." : Pattern.quote(String.valueOf(ch)));
            return Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        }
    }
}
