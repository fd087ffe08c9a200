/*
 * Keeps only the local repository it is given, which SplashActivity reaches through getViewModel;
 * construction throws when that repository is null.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import repository.RepositoryLocal;

public final class SplashViewModel extends BaseViewModel {

    public final RepositoryLocal repository;

    public SplashViewModel(RepositoryLocal repositoryLocal) {
        super();
        Intrinsics.checkNotNullParameter(repositoryLocal, "repositoryLocal");
        this.repository = repositoryLocal;
    }

}
