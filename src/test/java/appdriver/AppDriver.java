/*
 * Runs one JUnit test under Robolectric from main() and turns standard input into user actions on
 * the app. The test copies the app's data directory in from a sibling "-appdata" folder, launches
 * through Host, runs the command loop, and copies the data back even when the loop fails. For each
 * command, the loop records how many intents, print jobs and toasts there were, and which activity
 * was current. After the command it settles the looper, draws a frame and reports only what
 * changed. Host finds views, taps them and keeps the activity stack, while PrintSpooler and
 * ShadowToast record side effects.
 */
package appdriver;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app's MAIN/LAUNCHER activity under Robolectric, with a folder as the device's storage (first argument or
 * the system property "storage"), and drives it from standard input, one command a line:
 * dump | click <id|text> [n] | drag <id|text> <id|text> | drag <id|text> <x1> <y1> <x2> <y2> | longclick <id|text> | type <id> <text> | enter <id> | back | open <file> | pick <file>... |
 * intents | prints | clipboard | files [dir] | wait [ms] | shot <file.png> | home | resume | quit
 * Not a test (surefire skips the name); run main() with the test class path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PrintSpooler.class)
public class AppDriver {
    /**
     * Printed for any command word the switch does not know.
     */
    private static final String HELP = "commands: dump | click <id|text> [n] | drag <id|text> <id|text> | drag <id|text> <x1> <y1> <x2> <y2> | longclick <id|text> | type <id> <text> | enter <id> | back"
            + " | open <file> | pick <file>... | intents | prints | clipboard | files [dir] | wait [ms] | shot <file.png> | home | resume | quit";

    public static void main(String[] args) {
        // Set before the run, because Host.storage() reads this property inside the test.
        if (args.length > 0) System.setProperty("storage", args[0]);
        Result r = new JUnitCore().run(AppDriver.class);
        // Traces go to stderr so that stdout holds only the command transcript; the exit code is 0
        // only when the single test passed.
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test public void drive() throws Exception {
        // The app's own data (preferences, databases) lives beside the storage folder between runs, as on a phone.
        copyTree(appData(), Host.start().getDataDir());
        try {
            drive(Host.launch());
        } finally {
            // Flushes pending SharedPreferences apply() writes, so that preferences from the last
            // command are on disk before the copy back.
            android.app.QueuedWork.waitToFinish();
            copyTree(Host.start().getDataDir(), appData());
        }
    }

    private static File appData() {
        File storage = Host.storage();
        // For example, /tmp/storage gives /tmp/storage-appdata.
        return new File(storage.getParentFile(), storage.getName() + "-appdata");
    }

    private static void copyTree(File from, File to) throws java.io.IOException {
        // On a first run there is no data folder yet, and nothing is copied.
        if (!from.isDirectory()) return;
        Path root = from.toPath();
        try (java.util.stream.Stream<Path> all = Files.walk(root)) {
            // Files.walk yields a directory before its contents, so createDirectories always runs
            // before files are copied into it; the root maps to an empty relative path, which
            // resolves to the target itself.
            for (Path p : (Iterable<Path>) all::iterator) {
                Path target = to.toPath().resolve(root.relativize(p).toString());
                // Files that exist only in the target are kept, so the copy merges rather than
                // mirrors.
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private void drive(Activity activity) throws Exception {
        // Shows seconds since JVM start, with one decimal, as the start-up cost.
        System.out.printf("storage %s%nstarted %s, %.1f s after JVM start%n", Host.storage(), activity == null ? "nothing" : activity.getClass().getName(),
                (System.currentTimeMillis() - java.lang.management.ManagementFactory.getRuntimeMXBean().getStartTime()) / 1e3);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            // A limit of 3 keeps the text of type whole: "type title Hello world" gives w = [type,
            // title, "Hello world"].
            String[] w = line.split("\\s+", 3);
            String rest = line.substring(w[0].length()).trim();
            Activity before = Host.current();
            // These counts and the activity reference form the baseline for the report after the
            // command.
            int sentBefore = Host.sent().size();
            int printedBefore = PrintSpooler.jobs().size();
            int toastsBefore = ShadowToast.shownToastCount();
            try {
                switch (w[0]) {
                    case "dump": dump(); break;
                    case "click": click(rest); break;
                    case "drag": drag(words(rest)); break;
                    case "longclick": Host.tap(Host.find(rest), true); break;
                    // Without a text, type sets an empty one; a missing id throws on w[1], and the
                    // catch below reports it.
                    case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "enter": enter(w[1]); break;
                    case "back": Host.back(); break;
                    case "open": Host.open(new File(Host.storage(), rest)); break;
                    // Names are relative to the storage folder, and quoted ones may contain
                    // spaces.
                    case "pick": Host.pick(words(rest).stream().map(f -> new File(Host.storage(), f)).toArray(File[]::new)); break;
                    case "intents": for (int i = 0; i < Host.sent().size(); i++) System.out.println(i + 1 + ". " + describe(Host.sent().get(i))); break;
                    case "clipboard": clipboard(); break;
                    case "prints": for (int i = 0; i < PrintSpooler.jobs().size(); i++) System.out.println(i + 1 + ". " + PrintSpooler.jobs().get(i)); break;
                    case "files": files(rest.isEmpty() ? Host.storage() : new File(Host.storage(), rest)); break;
                    case "wait": Host.settle(rest.isEmpty() ? 1000 : Long.parseLong(rest)); break;
                    case "shot": shot(new File(rest)); break;
                    case "home": Host.home(); break;
                    case "resume": Host.resume(); break;
                    // Returning ends the loop so the test's finally block copies the app data
                    // back.
                    case "quit": return;
                    default: System.out.println(HELP);
                }
            } catch (Exception e) {
                // A failing command is only printed, and the loop goes on to the next line.
                System.out.println("error: " + e);
                e.printStackTrace();
            }
            try {
                // settle() runs the looper and Host.follow(); frame() lets draw-time scrolls
                // continue; the short settle runs what the frame posted.
                Host.settle();
                Host.frame();
                Host.settle(100);
            } catch (Exception e) {
                System.out.println("error: " + e);
                e.printStackTrace();
            }
            // These work because the lists only grow during a command, so the entries past the
            // saved counts are exactly the new ones.
            for (Intent i : Host.sent().subList(sentBefore, Host.sent().size())) System.out.println("sent: " + describe(i));
            for (PrintSpooler.Job j : PrintSpooler.jobs().subList(printedBefore, PrintSpooler.jobs().size())) System.out.println("printed: " + j);
            // When several toasts appeared, only the latest one's text is printed.
            if (ShadowToast.shownToastCount() > toastsBefore) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            // Identity comparison: a new instance of the same activity class also counts as a
            // change.
            if (Host.current() != before)
                System.out.println(Host.current() == null ? "the last activity finished: the app is closed" : "now " + Host.current().getClass().getName());
        }
    }

    /** Words, "quoted" ones may hold spaces. */
    private static List<String> words(String s) {
        List<String> out = new ArrayList<>();
        // Group 1 is a quoted word without its quotes, group 2 a run of non-spaces: `a "b c" d`
        // gives [a, b c, d], while an unclosed `"b` stays as `"b`.
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(s);
        while (m.find()) out.add(m.group(1) != null ? m.group(1) : m.group(2));
        return out;
    }

    /** click <id|text> [n]: the n-th (from 1) of the views that match; a text that ends in a number goes in "quotes". */
    private static void click(String rest) {
        // Matches only when the argument ends in a separate number: "Save 2" picks the second
        // "Save", while `"Page 1"` ends in a quote, does not match, and finds the text Page 1.
        Matcher m = Pattern.compile("(.+?)\\s+(\\d+)").matcher(rest);
        if (m.matches()) Host.tap(Host.find(unquote(m.group(1)), Integer.parseInt(m.group(2))));
        else Host.tap(Host.find(unquote(rest)));
    }

    private static String unquote(String s) {
        // The length check keeps a lone `"` as it is.
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    /** drag <id|text> <id|text>: a long press on one, moved onto the other; drag <id|text> <x1> <y1> <x2> <y2>: pixels from the view's top left. */
    private static void drag(List<String> w) {
        // Two words name a source and a target view; five give a view and four pixel offsets; any
        // other count throws.
        if (w.size() == 2) Host.drag(Host.find(w.get(0)), Host.find(w.get(1)));
        else if (w.size() != 5) throw new IllegalArgumentException("drag <id|text> <id|text> | drag <id|text> <x1> <y1> <x2> <y2>");
        else Host.drag(Host.find(w.get(0)), Float.parseFloat(w.get(1)), Float.parseFloat(w.get(2)), Float.parseFloat(w.get(3)), Float.parseFloat(w.get(4)));
    }

    /** What a paste would bring: the primary clip's text. */
    private static void clipboard() {
        ClipboardManager cm = (ClipboardManager) Host.start().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // Only the first item is shown, and a clip that holds only a Uri prints "clipboard: null".
        System.out.println(clip == null || clip.getItemCount() == 0 ? "(clipboard empty)" : "clipboard: " + clip.getItemAt(0).getText());
    }

    private static void type(String id, String text) {
        // A view that is not a TextView throws ClassCastException, which the loop reports.
        TextView v = (TextView) Host.find(id);
        v.requestFocus();
        v.setText(text);
        // setText leaves the caret at the start, so it is moved to the end as typing would leave
        // it.
        if (v instanceof EditText) ((EditText) v).setSelection(v.getText().length());
    }

    /** The keyboard's action key: the view's IME action, else KEYCODE_ENTER. */
    private static void enter(String id) {
        TextView v = (TextView) Host.find(id);
        v.requestFocus();
        // imeOptions also carries flag bits, so the mask keeps only the action value.
        int action = v.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (action != EditorInfo.IME_ACTION_UNSPECIFIED && action != EditorInfo.IME_ACTION_NONE) {
            // Runs the editor-action listener as the keyboard's action key would.
            v.onEditorAction(action);
        } else {
            // Both down and up are sent, because a key listener may act on either one.
            v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
    }

    private static String describe(Intent i) {
        // String.valueOf prints "null" for an intent that has no action.
        StringBuilder s = new StringBuilder(String.valueOf(i.getAction()));
        if (i.getType() != null) s.append(" type=").append(i.getType());
        if (i.getData() != null) s.append(" data=").append(i.getData());
        if (i.getComponent() != null) s.append(" component=").append(i.getComponent().flattenToShortString());
        Bundle extras = i.getExtras();
        // Only the key names are printed, sorted by the TreeSet so the output stays stable.
        if (extras != null && !extras.isEmpty()) s.append(" extras=").append(new TreeSet<>(extras.keySet()));
        Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
        // A chooser wraps its target in EXTRA_INTENT, and that intent is described recursively in
        // brackets.
        if (inner != null) s.append(" -> [").append(describe(inner)).append(']');
        return s.toString();
    }

    private static void files(File dir) throws Exception {
        // Paths are shown relative to the storage root, even when a subfolder is listed.
        Path root = Host.storage().toPath();
        try (Stream<Path> walk = Files.walk(dir.toPath())) {
            // The listed directory is a prefix of every path below it, so it sorts first and
            // skip(1) drops it; folders end in "/" and files show their byte size.
            walk.sorted().skip(1).forEach(p -> System.out.println(Files.isDirectory(p) ? root.relativize(p) + "/"
                    : root.relativize(p) + " " + p.toFile().length()));
        }
    }

    private static void dump() {
        Activity a = Host.current();
        System.out.println(a == null ? "(no activity)" : a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        List<View> ws = Host.windows();
        for (int i = 0; i < ws.size(); i++) {
            System.out.println("window " + i + ": " + ws.get(i).getClass().getSimpleName());
            dump(ws.get(i), 1);
        }
    }

    private static void dump(View v, int depth) {
        // isShown() is false when the view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!v.isShown()) return;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // idName gives "-" for a view without an id.
        StringBuilder s = new StringBuilder("  ".repeat(depth)).append(Host.idName(v)).append(' ').append(v.getClass().getSimpleName());
        // Text is preferred; the hint shows only when the text is empty.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) s.append(" \"").append(((TextView) v).getText()).append('"');
        else if (v instanceof TextView && ((TextView) v).getHint() != null) s.append(" hint=\"").append(((TextView) v).getHint()).append('"');
        if (v.getContentDescription() != null) s.append(" desc=\"").append(v.getContentDescription()).append('"');
        // Position is within the window, and size is in pixels.
        s.append(String.format(" [%d,%d %dx%d]", at[0], at[1], v.getWidth(), v.getHeight()));
        if (v instanceof Checkable && ((Checkable) v).isChecked()) s.append(" checked");
        else if (v instanceof CompoundButton || v instanceof CheckedTextView) s.append(" unchecked");
        if (v.isSelected()) s.append(" selected");
        if (!v.isEnabled()) s.append(" disabled");
        if (v.isClickable()) s.append(" clickable");
        if (v.isLongClickable()) s.append(" longclickable");
        // Newlines in texts are escaped, so each view stays on one output line.
        System.out.println(s.toString().replace("\n", "\\n"));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
    }

    /** Every window drawn in order into one PNG (a dimming window darkens what lies below it). */
    private static void shot(File f) throws Exception {
        List<View> ws = Host.windows();
        // The image has the size of the current activity's decor view, or of the bottom window
        // when no activity is left.
        View base = Host.current() != null ? Host.current().getWindow().getDecorView() : ws.get(0);
        Bitmap bmp = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        for (View w : ws) {
            if (w.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
                // This darkens everything drawn so far: dimAmount 0.6 gives alpha 153.
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) c.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            // A gravity of 0 keeps the position that Robolectric reports.
            if (w.getLayoutParams() instanceof WindowManager.LayoutParams && ((WindowManager.LayoutParams) w.getLayoutParams()).gravity != 0) {
                // Robolectric puts a window at its x, y; the window manager places it by its gravity, x and y as offsets.
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
                android.graphics.Rect placed = new android.graphics.Rect();
                // For example, a CENTER window of 200x100 in a 720x1280 image with x=y=0 lands at
                // left 260, top 590.
                android.view.Gravity.apply(lp.gravity, w.getWidth(), w.getHeight(), new android.graphics.Rect(0, 0, bmp.getWidth(), bmp.getHeight()), lp.x, lp.y, placed);
                at[0] = placed.left;
                at[1] = placed.top;
            }
            // save/restore undoes the translate, so offsets do not add up from window to window.
            c.save();
            c.translate(at[0], at[1]);
            w.draw(c);
            c.restore();
        }
        // getAbsoluteFile gives a bare file name a parent folder to create.
        if (f.getAbsoluteFile().getParentFile() != null) f.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + f.getAbsolutePath() + " " + bmp.getWidth() + "x" + bmp.getHeight());
    }
}
