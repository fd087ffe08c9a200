/*
 * Holds one document's display strings and raw numbers as a mutable bean, with value equality over
 * all twelve fields and a Parcel form. Every instance is built by the full constructor: the mask
 * constructor and the no-argument constructor first swap in defaults and then delegate to it.
 * writeToParcel and CREATOR.createFromParcel must handle the same twelve fields in the same order,
 * because Parcel values carry no names and any mismatch shifts every later field into the wrong
 * slot.
 */
package pdf.reader.editor.pdfviewer.pdfreader.anchors;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One document in the lists: display name, formatted size and date, MIME type, parent folder and
 * path, plus the raw date and size the sorters compare. Passed between screens as a Parcelable
 * extra ("doc", "pdf_file", "documentModel").
 */
@Keep
public final class DocumentsModel implements Parcelable {
    private String fileName;
    private String fileSize;
    private String fileMimeType;
    private String fileDate;
    private String parentFile;
    private String absolutePath;
    /**
     * The raw date and size are separate from the display strings fileDate and fileSize, and each
     * pair is set on its own, so a setter on one does not update the other.
     */
    private long dateInDigit;
    private long sizeInDigit;
    private int pageCount;
    private int position;
    /**
     * Stored as a plain String; it is written into the Parcel and compared in equals like every
     * other field.
     */
    private String password;
    /**
     * This is the only field whose mask default is null rather than an empty string, so code
     * reading it must handle null even on a model built with defaults.
     */
    private String fileUri;

    public DocumentsModel(String fileName, String fileSize, String fileMimeType, String fileDate, String parentFile,
                          String absolutePath, long dateInDigit, long sizeInDigit, int pageCount, int position,
                          String password, String fileUri) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileMimeType = fileMimeType;
        this.fileDate = fileDate;
        this.parentFile = parentFile;
        this.absolutePath = absolutePath;
        this.dateInDigit = dateInDigit;
        this.sizeInDigit = sizeInDigit;
        this.pageCount = pageCount;
        this.position = position;
        this.password = password;
        this.fileUri = fileUri;
    }

    /** Each bit of mask set (bit 0 = fileName ... bit 11 = fileUri) takes that field's default. */
    public DocumentsModel(String fileName, String fileSize, String fileMimeType, String fileDate, String parentFile,
                          String absolutePath, long dateInDigit, long sizeInDigit, int pageCount, int position,
                          String password, String fileUri, int mask, DefaultConstructorMarker marker) {
        // The defaults are "" for strings, 0L for longs and 0 for ints, with fileUri null. The
        // DefaultConstructorMarker argument is never read, so callers pass null for it.
        this((mask & 1) != 0 ? "" : fileName, (mask & 2) != 0 ? "" : fileSize, (mask & 4) != 0 ? "" : fileMimeType,
                (mask & 8) != 0 ? "" : fileDate, (mask & 16) != 0 ? "" : parentFile, (mask & 32) != 0 ? "" : absolutePath,
                (mask & 64) != 0 ? 0L : dateInDigit, (mask & 128) != 0 ? 0L : sizeInDigit, (mask & 256) != 0 ? 0 : pageCount,
                (mask & 512) != 0 ? 0 : position, (mask & 1024) != 0 ? "" : password, (mask & 2048) != 0 ? null : fileUri);
    }

    /**
     * Mask 4095 is binary 111111111111, with all twelve bits set, so every argument given here is
     * replaced. The null strings become "", and only fileUri stays null.
     */
    public DocumentsModel() {
        this(null, null, null, null, null, null, 0L, 0L, 0, 0, null, null, 4095, null);
    }

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFileSize() { return fileSize; }
    public void setFileSize(String fileSize) { this.fileSize = fileSize; }
    public void setFileMimeType(String fileMimeType) { this.fileMimeType = fileMimeType; }
    public String getFileDate() { return fileDate; }
    public void setFileDate(String fileDate) { this.fileDate = fileDate; }
    public String getParentFile() { return parentFile; }
    public void setParentFile(String parentFile) { this.parentFile = parentFile; }
    public String getAbsolutePath() { return absolutePath; }
    public void setAbsolutePath(String absolutePath) { this.absolutePath = absolutePath; }
    public long getDateInDigit() { return dateInDigit; }
    public void setDateInDigit(long dateInDigit) { this.dateInDigit = dateInDigit; }
    public long getSizeInDigit() { return sizeInDigit; }
    public void setSizeInDigit(long sizeInDigit) { this.sizeInDigit = sizeInDigit; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }

    /**
     * Compares all twelve fields: numbers directly, and strings through Objects.equals so that two
     * nulls count as equal. Because the class is final, instanceof is enough to match types.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocumentsModel)) return false;
        DocumentsModel o = (DocumentsModel) other;
        return dateInDigit == o.dateInDigit && sizeInDigit == o.sizeInDigit && pageCount == o.pageCount && position == o.position
                && Objects.equals(fileName, o.fileName) && Objects.equals(fileSize, o.fileSize)
                && Objects.equals(fileMimeType, o.fileMimeType) && Objects.equals(fileDate, o.fileDate)
                && Objects.equals(parentFile, o.parentFile) && Objects.equals(absolutePath, o.absolutePath)
                && Objects.equals(password, o.password) && Objects.equals(fileUri, o.fileUri);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal models always give equal hashes. A
        // setter call changes the hash, so a model should not be changed while it is a key in a
        // hash-based collection.
        return Objects.hash(fileName, fileSize, fileMimeType, fileDate, parentFile, absolutePath, dateInDigit, sizeInDigit,
                pageCount, position, password, fileUri);
    }

    @Override
    public String toString() {
        // Only the name and path appear in the string; the other ten fields, password included,
        // are left out.
        return "DocumentsModel(fileName=" + fileName + ", absolutePath=" + absolutePath + ")";
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in CREATOR: six strings, two longs, two ints,
        // then two strings.
        dest.writeString(fileName);
        dest.writeString(fileSize);
        dest.writeString(fileMimeType);
        dest.writeString(fileDate);
        dest.writeString(parentFile);
        dest.writeString(absolutePath);
        dest.writeLong(dateInDigit);
        dest.writeLong(sizeInDigit);
        dest.writeInt(pageCount);
        dest.writeInt(position);
        dest.writeString(password);
        dest.writeString(fileUri);
    }

    public static final Creator<DocumentsModel> CREATOR = new Creator<DocumentsModel>() {
        @Override
        public DocumentsModel createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so each read takes the next value in
            // the order writeToParcel wrote it and lands in the matching constructor parameter.
            return new DocumentsModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readLong(), in.readLong(), in.readInt(), in.readInt(), in.readString(), in.readString());
        }

        @Override
        public DocumentsModel[] newArray(int size) {
            // Used when unparceling arrays; every slot starts out null.
            return new DocumentsModel[size];
        }
    };
}
