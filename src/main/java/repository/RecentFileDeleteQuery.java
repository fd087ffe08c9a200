/*
 * Supplies Room with a reusable statement that deletes the recent-file rows whose uri matches one
 * bound parameter.
 */
package repository;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentFileDeleteQuery extends SharedSQLiteStatement {
    public RecentFileDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override // persistence.SharedStatement
    public final String createQuery() {
        // The single placeholder is parameter index 1, which the DAO binds before executing.
        return "DELETE FROM PdfRecentFiles WHERE pdfUri= ?";
    }
}
