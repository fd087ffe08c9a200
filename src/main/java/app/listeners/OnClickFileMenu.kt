/*
 * Builds and shows a file action menu in a bottom sheet when a view is clicked. Subclasses supply
 * the document through getDocumentModel, which fills the name, date and size labels and is read
 * again on an IO coroutine to check encryption. Each action button gets a listener that is given
 * this instance. A single FileMenuSheet is created once and reused, with its activity set before
 * the menu view is attached.
 */
package app.listeners

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel
import pdf.reader.editor.pdfviewer.pdfreader.databinding.FileMenuLayoutBinding
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils
import app.menu.FileMenuSheet
import app.events.ToolMode

abstract class OnClickFileMenu(@JvmField val activity: FragmentActivity) : View.OnClickListener {

    override fun onClick(v: View) {

        // This flag is shared with the password button's listener. It stays false until the
        // background check finds the file encrypted, so an early tap sees false.
        val isPassword = Ref.BooleanRef()
        val view = LayoutInflater.from(activity).inflate(R.layout.file_menu_layout, null, false)
        val binding = FileMenuLayoutBinding.bind(view)
        val model = getDocumentModel()
        binding.txtSheetFileName.text = model?.fileName
        val documentModel = getDocumentModel()
        binding.txtSheetFileDate.text = documentModel?.fileDate
        val documentModel2 = getDocumentModel()
        binding.txtSheetFileSize.text = documentModel2?.fileSize
        binding.imgSheetThumbnail.setImageResource(R.drawable.ic_pdf_thumbnail)
        binding.imgSheetClose.setOnClickListener(ActionClickListener3(this, 0))
        // An encrypted file offers removing the password instead of setting one
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val documentModel3 = getDocumentModel()
                // Any exception from the check is only printed, which leaves both the flag and the
                // button label unchanged.
                if (FileUtils.checkEncrypted(documentModel3?.absolutePath)) {
                    isPassword.element = true
                    // The label is updated on the main thread, after the flag has been set on the
                    // IO thread.
                    withContext(Dispatchers.Main) {
                        if (isPassword.element) {
                            binding.btnPasswordSheetPDF.text =
                                activity.getString(R.string.remove_password)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.btnRenameSheetPDF.setOnClickListener(RenameClickListener(this, 0))
        binding.btnMergeSheetPDF.setOnClickListener(ShareClickListener(this, 0))
        binding.btnSplitSheetPDF.setOnClickListener(ToolClickListener(this, 0))
        binding.btnPasswordSheetPDF.setOnClickListener(ProtectClickListener(this, isPassword, 0))
        binding.btnDetailSheetPDF.setOnClickListener(DetailClickListener(this, 0))
        binding.btnShareSheetPDF.setOnClickListener(ActionClickListener2(this, 0))
        binding.btnDeleteSheetPDF.setOnClickListener(ViewClickListener(this, 0))
        binding.btnAnnotationSheetPDF.setOnClickListener(AnnotationClickListener(this, 0))
        FileMenuSheet.activity = activity
        // The sheet is created on the first click and stored, so later clicks reuse the same
        // instance.
        val bottomSheet = FileMenuSheet.instance ?: FileMenuSheet().also {
            FileMenuSheet.instance = it
        }
        // show runs only when attachView returns a non-null dialog.
        FileMenuSheet.attachView(bottomSheet, view, true)?.show()
    }
    abstract fun performAction(pdfTool: ToolMode?, documentModel: DocumentsModel?)
    /**
     * This is called separately for each label and for the encryption check, so it can return
     * different models between calls.
     */
    abstract fun getDocumentModel(): DocumentsModel?
    open fun deletePdf() {
    }

    open fun onMenuHidden() {

    }
}
