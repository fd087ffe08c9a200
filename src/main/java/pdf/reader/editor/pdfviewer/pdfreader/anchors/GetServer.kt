/*
 * Holds a server and task pair that Gson maps from the JSON keys "server" and "task".
 */
package pdf.reader.editor.pdfviewer.pdfreader.anchors

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class GetServer(

    @SerializedName("server")
    val server: String,

    @SerializedName("task")
    val task: String
)
