/*
 * Handles the reply to the convert or compress request. On HTTP 200 it picks a local file name
 * from the owning UploadClient's enum fields and creates that file. It then downloads the result
 * from serverUrl()/v1/download/<task> on an IO coroutine, reporting progress through a
 * DownloadProgressListener and the job's end through DownloadCompletion. Any other status, or a
 * transport failure, is reported as fail() plus a status text on the owner's progressListener when
 * one is set. The task id comes from ServerState, so GetServerCallback must have stored it earlier
 * in the chain.
 */
package app.convert;

import android.util.Log;

import java.io.File;

import app.listeners.DownloadCompletion;
import app.listeners.DownloadFileCoroutine;
import app.listeners.FileDownloader;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import enums.EnumOrdinals;

import kotlin.NoWhenBranchMatchedException;

import filetypes.DownloadListener;

import logging.AppLog;

import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils;

import kotlin.jvm.internal.Intrinsics;

import state.ServerState;

public final class DownloadCallback implements Callback<Object> {
	/**
	 * UploadClient whose enum fields choose the output name and whose progressListener and context
	 * are used for the download.
	 */
	public final UploadClient owner;

	public DownloadCallback(UploadClient uploadClient) {
		this.owner = uploadClient;
	}

	@Override
	public final void onResponse(Call<Object> call, Response<Object> response) {
		String fileName;
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(response, "response");
		if (response.code() == 200) {
			AppLog.SINK.log("Downloading..");
			UploadClient uploadClient = this.owner;
			String fileUrl = UploadClient.serverUrl() + "/v1/download/" + ServerState.task;
			FileUtils fileUtils = FileUtils.INSTANCE;
			// A maxConcurrent ordinal of 0 names the file by maxRetries; ordinal 1 always gives a
			// compressed PDF name; any other ordinal throws NoWhenBranchMatchedException.
			int mode = EnumOrdinals.ordinal(uploadClient.maxConcurrent);
			if (mode == 0) {
				// maxRetries ordinals 0, 1, 2 and 4 map to docx, pptx, xlsx and pdf names; any
				// other ordinal, such as 3, falls through to the compression naming chosen by
				// retryCount.
				switch (EnumOrdinals.ordinal(uploadClient.maxRetries)) {
					case 0:
						fileName = "WORD_" + System.currentTimeMillis() + ".docx";
						break;
					case 1:
						fileName = "PPTX_" + System.currentTimeMillis() + ".pptx";
						break;
					case 2:
						fileName = "Excel_" + System.currentTimeMillis() + ".xlsx";
						break;
					case 4:
						fileName = "PDF_" + System.currentTimeMillis() + ".pdf";
						break;
					default:
						int level = EnumOrdinals.ordinal(uploadClient.retryCount);
						if (level == 0) {
							// The millis value follows the prefix directly with no separator, e.g.
							// 1000 gives COMPRESS_LOW1000.pdf.
							fileName = "COMPRESS_LOW" + System.currentTimeMillis() + ".pdf";
						} else if (level == 1) {
							fileName = "COMPRESS_RECOMMEND" + System.currentTimeMillis() + ".pdf";
						} else {
							if (level != 2) {
								throw new NoWhenBranchMatchedException();
							}
							fileName = "COMPRESS_HIGH" + System.currentTimeMillis() + ".pdf";
						}
						break;
				}
			} else {
				if (mode != 1) {
					throw new NoWhenBranchMatchedException();
				}
				int level = EnumOrdinals.ordinal(uploadClient.retryCount);
				if (level == 0) {
					fileName = "COMPRESS_LOW" + System.currentTimeMillis() + ".pdf";
				} else if (level == 1) {
					fileName = "COMPRESS_RECOMMEND" + System.currentTimeMillis() + ".pdf";
				} else {
					if (level != 2) {
						throw new NoWhenBranchMatchedException();
					}
					fileName = "COMPRESS_HIGH" + System.currentTimeMillis() + ".pdf";
				}
			}
			File filespath = fileUtils.createDownloadFile(fileName, false);
			String path = filespath != null ? filespath.getAbsolutePath() : null;
			// checkNotNull throws if createDownloadFile returned null, so no download starts
			// without a target file.
			Intrinsics.checkNotNull(path);
			DownloadListener downloadListener = uploadClient.progressListener;
			if (downloadListener != null) {
				downloadListener.currentStatus("Downloading File");
			}
			// The progress listener keeps the created File so it can pass it to downloadingSuccess
			// and the media scanner when the download ends.
			FileDownloader fileDownloader = new FileDownloader(uploadClient.context, new DownloadProgressListener(uploadClient, filespath));
			Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
			AppLog.Sink sink = AppLog.SINK;
			sink.track("StartDownloading");
			sink.log("downloading....");
			// Runs the download on the IO dispatcher in a new scope, so this Retrofit callback
			// returns without waiting for it.
			Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
				new DownloadFileCoroutine(fileDownloader, fileUrl, path).download();
				return Unit.INSTANCE;
			});
			// The job is stored on the downloader after launch, and a completion handler is
			// attached to that same job.
			fileDownloader.job = job;
			DownloadCompletion downloadCompletion = new DownloadCompletion(fileDownloader);
			job.invokeOnCompletion(downloadCompletion);
		} else {
			// readText consumes the error body stream while building this log line.
			AppLog.SINK.log("Downloading.. fail " + response.body() + ' ' + response.code() + ' ' + String.valueOf(response.errorBody() != null ? TextStreamsKt.readText(response.errorBody().charStream()) : null));
			DownloadListener downloadListener2 = this.owner.progressListener;
			if (downloadListener2 != null) {
				downloadListener2.fail();
			}
			DownloadListener downloadListener3 = this.owner.progressListener;
			if (downloadListener3 != null) {
				downloadListener3.currentStatus("Downloading Fail");
			}
			Log.d("TAG", "onResponse: " + response.errorBody());
		}
	}

	@Override
	public final void onFailure(Call<Object> call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(t, "t");
		DownloadListener downloadListener = this.owner.progressListener;
		if (downloadListener != null) {
			downloadListener.fail();
		}
		DownloadListener downloadListener2 = this.owner.progressListener;
		if (downloadListener2 != null) {
			downloadListener2.currentStatus("Downloading Fail");
		}
		AppLog.SINK.log("Downloading.. fails " + t.getMessage() + ' ' + t.getCause());
		t.printStackTrace();
	}
}
