package app.recent;

import androidx.navigation.NavController;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfFragment;

public final class NavigateUpAction extends ff.i_2 implements ef.l_2 {
    public final RecentPdfFragment fragment;

    /**
     * Resolves the NavController from the fragment on every call, so none is held between calls.
     */
    @Override
    public final Object invoke(Object it) {
        NavController controller = a8.h_2.p(this.fragment);
        controller.g();
        return te.l_2.a;
    }

    public NavigateUpAction(RecentPdfFragment recentPdfFragment) {
        super(1);
        this.fragment = recentPdfFragment;
    }
}
