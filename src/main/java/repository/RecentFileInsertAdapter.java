package repository;

import persistence.InsertionAdapter;
import persistence.SqlDatabase;
import sqlite.SqlStatement;
import store.PdfStoreItem;

/**
 * Writes all seven PdfStoreItem fields as text into PdfRecentFiles.
 */
public final class RecentFileInsertAdapter extends InsertionAdapter {
    public RecentFileInsertAdapter(SqlDatabase database) {
        super(database);
    }

    @Override // persistence.InsertionAdapter
    public final String querySql() {
        // OR REPLACE means that a row conflicting on a unique key is overwritten instead of making
        // the insert fail.
        return "INSERT OR REPLACE INTO `PdfRecentFiles` (`pdfUri`,`pdfTitle`,`pdfSize`,`pdfAddedDate`,`createdAt`,`modifiedAt`,`timeStamp`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override // persistence.InsertionAdapter
    public final void bindValues(SqlStatement supportSQLiteStatement, Object entity) {
        PdfStoreItem pdfStoreItem = (PdfStoreItem) entity;
        // Indexes 1 to 7 follow the column list in querySql; a null field is bound as SQL NULL.
        String str = pdfStoreItem.pdfUri;
        if (str == null) {
            supportSQLiteStatement.bindNullAt(1);
        } else {
            supportSQLiteStatement.bindText(1, str);
        }
        String str2 = pdfStoreItem.pdfTitle;
        if (str2 == null) {
            supportSQLiteStatement.bindNullAt(2);
        } else {
            supportSQLiteStatement.bindText(2, str2);
        }
        String str3 = pdfStoreItem.pdfSize;
        if (str3 == null) {
            supportSQLiteStatement.bindNullAt(3);
        } else {
            supportSQLiteStatement.bindText(3, str3);
        }
        String str4 = pdfStoreItem.pdfAddedDate;
        if (str4 == null) {
            supportSQLiteStatement.bindNullAt(4);
        } else {
            supportSQLiteStatement.bindText(4, str4);
        }
        String str5 = pdfStoreItem.createdAt;
        if (str5 == null) {
            supportSQLiteStatement.bindNullAt(5);
        } else {
            supportSQLiteStatement.bindText(5, str5);
        }
        String str6 = pdfStoreItem.modifiedAt;
        if (str6 == null) {
            supportSQLiteStatement.bindNullAt(6);
        } else {
            supportSQLiteStatement.bindText(6, str6);
        }
        String str7 = pdfStoreItem.timeStamp;
        if (str7 == null) {
            supportSQLiteStatement.bindNullAt(7);
        } else {
            supportSQLiteStatement.bindText(7, str7);
        }
    }
}
