package repository;

import persistence.SharedStatement;
import persistence.SqlDatabase;

public final class RecentFileDeleteQuery extends SharedStatement {
    public RecentFileDeleteQuery(SqlDatabase database) {
        super(database);
    }

    @Override // persistence.SharedStatement
    public final String querySql() {
        // Removes the rows for one uri; a NULL argument matches none.
        return "DELETE FROM PdfRecentFiles WHERE pdfUri= ?";
    }
}
