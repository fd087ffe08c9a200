/*
 * Bundles several unrelated callbacks in one class, and each method casts the single stored target
 * to the type it needs: an x8.c_2 for c, a CountDownLatch for g, a RatingDialogFragment for
 * openStoreRating, a HomeFragment for onChanged and a Function2 for y. A method works only when
 * target has its type; a target of another type throws ClassCastException. TaskAwaiter builds its
 * instance with a latch. Apart from target, only onChanged keeps state, in homeFilesObserver.
 */
package app.tasks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.dialog.RatingDialogFragment;
import app.extensions.UiExtensionsKt;
import app.files.adapter.FilesAdapter;
import app.observers.HomeFilesObserver;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.shared.SimpleRatingBar;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;
import prefs.PreferenceStore;

public final class MultiCallback implements
        g6.a_2,
        SimpleRatingBar.RatingCallback,
        Observer,
        g6.h_2,
        m7.c_2.a_2 {

    public final Object target;

    /**
     * Set on the first onChanged call that reaches registration and reused by every later one.
     */
    private HomeFilesObserver homeFilesObserver;

    public MultiCallback(final Object target) {
        this.target = target;
    }

    @Override
    public final g6.i_2 c(Object value) {
        x8.c_2 this$0 = (x8.c_2) target;
        Void unused = (Void) value;

        // Both tasks are obtained before combining, and the continuation x8.a_2 gets both
        // references alongside this$0; it runs on executor this$0.b.
        g6.i_2<y8.f> firstTask = this$0.c.b();
        g6.i_2<y8.f> secondTask = this$0.d.b();

        return g6.l_2.g(firstTask, secondTask).j(this$0.b, new x8.a_2(this$0, firstTask, secondTask));
    }

    /**
     * Counts the latch down whatever state the task is in, which releases the thread waiting in
     * TaskAwaiter.await.
     */
    public final Object g(g6.i_2 iTask) {
        ((CountDownLatch) (target)).countDown();
        return null;
    }

    public final void openStoreRating() {
        RatingDialogFragment this$0 = (RatingDialogFragment) target;


        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");

        // Sent to the store to rate: saved under the key PreferenceStore.isRated reads.
        new PreferenceStore(context).prefs.edit().putBoolean("rating", true).apply();
        String url = "https://play.google.com/store/apps/details?id=" + this$0.requireActivity().getPackageName();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // The rating flag is already stored before this attempt, so it stays set even if no app
        // can open the link and the exception is only printed.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

        // The dialog is dismissed whether or not the launch succeeded; the static callback, if
        // set, is notified afterwards with compactMode.
        this$0.dismiss();

        kotlin.jvm.functions.Function1 dismissCallback = RatingDialogFragment.onDismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke(RatingDialogFragment.compactMode);
        }
    }

    /**
     * A non-empty list replaces the fragment's documents. An empty list is swapped for a one-item
     * list describing sample.pdf from the cache directory, and showingSample records which case is
     * shown. Either way the view model's documentsData is then observed through homeFilesObserver.
     */
    @Override
    public final void onChanged(Object value) {
        HomeFragment this$0 = (HomeFragment) target;
        List<DocumentsModel> filesList = (List<DocumentsModel>) value;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filesList, "filesList");

        LiveData itemsList;
        LifecycleOwner viewLifecycleOwner;
        HomeFilesObserver liveDataObserver;

        if (!filesList.isEmpty()) {
            this$0.documents.clear();
            this$0.documents.addAll(filesList);

            this$0.showingSample = false;
            FilesAdapter adapter = this$0.filesAdapter;
            if (adapter != null) {
                adapter.submitFiles(filesList, false);
            }

            itemsList = this$0.getMViewModel().documentsData;
            viewLifecycleOwner= this$0.getViewLifecycleOwner();
            liveDataObserver = new HomeFilesObserver(this$0);
        } else {
            // No files yet: fall back to the bundled sample PDF in the cache directory
            File cachedFile;
            Context context = this$0.getContext();
            if (context != null) {
                cachedFile = new File(context.getCacheDir(), "sample.pdf");
                if (!cachedFile.exists())
                    cachedFile = null;
            } else {
                cachedFile = null;
            }
            // Without a context or an existing sample file the method returns here: documents and
            // the adapter stay untouched and no observer is registered.
            if (cachedFile == null) {
                return;
            }
            String name = cachedFile.getName().toString();
            long size = cachedFile.length();

            String calculatedSize;
            try {
                DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(Locale.US);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dfs, "getInstance(Locale.US)");
                // A size of zero or less is shown as a bare "0" with no unit.
                if (size <= 0) {
                    calculatedSize = "0";
                } else {
                    String [] units = new String[] {"B", "kB", "MB", "GB", "TB"};
                    // digitGroups is the largest power of 1024 not above size. For 1536 bytes,
                    // log10(1536)/log10(1024) ≈ 1.06 truncates to 1, and 1536/1024 = 1.5 gives
                    // "1.5 kB". For 500 bytes the power is 0, giving "500 B".
                    int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
                    // The pattern keeps at most one decimal and US comma grouping, so 1023 bytes
                    // prints as "1,023 B". Sizes of 1024^5 bytes or more index past units and land
                    // in the catch, which leaves an empty size.
                    calculatedSize = new DecimalFormat("#,##0.#", dfs).format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
                }
            } catch (Exception e) {
                e.printStackTrace();
                calculatedSize = "";
            }

            String extension = MimeTypeMap.getFileExtensionFromUrl(cachedFile.getAbsolutePath());
            // String.valueOf turns a missing extension or unknown type into the text "null" rather
            // than a null reference.
            String mimeType = String.valueOf(extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null);
            File parentFile = cachedFile.getParentFile();
            String path = parentFile != null ? parentFile.toString() : "";
            String uri = cachedFile.getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "cachedFile.absolutePath");
            DocumentsModel file = new DocumentsModel(name, calculatedSize, mimeType, null, path, uri, 0, 0, 0, 0, null, null, 4040, null);
            this$0.showingSample = true;
            ArrayList<DocumentsModel> fl = new ArrayList<>();
            fl.add(file);

            this$0.documents.clear();
            this$0.documents.addAll(fl);

            FilesAdapter adapter = this$0.filesAdapter;
            if (adapter != null) {
                // showingSample is true at this point, whereas the non-empty branch passes false.
                adapter.submitFiles(fl, this$0.showingSample);
            }

            itemsList = this$0.getMViewModel().documentsData;
            viewLifecycleOwner= this$0.getViewLifecycleOwner();
            liveDataObserver = new HomeFilesObserver(this$0);
        }
        // Both branches register one shared HomeFilesObserver; observing it again does not add another.
        if (homeFilesObserver == null) {
            // Later calls still build a HomeFilesObserver, but only the first one is kept and
            // observed.
            homeFilesObserver = liveDataObserver;
        }
        itemsList.observe(viewLifecycleOwner, homeFilesObserver);
    }

    /**
     * Logs field a of the argument under tag "abc" after passing it through nullToString, then
     * calls the stored two-argument function with false and false.
     */
    public void y(m7.f loadAdError) {
        kotlin.jvm.functions.Function2 aCallback = (kotlin.jvm.functions.Function2) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aCallback, "$onScreenShown");
        Log.i("abc", UiExtensionsKt.nullToString(loadAdError.a));
        aCallback.invoke(false, false);
    }
}
