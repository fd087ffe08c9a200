package app.convert;

import android.util.Log;

import androidx.activity.j_2;

import java.io.File;

import app.listeners.DownloadCompletion;
import app.listeners.DownloadFileCoroutine;
import app.listeners.FileDownloader;
import app.retrofit.Call;
import app.retrofit.Callback;
import app.retrofit.Response;

import coroutines.ActiveJob;
import coroutines.DispatcherHolder;
import coroutines.JobHandle;
import coroutines.JobSupportBase;

import enums.EnumOrdinals;

import errors.UnmatchedBranchException;

import filetypes.DownloadListener;

import logging.AppLog;

import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils;

import runtime.Intrinsics;

import state.ServerState;

/**
 * On a 200 process response, downloads the result into a new timestamped file.
 */
public final class DownloadCallback implements Callback<Object> {
	public final UploadClient owner;

	public DownloadCallback(UploadClient uploadClient) {
		this.owner = uploadClient;
	}

	@Override
	public final void onResponse(Call<Object> call, Response<Object> response) {
		String fileName;
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(response, "response");
		if (response.rawResponse.code == 200) {
			AppLog.SINK.log("Downloading..");
			UploadClient uploadClient = this.owner;
			// Built from the server and task stored by GetServerCallback, so both must already be
			// set.
			String fileUrl = "https://" + ServerState.server + "/v1/download/" + ServerState.task;
			FileUtils fileUtils = FileUtils.INSTANCE;
			// maxConcurrent ordinal 0 converts and 1 compresses. Any other ordinal throws.
			int mode = EnumOrdinals.ordinal(uploadClient.maxConcurrent);
			if (mode == 0) {
				// Ordinal 3 and ordinals above 4 fall through to the compression names chosen by
				// retryCount.
				switch (EnumOrdinals.ordinal(uploadClient.maxRetries)) {
					case 0:
						// A millisecond timestamp keeps names distinct, e.g. WORD_<millis>.docx.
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
						// retryCount ordinals 0, 1 and 2 give LOW, RECOMMEND and HIGH; anything
						// else throws. No separator comes before the timestamp.
						int level = EnumOrdinals.ordinal(uploadClient.retryCount);
						if (level == 0) {
							fileName = "COMPRESS_LOW" + System.currentTimeMillis() + ".pdf";
						} else if (level == 1) {
							fileName = "COMPRESS_RECOMMEND" + System.currentTimeMillis() + ".pdf";
						} else {
							if (level != 2) {
								throw new UnmatchedBranchException();
							}
							fileName = "COMPRESS_HIGH" + System.currentTimeMillis() + ".pdf";
						}
						break;
				}
			} else {
				if (mode != 1) {
					throw new UnmatchedBranchException();
				}
				int level = EnumOrdinals.ordinal(uploadClient.retryCount);
				if (level == 0) {
					fileName = "COMPRESS_LOW" + System.currentTimeMillis() + ".pdf";
				} else if (level == 1) {
					fileName = "COMPRESS_RECOMMEND" + System.currentTimeMillis() + ".pdf";
				} else {
					if (level != 2) {
						throw new UnmatchedBranchException();
					}
					fileName = "COMPRESS_HIGH" + System.currentTimeMillis() + ".pdf";
				}
			}
			File filespath = fileUtils.createDownloadFile(fileName, false);
			// If createDownloadFile returns null, path is null and checkNotNull fails before any
			// download starts.
			String path = filespath != null ? filespath.getAbsolutePath() : null;
			Intrinsics.checkNotNull(path);
			DownloadListener downloadListener = uploadClient.progressListener;
			if (downloadListener != null) {
				downloadListener.currentStatus("Downloading File");
			}
			FileDownloader fileDownloader = new FileDownloader(uploadClient.context, new DownloadProgressListener(uploadClient, filespath));
			Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
			AppLog.Sink sink = AppLog.SINK;
			sink.track("StartDownloading");
			sink.log("downloading....");
			// The download runs as a background coroutine. Its job is stored on the downloader
			// before the completion handler is attached.
			JobHandle job = j_2.m(j_2.a(DispatcherHolder.background), null, new DownloadFileCoroutine(fileDownloader, fileUrl, path, null), 3);
			fileDownloader.job = (ActiveJob) job;
			DownloadCompletion downloadCompletion = new DownloadCompletion(fileDownloader);
			((JobSupportBase) job).onCompletion(downloadCompletion);
		} else {
			// readUtf8 consumes the error body stream while building this log line.
			AppLog.SINK.log("Downloading.. fail " + response.body + ' ' + response.rawResponse.code + ' ' + String.valueOf(response.errorBody != null ? response.errorBody.source().readUtf8() : null));
			DownloadListener downloadListener2 = this.owner.progressListener;
			if (downloadListener2 != null) {
				downloadListener2.fail();
			}
			DownloadListener downloadListener3 = this.owner.progressListener;
			if (downloadListener3 != null) {
				downloadListener3.currentStatus("Downloading Fail");
			}
			Log.d("TAG", "onResponse: " + response.errorBody);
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
