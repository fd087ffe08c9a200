/*
 * Front end for local recent-file storage and for starting a file upload to a conversion server.
 * The constructor takes the recent-files DAO from the given database, and the coroutine bodies in
 * this package use it. startConversion configures the shared upload client, builds a Retrofit
 * instance on its OkHttp client, reports "Connecting Server" and enqueues a server lookup whose
 * callback gets the client and the file.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import java.io.File;

import app.convert.GetServerCallback;
import app.convert.PdfApi;
import app.convert.UploadClient;
import filetypes.DownloadListener;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import pdf.reader.editor.pdfviewer.pdfreader.local.database.AppDatabase;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.android.gms.ads.nativead.NativeAd;

public final class RepositoryLocal {

    public final AppDatabase database;

    /**
     * Taken once from the database in the constructor and used by the recent-file coroutines for
     * every read and write.
     */
    public final RecentFilesDao recentDao;

    /**
     * One shared instance: every startConversion call overwrites its listener, counters and file.
     */
    public final UploadClient conversionService;

    public final MutableLiveData<NativeAd> uploadStatus;

    public boolean ready;

    public RepositoryLocal(AppDatabase appDatabase, UploadClient uploadClient, x8.c_2 dependency) {
        this.database = appDatabase;
        this.conversionService = uploadClient;
        this.recentDao = appDatabase.recentFilesDao();
        this.ready = true;

        this.uploadStatus = new MutableLiveData<>();
    }

    /**
     * Parameters map to client fields by position, not by name: compressed goes to retryCount,
     * fileType to maxConcurrent and fileConversion to maxRetries.
     */
    public final void startConversion(File file, int fileConversion, int compressed, int fileType, DownloadListener evaluationListener) {
        UploadClient uploadClient = this.conversionService;
        uploadClient.progressListener = evaluationListener;
        uploadClient.retryCount = compressed;
        uploadClient.maxConcurrent = fileType;
        uploadClient.maxRetries = fileConversion;
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(UploadClient.baseUrl);
        OkHttpClient client = uploadClient.client;
        // The client must already be set. Otherwise the method throws an uninitialized-property
        // error before any request is made.
        if (client != null) {
            builder.client(client);
            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            builder.addConverterFactory(converterFactory);
            Retrofit restAdapter = builder.build();
            DownloadListener currentListener = uploadClient.progressListener;
            if (currentListener != null) {
                // The listener set above may be null, in which case no status is reported.
                currentListener.currentStatus("Connecting Server");
            }
            uploadClient.file = file;
            // Asynchronous: the method returns as soon as the call is enqueued, and
            // GetServerCallback continues with the client and the file.
            restAdapter.create(PdfApi.class).getServer().enqueue(new GetServerCallback(uploadClient, file));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("client");
        throw null;
    }
}
