package ui.merge;

import android.app.Activity;

import nf.l0_2;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

/**
 * Starts the merge coroutine for the current selection.
 */
public final class StartMergeLambda extends ff.i_2 implements ef.l_2 {
    public final MergeFragment fragment;
    public StartMergeLambda(MergeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Activity activity = (Activity) object;
        na.e_2.j(activity, "activity");
        // With fewer than two selected files, nothing happens.
        if (!this.fragment.selectedFiles.isEmpty() && this.fragment.selectedFiles.size() >= 2) {
            androidx.activity.j_2.m(androidx.activity.l_2.j(this.fragment), l0_2.b, new MergePdfCoroutine(activity, this.fragment, null), 2);
        }
        return te.l_2.a;
    }
}
