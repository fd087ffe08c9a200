package ui.merge;

import android.app.Activity;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

/**
 * Runs when the merge result is false. The activity is only passed to na.e_2.j.
 */
public final class DismissProgressLambda extends ff.i_2 implements ef.l_2 {
    public final MergeFragment fragment;
    public DismissProgressLambda(MergeFragment mergeFragment) {
        super(1);
        this.fragment = mergeFragment;
    }

    @Override
    public final Object invoke(Object object) {
        na.e_2.j((Activity) object, "it");
        a8.h_2.p(this.fragment).g();
        return te.l_2.a;
    }
}
