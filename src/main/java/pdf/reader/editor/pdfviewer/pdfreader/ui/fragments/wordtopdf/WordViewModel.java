package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf;

import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import filetypes.DocumentMimeTypes;

import app.base.BaseViewModel;

import repository.RepositoryLocal;

import app.wordtopdf.FileNameComparator;

import injection.DirectionalNameComparator;

import java.io.File;
import java.text.Collator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class WordViewModel extends BaseViewModel {

    public final RepositoryLocal repository;
    public final MutableLiveData<Pair<String, String[]>> mimeTypeResult;
    /**
     * Matched with case-sensitive equals against Ascending, Descending, DateAsc, DateDesc, SizeAsc
     * and SizeDesc. It must not be null, because equals is called on it.
     */
    public String sortOrder;
    public final MutableLiveData<List<DocumentsModel>> files;

    public WordViewModel(RepositoryLocal repositoryLocal) {
        super();
        Intrinsics.checkNotNullParameter(repositoryLocal, "repositoryLocal");
        this.repository = repositoryLocal;
        this.mimeTypeResult = new MutableLiveData<>(DocumentMimeTypes.DOC_FILTER);
        this.sortOrder = "Ascending";
        this.files = new MutableLiveData<>();
    }

    public final void sortFiles(List<DocumentsModel> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        // Collator.getInstance uses the default locale, so the two name orders follow that
        // locale's collation rules rather than raw character codes.
        Collator comparator = Collator.getInstance();
        String sortType = this.sortOrder;
        List sortedList = null;
        if (sortType.equals("Ascending")) {
            sortedList = CollectionsKt.sortedWith(files, new DirectionalNameComparator(comparator, 1));
        } else if (sortType.equals("Descending")) {
            sortedList = CollectionsKt.sortedWith(files, new FileNameComparator(comparator));
        } else if (sortType.equals("DateAsc")) {
            sortedList = CollectionsKt.sortedWith(files, new DateAscComparator<>());
        } else if (sortType.equals("DateDesc")) {
            sortedList = CollectionsKt.sortedWith(files, new DateDescComparator<>());
        } else if (sortType.equals("SizeAsc")) {
            sortedList = CollectionsKt.sortedWith(files, new SizeAscComparator<>());
        } else if (sortType.equals("SizeDesc")) {
            sortedList = CollectionsKt.sortedWith(files, new SizeDescComparator<>());
        }
        // sortedWith returns a new list and leaves the input unchanged. An unrecognised sortOrder
        // posts nothing, so observers keep the previous list. postValue lets this run on a
        // background thread.
        if (sortedList != null) {
            this.files.postValue(sortedList);
        }
    }

    /**
     * The cursor must already sit on a row. getColumnIndexOrThrow throws for a missing column, and
     * checkNotNullExpressionValue throws for a null value, so each nested catch moves to the next
     * source. The file name falls back from display name to title to Unknown.
     */
    public static final DocumentsModel toDocumentsModel(WordViewModel model, Cursor cursor) {
        Objects.requireNonNull(model);
        DocumentsModel documentsModel = new DocumentsModel();
        try {
            String absolutePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            Intrinsics.checkNotNullExpressionValue(absolutePath, "cursor.getString(cursor.\u2026Store.MediaColumns.DATA))");
            documentsModel.setAbsolutePath(absolutePath);
            try {
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                Intrinsics.checkNotNullExpressionValue(displayName, "cursor.getString(cursor.\u2026diaColumns.DISPLAY_NAME))");
                documentsModel.setFileName(displayName);
            } catch (Exception noDisplayName) {
                try {
                    String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    Intrinsics.checkNotNullExpressionValue(title, "cursor.getString(cursor.\u2026tore.MediaColumns.TITLE))");
                    documentsModel.setFileName(title);
                } catch (Exception noTitle) {
                    documentsModel.setFileName("Unknown");
                }
            }
            // The raw size and date go into the digit fields that the Size and Date comparators
            // sort on. The formatted strings are stored separately.
            documentsModel.setSizeInDigit(cursor.getLong(cursor.getColumnIndexOrThrow("_size")));
            documentsModel.setFileSize(model.formatFileSize(cursor.getLong(cursor.getColumnIndexOrThrow("_size"))));
            documentsModel.setDateInDigit(cursor.getLong(cursor.getColumnIndexOrThrow("date_modified")));
            documentsModel.setFileDate(model.formatDate(cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"))));
            try {
                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                Intrinsics.checkNotNullExpressionValue(mimeType, "cursor.getString(\n      \u2026E_TYPE)\n                )");
                documentsModel.setFileMimeType(mimeType);
            } catch (Exception noMimeType) {
                // This fallback stores the file extension taken from the path, such as docx for
                // a.docx, in the mime type field.
                String mimeTypeFromUrl = android.webkit.MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(documentsModel.getAbsolutePath())).toString());
                Intrinsics.checkNotNullExpressionValue(mimeTypeFromUrl, "getFileExtensionFromUrl(file.toString())");
                documentsModel.setFileMimeType(mimeTypeFromUrl);
            }
            // Example: /storage/Docs/a.doc gives parent /storage/Docs. A bare name like a.doc has
            // no parent, so it is stored as the empty string.
            if (documentsModel.getAbsolutePath().length() > 0) {
                File file = new File(documentsModel.getAbsolutePath());
                String parent = file.getParent();
                documentsModel.setParentFile(parent == null ? "" : parent);
            }
        } catch (Exception e) {
            // Any failure, such as a missing _data or _size column, is only printed. The partly
            // filled model is still returned, with later fields left at their defaults.
            System.out.println((Object) ("HomeViewModel: exception - " + e.getMessage()));
            e.printStackTrace();
        }
        return documentsModel;
    }

}
