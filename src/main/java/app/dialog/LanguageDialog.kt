/*
 * Shows a non-cancelable single-choice list of language names and keeps the chosen index in a
 * static field, so the choice outlives this dialog instance.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ads.AdUtils
import app.compress.DialogClickHandler
import pdf.reader.editor.pdfviewer.pdfreader.R

class LanguageDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle(getString(R.string.select_language))

        builder.setCancelable(false)

        val items = AdUtils.getLanguageNames().toTypedArray()

        // Preselects the stored index, so reopening the dialog shows the last choice.
        val checkedItem = selectedIndex // Get the index of the selected language

        // Each tap overwrites selectedIndex immediately, so pressing Cancel does not restore the
        // earlier value.
        builder.setSingleChoiceItems(items, checkedItem) { _, which ->
            selectedIndex = which
        }

        // Done is handled by DialogClickHandler with this fragment and code 1. Cancel only reports
        // false to onResult, if one is set.
        builder.setPositiveButton(getString(R.string.done), DialogClickHandler(this, 1))
        builder.setNegativeButton(getString(R.string.cancel)) { _: DialogInterface?, _: Int ->
            onResult?.invoke(false)
        }
        return builder.create()
    }

    /**
     * Callers set onResult and selectedIndex before showing the dialog; both are shared across
     * instances.
     */
    companion object {
        @JvmField
        var onResult: ((Boolean) -> Unit)? = null

        @JvmField
        var selectedIndex = 0
    }
}
