package app.files.adapter

import android.view.View
import app.events.ToolMode
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel

/**
 * A tap on a file row opens that file.
 */
class FileSelectListener(private val adapter: FilesAdapter, private val documentsModel: DocumentsModel) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClick(ToolMode.SELECT, documentsModel)
    }
}
