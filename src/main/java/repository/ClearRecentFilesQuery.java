package repository;

import persistence.SharedStatement;
import persistence.SqlDatabase;

public final class ClearRecentFilesQuery extends SharedStatement {
    public ClearRecentFilesQuery(SqlDatabase database) {
        super(database);
    }

    @Override // persistence.SharedStatement
    public final String querySql() {
        // There is no WHERE clause, so every recent-file row is removed.
        return "DELETE FROM PdfRecentFiles";
    }
}
