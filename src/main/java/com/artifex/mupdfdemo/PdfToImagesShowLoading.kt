/*
 * Suspend callback that shows the fragment's loading dialog; its scope argument is not used.
 */
package com.artifex.mupdfdemo

import kotlinx.coroutines.CoroutineScope

class PdfToImagesShowLoading(private val fragment: ViewerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadingDialog.show()
    }
}
