package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import repository.RepositoryLocal;

public final class HomeViewModel extends BaseViewModel {

    public final RepositoryLocal repository;

    public HomeViewModel(RepositoryLocal repositoryLocal) {
        super();
        Intrinsics.checkNotNullParameter(repositoryLocal, "repositoryLocal");
        this.repository = repositoryLocal;
    }

}
