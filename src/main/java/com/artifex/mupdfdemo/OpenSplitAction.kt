package com.artifex.mupdfdemo

import android.app.Activity
import app.tasks.FragmentNavigation

class OpenSplitAction(
    private val fragment: ViewerFragment
) : (Activity) -> Unit {

    override fun invoke(it: Activity) {
        // Goes straight to splitting with no save prompt, unlike SplitConfirmAction.
        FragmentNavigation.findNavController(fragment)
            .navigate(ViewerFragmentDirections.actionPdfViewFragmentToSplitFragment())
    }
}
