package app.convert;

import app.annotations.MethodDesc;
import app.annotations.MethodFlag;
import app.annotations.MethodMarker;
import app.annotations.MethodText;
import app.annotations.ParamEncodedValue;
import app.annotations.ParamEncoding;
import app.retrofit.Call;

import http.HttpBody;
import http.MultipartForm;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.GetServer;
import pdf.reader.editor.pdfviewer.pdfreader.network.response.UploadFileResponse;

public interface PdfApi {
	/**
	 * Both process methods post to /v1/process. The files[0] keys address the single uploaded
	 * file. Callers pass every argument by position, so order matters.
	 */
	@MethodDesc("/v1/process")
	@MethodMarker
	Call<Object> processTask(@ParamEncodedValue("tool") String tool, @ParamEncodedValue("task") String task, @ParamEncodedValue("files[0][server_filename]") String serverFilename, @ParamEncodedValue("files[0][filename]") String filename, @ParamEncodedValue("output_filename") String outputFilename, @ParamEncodedValue("convert_to") String convertTo, @ParamEncodedValue("subtool") String subtool, @ParamEncodedValue("fpt") String fpt, @ParamEncodedValue("fp") String fp, @ParamEncodedValue("ocr") String ocr, @ParamEncodedValue("packaged_filename") String packagedFilename, @ParamEncodedValue("site") String site);

	/**
	 * task is a text/plain body holding ServerState.task, built that way by GetServerCallback.
	 */
	@MethodDesc("/v1/upload")
	@MethodFlag
	Call<UploadFileResponse> uploadFile(@ParamEncoding("task") HttpBody task, @ParamEncoding MultipartForm.Part filePart);

	/**
	 * The compress caller passes null for password.
	 */
	@MethodMarker
	@MethodDesc("/v1/process")
	Call<Object> processWithAction(@ParamEncodedValue("action") String action, @ParamEncodedValue("tool") String tool, @ParamEncodedValue("task") String task, @ParamEncodedValue("files[0][server_filename]") String serverFilename, @ParamEncodedValue("files[0][filename]") String filename, @ParamEncodedValue("output_filename") String outputFilename, @ParamEncodedValue("subtool") String subtool, @ParamEncodedValue("compression_level") String compressionLevel, @ParamEncodedValue("fpt") String fpt, @ParamEncodedValue("fp") String fp, @ParamEncodedValue("packaged_filename") String packagedFilename, @ParamEncodedValue("site") String site, @ParamEncodedValue("files[0][password]") String password);

	/**
	 * The response goes to GetServerCallback, which stores the server host and task id.
	 */
	@MethodText("/v1/start/pdfoffice")
	Call<GetServer> getServer();
}
