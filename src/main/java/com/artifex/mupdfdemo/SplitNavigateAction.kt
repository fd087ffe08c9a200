package com.artifex.mupdfdemo

import android.app.Activity
import app.tasks.FragmentNavigation

class SplitNavigateAction(
    private val fragment: ViewerFragment
) : (Activity) -> Unit {

    override fun invoke(it: Activity) {
        // Leaves the viewer for the split screen without saving anything first.
        val action = ViewerFragmentDirections.actionPdfViewFragmentToSplitFragment()
        FragmentNavigation.findNavController(fragment).navigate(action)
    }
}
