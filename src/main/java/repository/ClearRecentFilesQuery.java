/*
 * Supplies Room with a reusable statement that removes every row from PdfRecentFiles.
 */
package repository;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearRecentFilesQuery extends SharedSQLiteStatement {
    public ClearRecentFilesQuery(RoomDatabase database) {
        super(database);
    }

    @Override // persistence.SharedStatement
    public final String createQuery() {
        // No WHERE clause, so every recent-file row is removed.
        return "DELETE FROM PdfRecentFiles";
    }
}
