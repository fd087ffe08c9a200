/*
 * Handles the reply to the getServer request and starts the upload. It stores the assigned server,
 * the task id and the local file's name in ServerState, then sends the file as a multipart request
 * whose reply goes to UploadCallback. A non-200 reply, a transport error or an exception while
 * building the upload each end in fail() on the owner's progressListener. Later steps read the
 * ServerState values written here.
 */
package app.convert;

import android.util.Log;

import java.io.File;

import app.extensions.UiExtensionsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import filetypes.DownloadListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import logging.AppLog;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.GetServer;

import kotlin.jvm.internal.Intrinsics;

import state.ServerState;

public final class GetServerCallback implements Callback<GetServer> {
	public final UploadClient owner;
	public final File file;

	@Override
	public final void onResponse(Call<GetServer> call, Response<GetServer> response) {
		String server;
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(response, "response");
		if (response.code() == 200) {
			GetServer body = response.body();
			String taskValue = "null";
			// A missing body or missing field leaves the text "null" in ServerState rather than a
			// null reference, for both server and task.
			if (body == null || (server = body.getServer()) == null) {
				server = taskValue;
			}
			ServerState.server = server;
			if (body != null) {
				String task = body.getTask();
				if (task != null) {
					taskValue = task;
				}
			}
			ServerState.task = taskValue;
			AppLog.SINK.log(ServerState.server + " -- " + ServerState.task);
			UploadClient uploadClient = this.owner;
			File filepath = this.file;
			String filename = filepath.getName();
			Intrinsics.checkNotNullExpressionValue(filename, "filepath.name");
			ServerState.filename = filename;
			DownloadListener downloadListener = uploadClient.progressListener;
			if (downloadListener != null) {
				downloadListener.currentStatus("uploading File");
			}
			try {
				// The task id travels as a plain-text part next to the file part.
				RequestBody create = RequestBody.Companion.create(MediaType.Companion.parse("text/plain"), ServerState.task);
				Retrofit.Builder builder = new Retrofit.Builder();
				builder.baseUrl(UploadClient.serverUrl());
				// A null client throws UninitializedPropertyAccessException, which is a
				// RuntimeException, so the catch below turns it into fail().
				OkHttpClient client = uploadClient.client;
				if (client != null) {
					builder.client(client);
					GsonConverterFactory converterFactory = GsonConverterFactory.create();
					builder.addConverterFactory(converterFactory);
					Retrofit build = builder.build();
					FileRequestBody requestBody = new FileRequestBody(filepath, uploadClient);
					// The part is named "file" and carries the file's own name as its filename.
					MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("file", filepath.getName(), requestBody);
					build.create(PdfApi.class).uploadFile(create, part).enqueue(new UploadCallback(uploadClient));
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("client");
				throw null;
			} catch (Exception e) {
				e.printStackTrace();
				DownloadListener downloadListener2 = uploadClient.progressListener;
				if (downloadListener2 != null) {
					downloadListener2.fail();
					return;
				}
				return;
			}
		}
		// Only non-200 replies reach this point: the call is cancelled, the HTTP message is
		// toasted and fail() is reported, with no status text.
		call.cancel();
		UiExtensionsKt.showShortToast(this.owner.context, response.message());
		DownloadListener downloadListener3 = this.owner.progressListener;
		if (downloadListener3 != null) {
			downloadListener3.fail();
		}
		Log.d("TAG", "onResponse: " + response.errorBody());
	}

	@Override
	public final void onFailure(Call<GetServer> call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(t, "t");
		call.cancel();
		DownloadListener downloadListener = this.owner.progressListener;
		if (downloadListener != null) {
			downloadListener.fail();
		}
		t.printStackTrace();
	}

	public GetServerCallback(UploadClient uploadClient, File file) {
		this.owner = uploadClient;
		this.file = file;
	}
}
