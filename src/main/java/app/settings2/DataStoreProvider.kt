/*
 * Builds one preferences DataStore backed by a file named "Preferences" and exposes the stored
 * pdf-list value as a string flow. The companion object holds the shared keys that other code uses
 * to read and write the store.
 */
package app.settings2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStoreProvider(context: Context) {
    /**
     * Two live DataStores on the same file make reads and writes fail, so construct this provider
     * only once.
     */
    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { context.preferencesDataStoreFile("Preferences") }
        )

    val preferenceFlow: Flow<String> =
        dataStore.data
            .map { preferences ->
                preferences[pdfListKey] ?: "Ascending"
            }

    companion object {
        val themeKey = stringPreferencesKey("com.theme.current.theme")
        val languageKey = stringPreferencesKey("com.language.current.language")


        /**
         * Read by preferenceFlow, which emits "Ascending" while this key is unset.
         */
        val pdfListKey = stringPreferencesKey("com.sorting.pdf.list")
        val sortingOrderKey = booleanPreferencesKey("com.sorting.sorting.order")
        val sortingTitleKey = stringPreferencesKey("com.sorting.sorting.title")
        val continuousKey = booleanPreferencesKey("com.pdf.is.continous")
        val pageByPageKey = booleanPreferencesKey("com.is.page.by.page")
    }
}
