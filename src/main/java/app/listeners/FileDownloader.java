package app.listeners;

import android.content.Context;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * One file download: DownloadFileCoroutine does the transfer, the listener hears its progress
 * and, through DownloadCompletion, its end.
 */
public final class FileDownloader {
    public interface Listener {
        void onProgress(int progress);

        void onComplete();

        void onFailed();
    }

    public final Context context;
    public final Listener listener;
    /** The download's job. */
    public Job job;
    /** The latest progress report. */
    public Job currentJob = JobKt.Job(null);

    public FileDownloader(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }
}
