package com.artifex.mupdfdemo

import android.app.Activity
import app.tasks.FragmentNavigation

class OpenSortAction(
    private val fragment: ViewerFragment
) : (Activity) -> Unit {

    override fun invoke(it: Activity) {
        // Goes straight to sorting with no save prompt, unlike SortConfirmAction.
        FragmentNavigation.findNavController(fragment)
            .navigate(ViewerFragmentDirections.actionPdfViewFragmentToSortPDFFragment())
    }
}
