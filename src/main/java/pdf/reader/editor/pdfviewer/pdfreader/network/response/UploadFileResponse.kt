package pdf.reader.editor.pdfviewer.pdfreader.network.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The /v1/upload answer: the name the server stored the uploaded file under.
 */
@Keep
data class UploadFileResponse(

    @SerializedName("server_filename")
    val serverfilename: String?
)
