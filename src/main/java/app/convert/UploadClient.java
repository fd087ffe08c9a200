package app.convert;

import android.content.Context;

import java.io.File;

import filetypes.DownloadListener;

import okhttp3.OkHttpClient;

import state.ServerState;

/**
 * The shared state of one conversion: its HTTP client, the file, the listener and the options
 * that RepositoryLocal.startConversion sets and the callbacks read.
 */
public final class UploadClient {
    /**
     * Where the conversion service answers: the system property "converter.url" when set (for a
     * local server), else the real service.
     */
    public static String baseUrl = System.getProperty("converter.url", "https://api.ilovepdf.com");

    public final Context context;
    public OkHttpClient client;
    public DownloadListener progressListener;
    public File file;
    /** Mode: 1 converts, 2 compresses. */
    public int maxConcurrent;
    /** File type to convert to: 1 docx, 2 pptx, 3 xlsx, 5 PDF. */
    public int maxRetries;
    /** Compression level: 1 low, 2 recommended, 3 extreme. */
    public int retryCount;
    /** Sent as convert_to. */
    public String authToken;
    /** Sent as subtool. */
    public String apiKey;

    public UploadClient(Context context) {
        this.context = context;
        this.client = new OkHttpClient();
    }

    /** The task server from /v1/start, under the scheme of baseUrl. */
    public static String serverUrl() {
        return baseUrl.substring(0, baseUrl.indexOf("://") + 3) + ServerState.server;
    }
}
