/*
 * Holds the local repository, a View reference and a firstLoad flag for its screen.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf;

import android.view.View;

import app.base.BaseViewModel;

import repository.RepositoryLocal;

import kotlin.jvm.internal.Intrinsics;

public final class RecentPdfViewModel extends BaseViewModel {

    public final RepositoryLocal repository;
    public boolean firstLoad;

    public View view;

    public RecentPdfViewModel(RepositoryLocal repositoryLocal) {
        super();

        Intrinsics.checkNotNullParameter(repositoryLocal, "repositoryLocal");

        this.repository = repositoryLocal;

        // firstLoad starts true for every new instance, and nothing in this class sets it back.
        this.firstLoad = true;

    }

}
