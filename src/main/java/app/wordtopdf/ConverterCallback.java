/*
 * Reports the end of a Word-to-PDF conversion back to WordConverterFragment. On failure it posts a
 * ConvertResultTask with code 2, and on success a WordConvertTask with code 1, onto the activity's
 * UI thread. Status and progress are ignored.
 */
package app.wordtopdf;

import android.app.Activity;

import java.io.File;

import filetypes.DownloadListener;
import kotlin.jvm.internal.Intrinsics;

import app.tasks2.ConvertResultTask;
import app.tasks2.WordConvertTask;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordConverterFragment;

public final class ConverterCallback implements DownloadListener {
    public final WordConverterFragment fragment;

    @Override
    public final void currentStatus(String str) {
    }

    @Override
    public final void progress(int i) {
    }

    @Override
    public final void fail() {
        // The dialog is dismissed before the activity check, so it closes even when the fragment
        // is no longer attached.
        this.fragment.getLoadingDialog().dismiss();
        Activity activity = this.fragment.getActivity();
        // A detached fragment has no activity, and then no result task is posted.
        if (activity != null) {
            WordConverterFragment fragment = this.fragment;
            activity.runOnUiThread(new ConvertResultTask(fragment, 2));
        }
    }

    @Override
    public final void downloadingSuccess(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            WordConverterFragment fragment = this.fragment;
            activity.runOnUiThread(new WordConvertTask(fragment, 1));
        }
    }

    public ConverterCallback(WordConverterFragment wordConverterFragment) {
        this.fragment = wordConverterFragment;
    }
}
