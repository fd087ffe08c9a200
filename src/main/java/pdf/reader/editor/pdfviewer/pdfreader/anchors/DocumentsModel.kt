package pdf.reader.editor.pdfviewer.pdfreader.anchors

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * One document in the lists: display name, formatted size and date, MIME type, parent folder and
 * path, plus the raw date (seconds) and size (bytes) the sorters compare. Passed between screens
 * as a Parcelable extra ("doc", "pdf_file", "documentModel").
 */
@Keep
data class DocumentsModel(
    var fileName: String = "",
    var fileSize: String = "",
    var fileMimeType: String = "",
    var fileDate: String = "",
    var parentFile: String = "",
    var absolutePath: String = "",
    var dateInDigit: Long = 0L,
    var sizeInDigit: Long = 0L,
    var pageCount: Int = 0,
    var position: Int = 0,
    var password: String? = null,
    var fileUri: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeString(fileSize)
        dest.writeString(fileMimeType)
        dest.writeString(fileDate)
        dest.writeString(parentFile)
        dest.writeString(absolutePath)
        dest.writeLong(dateInDigit)
        dest.writeLong(sizeInDigit)
        dest.writeInt(pageCount)
        dest.writeInt(position)
        dest.writeString(password)
        dest.writeString(fileUri)
    }

    companion object CREATOR : Parcelable.Creator<DocumentsModel> {
        override fun createFromParcel(source: Parcel): DocumentsModel = DocumentsModel(
            source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
            source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
            source.readLong(), source.readLong(), source.readInt(), source.readInt(),
            source.readString(), source.readString()
        )

        override fun newArray(size: Int): Array<DocumentsModel?> = arrayOfNulls(size)
    }
}
