/*
 * Maps a PdfStoreItem onto a pooled INSERT OR REPLACE statement for PdfRecentFiles. createQuery
 * fixes the column order, and bind fills the seven placeholders in that same order from the item's
 * string fields, so the two must change together.
 */
package repository;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import store.PdfStoreItem;

public final class RecentFileInsertAdapter extends EntityInsertionAdapter {
    public RecentFileInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // persistence.InsertionAdapter
    public final String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is replaced instead of making the
        // insert fail.
        return "INSERT OR REPLACE INTO `PdfRecentFiles` (`pdfUri`,`pdfTitle`,`pdfSize`,`pdfAddedDate`,`createdAt`,`modifiedAt`,`timeStamp`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override // persistence.InsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        PdfStoreItem pdfStoreItem = (PdfStoreItem) entity;
        String str = pdfStoreItem.pdfUri;
        // A null field is bound as SQL NULL rather than the text "null". For example, an item with
        // no title gets NULL in column 2.
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        String str2 = pdfStoreItem.pdfTitle;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str2);
        }
        String str3 = pdfStoreItem.pdfSize;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str3);
        }
        String str4 = pdfStoreItem.pdfAddedDate;
        if (str4 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str4);
        }
        String str5 = pdfStoreItem.createdAt;
        if (str5 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str5);
        }
        String str6 = pdfStoreItem.modifiedAt;
        if (str6 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, str6);
        }
        // Every field, including timeStamp, is bound as a string.
        String str7 = pdfStoreItem.timeStamp;
        if (str7 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, str7);
        }
    }
}
