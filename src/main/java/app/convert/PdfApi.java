/*
 * Retrofit interface for the conversion server, used in order: getServer for a server and task id,
 * uploadFile to send the file, then processTask to convert or processWithAction to compress. Form
 * fields named files[0][...] describe a files array with one entry.
 */
package app.convert;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.GetServer;
import pdf.reader.editor.pdfviewer.pdfreader.network.response.UploadFileResponse;

public interface PdfApi {
	/**
	 * Paths start with "/", so Retrofit resolves them from the host root and ignores any path in
	 * the base URL.
	 */
	@POST("/v1/process")
	@FormUrlEncoded
	Call<Object> processTask(@Field("tool") String tool, @Field("task") String task, @Field("files[0][server_filename]") String serverFilename, @Field("files[0][filename]") String filename, @Field("output_filename") String outputFilename, @Field("convert_to") String convertTo, @Field("subtool") String subtool, @Field("fpt") String fpt, @Field("fp") String fp, @Field("ocr") String ocr, @Field("packaged_filename") String packagedFilename, @Field("site") String site);

	@POST("/v1/upload")
	@Multipart
	Call<UploadFileResponse> uploadFile(@Part("task") RequestBody task, @Part MultipartBody.Part filePart);

	@FormUrlEncoded
	@POST("/v1/process")
	Call<Object> processWithAction(@Field("action") String action, @Field("tool") String tool, @Field("task") String task, @Field("files[0][server_filename]") String serverFilename, @Field("files[0][filename]") String filename, @Field("output_filename") String outputFilename, @Field("subtool") String subtool, @Field("compression_level") String compressionLevel, @Field("fpt") String fpt, @Field("fp") String fp, @Field("packaged_filename") String packagedFilename, @Field("site") String site, @Field("files[0][password]") String password);

	@GET("/v1/start/pdfoffice")
	Call<GetServer> getServer();
}
