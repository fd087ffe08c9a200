package com.artifex.mupdfdemo

import extensions.runWithActivity
import app.tasks.FragmentNavigation

class ReadModeCloseConfirm(private val fragment: ViewerFragment) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        runWithActivity(fragment) { ctx ->
            fragment.sharedViewModel.currentItem = null
            FragmentNavigation.findNavController(fragment).navigateUp()
        }
    }
}
