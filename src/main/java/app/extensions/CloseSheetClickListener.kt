package app.extensions

import android.app.Activity
import android.view.View

import app.menu.FileMenuSheet

/**
 * The created-file sheet's close button: the sheet goes away and the caller hears false (the file
 * is not to be opened).
 */
class CloseSheetClickListener(
    private val activity: Activity,
    private val callback: (Boolean) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        FileMenuSheet.activity = activity
        (FileMenuSheet.instance ?: FileMenuSheet().also { FileMenuSheet.instance = it }).dismiss()
        callback(false)
    }
}
