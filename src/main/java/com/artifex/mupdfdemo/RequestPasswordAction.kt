package com.artifex.mupdfdemo

import android.app.Activity
import app.tasks.FragmentNavigation

/**
 * Leaves the viewer by navigating up; the activity argument is not used.
 */
class RequestPasswordAction(private val fragment : ViewerFragment) : (Activity) -> Unit     {
    override fun invoke(it: Activity) {
        FragmentNavigation.navController(fragment).navigateUp()
    }
}
