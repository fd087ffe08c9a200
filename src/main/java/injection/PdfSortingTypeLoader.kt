/*
 * Keeps the pdfSortingType of MainViewModel in step with the settings flow and re-sorts the
 * current documents on each emission, skipping a null or empty list. load suspends for as long as
 * the flow keeps emitting.
 */
package injection

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainViewModel

class PdfSortingTypeLoader(private val viewModel:MainViewModel) {

    // Follows the saved sorting type and re-sorts the current list whenever it changes.
    suspend fun load() {
        viewModel.settingsRepository.preferenceFlow.collect { sortingType ->
            viewModel.pdfSortingType = sortingType

            if (viewModel.documents?.value != null) {
                val currentSortedList = viewModel.documents?.value
                if (currentSortedList != null && currentSortedList.isNotEmpty()) {
                    viewModel.sortDocuments(viewModel.documents?.value!!)
                }
            }
        }
    }
}
