package pdf.reader.editor.pdfviewer.pdfreader.anchors

import a9.b_2

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing or renaming this class and its fields.
 */
@Keep
data class GetServer(

    @b_2("server")
    val server: String,

    @b_2("task")
    val task: String
)
