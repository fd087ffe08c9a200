package com.artifex.mupdfdemo

import android.app.Activity

class InitViewsSearchTask(
    activity: Activity,
    private val fragment: ViewerFragment,
    core: MuPDFCore
) : SearchTask(activity, core) {
    override fun onTextFound(result: SearchTaskResult) {
        // Set before the children are rebuilt, so they draw this match.
        SearchTaskResult.set(result)
        // Ask the ReaderView to move to the resulting page
        fragment.readerView?.setDisplayedViewIndex(result.pageNumber)
        // Make the ReaderView act on the change to SearchTaskResult
        fragment.readerView?.resetupChildren()
    }
}
