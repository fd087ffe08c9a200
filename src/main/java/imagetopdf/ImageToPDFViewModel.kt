package imagetopdf

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import pagedata.PageItem

/**
 * The device's images for the Image to PDF screen, newest first (filled by loadImages).
 */
class ImageToPDFViewModel : BaseViewModel() {
    @JvmField
    val imageList = MutableLiveData<List<PageItem>>()
}
