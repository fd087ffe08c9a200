/*
 * Shows the fragment's clear-text icon while the watched field holds text and hides it otherwise;
 * only onTextChanged does any work.
 */
package com.artifex.mupdfdemo

import android.text.Editable
import android.text.TextWatcher
import app.extensions.makeInvisible
import app.extensions.show

class ClearIconTextWatcher(private val fragment: ViewerFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null or empty text takes the else branch, so deleting the last character hides the icon
        // again.
        if (s != null && s.isNotEmpty()) {
            fragment.mViewDataBinding.imgClearText.show()
        } else {
            fragment.mViewDataBinding.imgClearText.makeInvisible()
        }
    }
}
