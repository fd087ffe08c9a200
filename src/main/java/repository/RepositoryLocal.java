package repository;

import androidx.lifecycle.v_2;

import java.io.File;

import app.convert.GetServerCallback;
import app.convert.PdfApi;
import app.convert.UploadClient;
import converters.JsonConverterFactory;
import deps.RepositoryDependency;
import filetypes.DownloadListener;
import httpclient.HttpClient;
import pdf.reader.editor.pdfviewer.pdfreader.local.database.AppDatabase;
import rest.RestAdapter;
import state.UploadState;
import util.NullChecks;

/**
 * Holds the recent-files DAO and the upload client used for remote file conversion.
 */
public final class RepositoryLocal {

    public final AppDatabase database;

    public final RecentFilesDao recentDao;

    public final UploadClient conversionService;

    public final v_2<UploadState> uploadStatus;

    public boolean ready;

    public RepositoryLocal(AppDatabase appDatabase, UploadClient uploadClient, RepositoryDependency dependency) {
        this.database = appDatabase;
        this.conversionService = uploadClient;
        // The DAO is taken from the database once and shared by the coroutine blocks.
        this.recentDao = appDatabase.recentFilesDao();
        this.ready = true;

        this.uploadStatus = new v_2<>();
    }

    public final void startConversion(File file, int fileConversion, int compressed, int fileType, DownloadListener evaluationListener) {
        UploadClient uploadClient = this.conversionService;
        // The options are stored on the shared client, so the callback sees whatever the most
        // recent call set.
        uploadClient.progressListener = evaluationListener;
        uploadClient.compressed = compressed;
        uploadClient.fileType = fileType;
        uploadClient.fileConversion = fileConversion;
        RestAdapter.Builder builder = new RestAdapter.Builder();
        builder.setBaseUrl("https://api.ilovepdf.com");
        HttpClient client = uploadClient.client;
        // The client must already be set; otherwise throwUninitialized is called with the name
        // "client".
        if (client != null) {
            builder.httpClient = client;
            JsonConverterFactory converterFactory = JsonConverterFactory.create();
            builder.converters.add(converterFactory);
            RestAdapter restAdapter = builder.assemble();
            DownloadListener currentListener = uploadClient.progressListener;
            // With a null evaluationListener, no progress status is reported.
            if (currentListener != null) {
                currentListener.currentStatus("Connecting Server");
            }
            // The file is kept on the client and also passed to the server callback.
            uploadClient.file = file;
            ((PdfApi) restAdapter.createService()).getServer().submit(new GetServerCallback(uploadClient, file));
            return;
        }
        NullChecks.throwUninitialized("client");
        throw null;
    }
}
