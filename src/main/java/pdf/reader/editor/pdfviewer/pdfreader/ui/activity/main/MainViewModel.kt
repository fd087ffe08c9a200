package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main

import android.app.Activity
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.settings2.DataStoreProvider
import app.wordtopdf.FileNameComparator
import injection.DirectionalNameComparator
import injection.PdfSortingTypeLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.DateAscComparator
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.DateDescComparator
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.SizeAscComparator
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.SizeDescComparator
import repository.RepositoryLocal
import java.io.File
import java.text.Collator

/**
 * The activity-wide state the screens share: the device's PDFs (from the MediaStore files table),
 * sorted by the saved sorting type, and the document a screen hands to the next.
 */
class MainViewModel(
    @JvmField val repository: RepositoryLocal,
    @JvmField val settingsRepository: DataStoreProvider
) : BaseViewModel() {

    /** One of Ascending, Descending, DateAsc, DateDesc, SizeAsc or SizeDesc; others keep the order. */
    @JvmField
    var pdfSortingType = "Ascending"

    @JvmField
    val documents = MutableLiveData<List<DocumentsModel>>()

    @JvmField
    var selectedDocument: DocumentsModel? = null

    @JvmField
    var currentDocument: DocumentsModel? = null

    @JvmField
    var currentItem: DocumentsModel? = null

    @JvmField
    val webLink = MutableLiveData<String>()

    /** The file the viewer will open once the pending interstitial has been handled. */
    var pendingFile: File? = null

    /** The interstitial loaded for leaving the viewer, shared across its screens. */
    var interstitialAd: v4.a_2? = null

    /** Shows the shared interstitial if one is loaded; it is used once. */
    fun showAdIfReady(activity: Activity) {
        interstitialAd?.let {
            interstitialAd = null
            it.e(activity)
        }
    }

    init {
        viewModelScope.launch { PdfSortingTypeLoader(this@MainViewModel).load() }
    }

    fun loadDocuments(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            val files = ArrayList<DocumentsModel>()
            activity.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf("_data", "_display_name", "_size", "date_modified", "mime_type"),
                "_data LIKE ?", arrayOf("%.pdf"), null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val file = File(cursor.getString(0))
                    files.add(
                        DocumentsModel(
                            cursor.getString(1) ?: file.name,
                            formatFileSize(cursor.getLong(2)),
                            cursor.getString(4) ?: "",
                            formatDate(cursor.getLong(3)),
                            file.parent ?: "",
                            file.path,
                            cursor.getLong(3),
                            cursor.getLong(2),
                            0, 0, "", null
                        )
                    )
                }
            }
            // the saved sorting type orders the first list too, before the loader's first value comes
            pdfSortingType = settingsRepository.preferenceFlow.first()
            sortDocuments(files)
        }
    }

    fun onActionCompleted(activity: Activity) {
        loadDocuments(activity)
    }

    fun sortDocuments(files: List<DocumentsModel>) {
        val collator = Collator.getInstance()
        documents.postValue(
            when (pdfSortingType) {
                "Ascending" -> files.sortedWith(DirectionalNameComparator(collator, 1))
                "Descending" -> files.sortedWith(FileNameComparator(collator))
                "DateAsc" -> files.sortedWith(DateAscComparator<DocumentsModel>())
                "DateDesc" -> files.sortedWith(DateDescComparator<DocumentsModel>())
                "SizeAsc" -> files.sortedWith(SizeAscComparator<DocumentsModel>())
                "SizeDesc" -> files.sortedWith(SizeDescComparator<DocumentsModel>())
                else -> files
            }
        )
    }
}
