/*
 * Shows the page at the given index when a reader view exists.
 */
package com.artifex.mupdfdemo

class PageIndexAction(private val fragment: ViewerFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.readerView?.setDisplayedViewIndex(index)
    }
}
