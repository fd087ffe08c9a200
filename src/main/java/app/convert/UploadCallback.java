/*
 * Handles the upload reply. On HTTP 200 it stores the server-side file name in ServerState and, by
 * the owning UploadClient's enum fields, sends either a conversion request through processTask or
 * a compression request through processWithAction, whose reply goes to DownloadCallback. For
 * conversions it also writes the convert_to and subtool values into the client's authToken and
 * apiKey fields. Other statuses and transport errors toast a message, cancel the call and report
 * fail() to the progressListener.
 */
package app.convert;

import android.util.Log;

import java.io.File;
import java.util.UUID;

import app.extensions.UiExtensionsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import enums.EnumOrdinals;

import kotlin.NoWhenBranchMatchedException;

import kotlin.io.FilesKt;

import filetypes.DownloadListener;

import okhttp3.OkHttpClient;

import logging.AppLog;

import pdf.reader.editor.pdfviewer.pdfreader.network.response.UploadFileResponse;

import kotlin.jvm.internal.Intrinsics;

import state.ServerState;

public final class UploadCallback implements Callback<UploadFileResponse> {
	public final UploadClient owner;

	public UploadCallback(UploadClient uploadClient) {
		this.owner = uploadClient;
	}

	@Override
	public final void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
		String compressLevel;
		String ext;
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(response, "response");
		okhttp3.Response raw = response.raw();
		// Status is read from the raw OkHttp response; a 200 with an empty body fails the null
		// check below with an exception.
		if (raw.code() == 200) {
			UploadFileResponse uploadFileResponse = (UploadFileResponse) response.body();
			AppLog.Sink sink = AppLog.SINK;
			Intrinsics.checkNotNull(uploadFileResponse);
			sink.log(uploadFileResponse.toString());
			String serverFilename = uploadFileResponse.getServerfilename();
			ServerState.serverFilename = serverFilename;
			UploadClient uploadClient = this.owner;
			Retrofit.Builder builder = new Retrofit.Builder();
			builder.baseUrl(UploadClient.serverUrl());
			// There is no try block here, so a null client throws out of onResponse without
			// calling fail().
			OkHttpClient client = uploadClient.client;
			if (client != null) {
				builder.client(client);
				GsonConverterFactory converterFactory = GsonConverterFactory.create();
				builder.addConverterFactory(converterFactory);
				Retrofit retrofit = builder.build();
				DownloadListener downloadListener = uploadClient.progressListener;
				if (downloadListener != null) {
					downloadListener.currentStatus("Converting File");
				}
				PdfApi pdfApi = retrofit.create(PdfApi.class);
				Call<Object> processCall;
				// A maxConcurrent ordinal of 0 converts, 1 compresses, and any other throws
				// NoWhenBranchMatchedException.
				switch (EnumOrdinals.ordinal(uploadClient.maxConcurrent)) {
					case 0:
						// authToken is sent as convert_to and apiKey as subtool; a maxRetries
						// ordinal of 3 sets neither, so whatever they already hold is sent.
						switch (EnumOrdinals.ordinal(uploadClient.maxRetries)) {
							case 0:
								uploadClient.authToken = "docx";
								ext = "pdfword";
								uploadClient.apiKey = ext;
								break;
							case 1:
								uploadClient.authToken = "pptx";
								ext = "pdfpowerpoint";
								uploadClient.apiKey = ext;
								break;
							case 2:
								uploadClient.authToken = "xlsx";
								ext = "pdfexcel";
								uploadClient.apiKey = ext;
								break;
							case 4:
								uploadClient.authToken = "PDF";
								File toolFile = uploadClient.file;
								Log.d("TAG", "tools: " + (toolFile != null ? FilesKt.getExtension(toolFile) : null));
								File sourceFile = uploadClient.file;
								// Throws when the client has no file, since the extension is
								// required to choose the subtool.
								ext = sourceFile != null ? FilesKt.getExtension(sourceFile) : null;
								Intrinsics.checkNotNull(ext);
								// Switches on the string's hashCode and confirms with equals: doc
								// and docx give wordpdf, ppt gives powerpointpdf, and every other
								// extension, including upper-case ones such as DOCX, gives
								// excelpdf.
								switch (ext.hashCode()) {
									case 99640:
										if (ext.equals("doc")) {
											ext = "wordpdf";
											break;
										}
										ext = "excelpdf";
										break;
									case 111220:
										if (ext.equals("ppt")) {
											ext = "powerpointpdf";
											break;
										}
										ext = "excelpdf";
										break;
									case 3088960:
										if (ext.equals("docx")) {
											ext = "wordpdf";
											break;
										}
										ext = "excelpdf";
										break;
									default:
										ext = "excelpdf";
										break;
								}
								uploadClient.apiKey = ext;
								break;
						}
						File file = uploadClient.file;
						// The tool is pdfoffice only when the source extension is exactly
						// lower-case pdf; anything else, including PDF, uses officepdf.
						if (!Intrinsics.areEqual(file != null ? FilesKt.getExtension(file) : null, "pdf")) {
							ext = "officepdf";
						} else {
							ext = "pdfoffice";
						}
						// A fresh random UUID serves as output_filename, so each request asks for
						// a different output name.
						processCall = pdfApi.processTask(ext, ServerState.task, ServerState.serverFilename, ServerState.filename, UUID.randomUUID().toString(), uploadClient.authToken, uploadClient.apiKey, "7", "1", "true", "ilovepdf_converted", "ilovepdf");
						processCall.enqueue(new DownloadCallback(uploadClient));
						return;
					case 1:
						Intrinsics.checkNotNullExpressionValue(pdfApi, "service");
						String taskId = ServerState.task;
						String uploadedName = ServerState.serverFilename;
						String originalName = ServerState.filename;
						String outputName = UUID.randomUUID().toString();
						Intrinsics.checkNotNullExpressionValue(outputName, "randomUUID().toString()");
						// retryCount ordinals 0, 1 and 2 map to low, recommended and extreme; any
						// other ordinal throws before a request is sent.
						switch (EnumOrdinals.ordinal(uploadClient.retryCount)) {
							case 0:
								compressLevel = "low";
								break;
							case 1:
								compressLevel = "recommended";
								break;
							case 2:
								compressLevel = "extreme";
								break;
							default:
								throw new NoWhenBranchMatchedException();
						}
						// The subtool is the literal text "null", while the password argument is a
						// real null and is therefore left out of the form.
						processCall = pdfApi.processWithAction("tool", "compress", taskId, uploadedName, originalName, outputName, "null", compressLevel, "7", "1", "ilovepdf_compressed", "ilovepdf", null);
						processCall.enqueue(new DownloadCallback(uploadClient));
						return;
					default:
						throw new NoWhenBranchMatchedException();
				}
			}
			Intrinsics.throwUninitializedPropertyAccessException("client");
			throw null;
		}
		UiExtensionsKt.showShortToast(this.owner.context, raw.message());
		call.cancel();
		DownloadListener downloadListener2 = this.owner.progressListener;
		if (downloadListener2 != null) {
			downloadListener2.fail();
		}
		Log.d("TAG", "onResponse: " + response.errorBody());
	}

	@Override
	public final void onFailure(Call<UploadFileResponse> call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(t, "t");
		// String.valueOf turns a null message into the text "null" for the toast.
		UiExtensionsKt.showShortToast(this.owner.context, String.valueOf(t.getMessage()));
		call.cancel();
		DownloadListener downloadListener = this.owner.progressListener;
		if (downloadListener != null) {
			downloadListener.fail();
		}
		t.printStackTrace();
	}
}
