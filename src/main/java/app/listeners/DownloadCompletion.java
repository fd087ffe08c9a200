package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells the downloader's listener that the download job has finished, or that it failed.
 */
public final class DownloadCompletion implements Function1<Throwable, Unit> {
    public final FileDownloader downloader;

    public DownloadCompletion(FileDownloader fileDownloader) {
        this.downloader = fileDownloader;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            downloader.listener.onComplete();
        } else {
            downloader.listener.onFailed();
        }
        return Unit.INSTANCE;
    }
}
