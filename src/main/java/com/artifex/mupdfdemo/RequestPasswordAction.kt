/*
 * Activity callback that ignores its activity argument and navigates up from the viewer fragment's
 * navigation controller.
 */
package com.artifex.mupdfdemo

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment

class RequestPasswordAction(private val fragment : ViewerFragment) : (Activity) -> Unit     {
    override fun invoke(it: Activity) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
