/*
 * Stands in for the platform print manager under Robolectric. print() records a Job in a static
 * list and drives the app's PrintDocumentAdapter through start, layout, write and finish, all
 * within the call. It then reopens the written file with PdfBox to count its pages. The list
 * belongs to one Application: jobs() clears it whenever RuntimeEnvironment hands out a different
 * one, so each test sees only its own jobs. Failures from layout, write, an exception or an
 * unreadable PDF land in Job.failure instead of being thrown.
 */
package appdriver;

import android.app.Application;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The system's print spooler, which Robolectric lacks (a shadow of PrintManager): each job the app hands over is laid
 * out and written at once, as a print service would, into <storage-folder>-prints/, and kept with its page count.
 */
@Implements(PrintManager.class)
public class PrintSpooler {
    /** One print job: the name the app gave it, the document's name, where it was written, its pages (-1: unreadable). */
    public static final class Job {
        public final String name;
        public String document;
        public File file;
        /**
         * Stays -1 unless the file was written and PdfBox could read it.
         */
        public int pages = -1;
        /**
         * Null while every step succeeded; otherwise text prefixed with layout:, write: or not a
         * PDF:, or an exception's text. toString then shows it instead of pages and file.
         */
        public String failure;

        Job(String name) {
            this.name = name;
        }

        @Override public String toString() {
            if (failure != null) return name + ": " + document + ", failed: " + failure;
            return name + ": " + document + ", " + pages + " pages, " + file;
        }
    }

    /**
     * Shared by every shadow instance; print() appends to it and jobs() resets it.
     */
    private static final List<Job> jobs = new ArrayList<>();
    /**
     * The application the list was last cleared for, compared by identity.
     */
    private static Application app;

    /** The jobs of the current application, oldest first. */
    public static List<Job> jobs() {
        // A new application means a new test, so the earlier test's jobs are dropped before
        // anything is read or added.
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            jobs.clear();
        }
        return jobs;
    }

    @Implementation
    protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
        Job job = new Job(name);
        jobs().add(job);
        // A sibling folder of the storage folder: for example, storage named files gives
        // files-prints beside it.
        File dir = new File(Host.storage().getParentFile(), Host.storage().getName() + "-prints");
        dir.mkdirs();
        // Numbered from the list size after the add, so a test's first job is job1.pdf;
        // MODE_TRUNCATE below overwrites the file a previous test left under that name.
        job.file = new File(dir, "job" + jobs.size() + ".pdf");
        adapter.onStart();
        // job.failure is checked right after onLayout returns, so only a layout failure reported
        // before it returns stops the write.
        adapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                job.document = info.getName();
            }

            @Override public void onLayoutFailed(CharSequence error) {
                job.failure = "layout: " + error;
            }
        }, null);
        if (job.failure == null) {
            try (ParcelFileDescriptor out = ParcelFileDescriptor.open(job.file, ParcelFileDescriptor.MODE_CREATE
                    | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE)) {
                // Success is the absence of onWriteFailed, since onWriteFinished is not
                // overridden; the descriptor is closed once onWrite returns.
                adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, out, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override public void onWriteFailed(CharSequence error) {
                        job.failure = "write: " + error;
                    }
                });
            } catch (Exception e) {
                // Covers an exception from opening the file or from the adapter's onWrite.
                job.failure = e.toString();
            }
        }
        // Called even after a failure, so the adapter can release what onStart set up.
        adapter.onFinish();
        if (job.failure == null) {
            // PdfBox-Android needs its resource loader initialised once before loading a document.
            if (!PDFBoxResourceLoader.isReady()) PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
            try (PDDocument doc = PDDocument.load(job.file)) {
                job.pages = doc.getNumberOfPages();
            } catch (Exception e) {
                job.failure = "not a PDF: " + e;
            }
        }
        // Callers get no PrintJob; a job's result is read from jobs().
        return null;
    }
}
