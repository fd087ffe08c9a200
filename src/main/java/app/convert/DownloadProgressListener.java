/*
 * Forwards FileDownloader events to the owning UploadClient's progressListener and remembers the
 * destination File. On completion it reports success with that file, asks the media scanner to
 * index it and schedules CleanupRunnable on the main thread 2.5 seconds later.
 */
package app.convert;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import app.listeners.FileDownloader;

import filetypes.DownloadListener;

public final class DownloadProgressListener implements FileDownloader.Listener {
	public final UploadClient owner;
	public final File file;


	public DownloadProgressListener(UploadClient uploadClient, File file) {
		this.owner = uploadClient;
		this.file = file;
	}

	@Override
	public final void onProgress(int progress) {
		int half = progress / 2;
		DownloadListener downloadListener = this.owner.progressListener;
		if (downloadListener != null) {
			downloadListener.progress(progress);
		}
	}

	@Override
	public final void onComplete() {
		DownloadListener downloadListener = this.owner.progressListener;
		if (downloadListener != null) {
			downloadListener.currentStatus("File downloaded");
		}
		DownloadListener downloadListener2 = this.owner.progressListener;
		if (downloadListener2 != null) {
			downloadListener2.downloadingSuccess(this.file);
		}
		// Broadcasts a media-scanner request for the file's URI so the new file gets indexed by
		// the system.
		this.owner.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.file)));
		// A Handler on the main looper makes CleanupRunnable run on the UI thread, 2500 ms after
		// completion.
		new Handler(Looper.getMainLooper()).postDelayed(CleanupRunnable.instance, 2500L);
	}

	@Override
	public final void onFailed() {
		DownloadListener downloadListener = this.owner.progressListener;
		if (downloadListener != null) {
			downloadListener.fail();
			downloadListener.currentStatus("Downloading Fail");
		}
	}
}
