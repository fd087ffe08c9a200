/*
 * Keeps the viewer's current and source DocumentsModel, the interstitialAd field and a
 * back-interstitial flag, and hands background work to the local repository. startConversion
 * launches an InsertRecentRecordCoroutine for a store item on the IO dispatcher. convertFile
 * passes a file and listener to the repository's own startConversion with fixed arguments.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.pdfview;

import androidx.lifecycle.MutableLiveData;

import filetypes.DownloadListener;

import app.base.BaseViewModel;

import repository.InsertRecentRecordCoroutine;
import repository.RepositoryLocal;

import store.PdfStoreItem;

import app.settings2.DataStoreProvider;

import java.io.File;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

import v4.a_2;

public final class PDFViewerViewModel extends BaseViewModel {

    public final RepositoryLocal repository;
    public DocumentsModel document;
    public DocumentsModel sourceDocument;

    public a_2 interstitialAd;
    /** Set once the viewer has asked for its back interstitial, so it asks once per view model. */
    public boolean backInterstitialRequested;


    public PDFViewerViewModel(DataStoreProvider dataStoreProvider, RepositoryLocal repositoryLocal) {
        super();
        Intrinsics.checkNotNullParameter(dataStoreProvider, "dataStoreProvider");
        Intrinsics.checkNotNullParameter(repositoryLocal, "repositoryLocal");
        // Both constructor arguments must be non-null or checkNotNullParameter throws, and only
        // the repository is kept.
        this.repository = repositoryLocal;
        new MutableLiveData<>();
    }

    /**
     * Each call builds a fresh CoroutineScope on Dispatchers.IO and launches with default start,
     * so the method returns at once and the repository work runs off the calling thread.
     */
    public final void startConversion(PdfStoreItem fileItem) {
        Objects.requireNonNull(this.repository);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertRecentRecordCoroutine(this.repository, fileItem, null));
    }

    /**
     * Static helper that takes the view model explicitly and throws NullPointerException if it is
     * null. It then passes the constants 4, 2 and 2, checked under the names type, compressed and
     * fileConversion, to RepositoryLocal.startConversion along with the file and listener.
     */
    public static void convertFile(PDFViewerViewModel viewModel, File file, DownloadListener downloadListener) {
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(4, "type");
        Intrinsics.checkNotNullParameter(2, "compressed");
        Intrinsics.checkNotNullParameter(2, "fileConversion");
        viewModel.repository.startConversion(file, 4, 2, 2, downloadListener);
    }

}
