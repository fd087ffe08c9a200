package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.pdfview;

import androidx.activity.j_2;
import androidx.lifecycle.v_2;

import filetypes.DownloadListener;

import app.base.BaseViewModel;

import repository.InsertRecentRecordCoroutine;
import repository.RepositoryLocal;

import store.PdfStoreItem;

import app.settings2.DataStoreProvider;

import java.io.File;
import java.util.Objects;

import runtime.Intrinsics;
import runtime.ParameterChecks;

import coroutines.CoroutineDispatchers;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

import v4.ConversionPreferences;

public final class PDFViewerViewModel extends BaseViewModel {

    public final RepositoryLocal repository;
    public DocumentsModel documents;

    public ConversionPreferences preferences;
    public boolean isConverting;


    public PDFViewerViewModel(DataStoreProvider dataStoreProvider, RepositoryLocal repositoryLocal) {
        super();
        Intrinsics.checkNotNullParameter(dataStoreProvider, "dataStoreProvider");
        Intrinsics.checkNotNullParameter(repositoryLocal, "repositoryLocal");
        this.repository = repositoryLocal;
        new v_2<>();
    }

    /**
     * The item is handed to InsertRecentRecordCoroutine with this repository, built over the
     * background dispatcher.
     */
    public final void startConversion(PdfStoreItem fileItem) {
        Objects.requireNonNull(this.repository);
        j_2.m(j_2.a(CoroutineDispatchers.background), null, new InsertRecentRecordCoroutine(this.repository, fileItem, null), 3);
    }

    /**
     * Runs InsertRecentRecordCoroutine for the repository and the given item on the background
     * dispatcher.
     */
    public static void convertFile(PDFViewerViewModel viewModel, File file, DownloadListener downloadListener) {
        Objects.requireNonNull(viewModel);
        ParameterChecks.checkNotNull(4, "type");
        ParameterChecks.checkNotNull(2, "compressed");
        ParameterChecks.checkNotNull(2, "fileConversion");
        // Callers cannot choose type, compressed or fileConversion. The fixed values 4, 2 and 2
        // are always passed.
        viewModel.repository.startConversion(file, 4, 2, 2, downloadListener);
    }

}
