/*
 * Writes one sorting type into the settings DataStore by passing SetPdfSortingTypeCoroutine, cast
 * to a preferences-editing lambda, to edit, which applies the change as a single transaction.
 */
package injection

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings2.SetPdfSortingTypeCoroutine
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainViewModel

class PdfSortingTypeSaver(private val viewModel: MainViewModel, private val sortingType: String) {

    suspend fun save() {
        viewModel.settingsRepository.dataStore.edit(SetPdfSortingTypeCoroutine(sortingType, null) as suspend (MutablePreferences) -> Unit)
    }

}
