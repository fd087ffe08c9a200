/*
 * Keeps the local repository for the home screen and exposes its recent-files LiveData, which is
 * taken from the recent DAO when the view model is built.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import repository.RepositoryLocal;
import store.PdfStoreItem;

public final class HomeViewModel extends BaseViewModel {

    public final RepositoryLocal repository;

    /** The recent files, newest first. */
    public final LiveData<List<PdfStoreItem>> documentsData;

    public HomeViewModel(RepositoryLocal repositoryLocal) {
        super();
        Intrinsics.checkNotNullParameter(repositoryLocal, "repositoryLocal");
        this.repository = repositoryLocal;
        // getAll() is called once here, so every observer of documentsData shares this single
        // LiveData.
        this.documentsData = repositoryLocal.recentDao.getAll();
    }

}
