/*
 * Room data access for the PdfRecentFiles table. The constructor builds three statement helpers
 * against one database: the insert adapter, the by-uri delete and the clear-all statement. Each
 * write checks it is not inside a suspending transaction, runs in its own transaction and returns
 * pooled statements in finally. exists and getAll acquire pooled RoomSQLiteQuery objects. getAll
 * wraps its query in LiveData that Room reruns when the table changes.
 */
package repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import store.PdfStoreItem;

public final class RecentFilesDaoImpl implements RecentFilesDao {
    /**
     * Shared by all four helpers. The statements compiled by the helpers belong to this database.
     */
    public final RoomDatabase database;
    public final RecentFileInsertAdapter insertAdapter;
    public final RecentFileDeleteQuery deleteQuery;
    public final ClearRecentFilesQuery clearQuery;

    public RecentFilesDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new RecentFileInsertAdapter(database);
        this.deleteQuery = new RecentFileDeleteQuery(database);
        this.clearQuery = new ClearRecentFilesQuery(database);
    }

    @Override // repository.RecentFilesDao
    public boolean exists(String str) {
        // EXISTS yields one row holding 0 or 1, and the 1 is the number of bind arguments the
        // pooled query needs.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT pdfTitle FROM PdfRecentFiles WHERE pdfUri = ?)", 1);
        // A null uri is bound as NULL, and pdfUri = NULL matches no row in SQL, so exists(null)
        // returns false.
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        // Room's guard against running this blocking query inside a suspending transaction from
        // another thread.
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = this.database.query(roomSQLiteQueryAcquire);
        try {
            boolean z = false;
            // If there is no row, the result stays false. Otherwise a value of 1 gives true and 0
            // gives false.
            if (cursorQuery.moveToFirst()) {
                if (cursorQuery.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both happen even if
            // reading throws.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override // repository.RecentFilesDao
    public void insert(PdfStoreItem pdfStoreItem) {
        // The transaction makes the adapter's insert atomic. Leaving out setTransactionSuccessful
        // would roll it back in endTransaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter acquires its pooled statement, binds the item's fields and executes it.
            this.insertAdapter.insert(pdfStoreItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // repository.RecentFilesDao
    public void delete(String str) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands back the shared compiled statement, which must be released in finally so
        // the next caller can reuse it.
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.deleteQuery.acquire();
        // As in exists, a null uri binds NULL and deletes nothing.
        if (str == null) {
            supportSQLiteStatementAcquire.bindNull(1);
        } else {
            supportSQLiteStatementAcquire.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            // The number of rows affected is ignored. Deleting a uri that is not stored is a
            // no-op, not an error.
            supportSQLiteStatementAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release happens after endTransaction, on both success and failure.
            this.deleteQuery.release(supportSQLiteStatementAcquire);
        }
    }

    @Override // repository.RecentFilesDao
    public LiveData<List<PdfStoreItem>> getAll() {
        // Newest first: rows are sorted by the timeStamp column in descending order. The query
        // takes no arguments.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM PdfRecentFiles ORDER BY timeStamp DESC", 0);
        InvalidationTracker tracker = this.database.getInvalidationTracker();
        // LiveData is invalidated, and the callable rerun, whenever this table changes.
        String[] tableNames = {"PdfRecentFiles"};
        Callable callable = new Callable() {
            @Override
            public final void finalize() {
                // The pooled query is held for as long as the callable lives and is released only
                // when the callable is finalized.
                roomSQLiteQueryAcquire.release();
            }

            @Override
            public List<PdfStoreItem> call() {
                String string;
                int sizeColumn;
                String string2;
                int titleColumn;
                String string3;
                int addedDateColumn;
                String string4;
                int nextSizeColumn;
                String string5;
                int nextAddedDateColumn;
                String string6;
                // Runs on Room's query executor each time the LiveData is active and the table has
                // changed.
                Cursor cursorQuery = RecentFilesDaoImpl.this.database.query(roomSQLiteQueryAcquire);
                try {
                    // Columns are looked up by name, so SELECT * column order does not matter, and
                    // a missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pdfUri");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pdfTitle");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pdfSize");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pdfAddedDate");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "createdAt");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "modifiedAt");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "timeStamp");
                    // Sized by the row count up front. An empty table yields an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Each row reads seven nullable strings. The renamed index locals are
                        // written back at the end of the loop, so every row uses the same column
                        // positions.
                        if (cursorQuery.isNull(columnIndexOrThrow)) {
                            sizeColumn = columnIndexOrThrow3;
                            string = null;
                        } else {
                            string = cursorQuery.getString(columnIndexOrThrow);
                            sizeColumn = columnIndexOrThrow3;
                        }
                        if (cursorQuery.isNull(columnIndexOrThrow2)) {
                            titleColumn = columnIndexOrThrow2;
                            string2 = null;
                        } else {
                            string2 = cursorQuery.getString(columnIndexOrThrow2);
                            titleColumn = columnIndexOrThrow2;
                        }
                        if (cursorQuery.isNull(sizeColumn)) {
                            addedDateColumn = columnIndexOrThrow4;
                            string3 = null;
                        } else {
                            string3 = cursorQuery.getString(sizeColumn);
                            addedDateColumn = columnIndexOrThrow4;
                        }
                        if (cursorQuery.isNull(addedDateColumn)) {
                            nextSizeColumn = sizeColumn;
                            string4 = null;
                        } else {
                            string4 = cursorQuery.getString(addedDateColumn);
                            nextSizeColumn = sizeColumn;
                        }
                        if (cursorQuery.isNull(columnIndexOrThrow5)) {
                            nextAddedDateColumn = addedDateColumn;
                            string5 = null;
                        } else {
                            string5 = cursorQuery.getString(columnIndexOrThrow5);
                            nextAddedDateColumn = addedDateColumn;
                        }
                        if (cursorQuery.isNull(columnIndexOrThrow6)) {
                            string6 = null;
                        } else {
                            string6 = cursorQuery.getString(columnIndexOrThrow6);
                        }
                        // The constructor argument order must match the column order: uri, title,
                        // size, added date, created, modified, timestamp.
                        arrayList.add(new PdfStoreItem(string, string2, string3, string4, string5, string6, cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7)));
                        columnIndexOrThrow2 = titleColumn;
                        columnIndexOrThrow3 = nextSizeColumn;
                        columnIndexOrThrow4 = nextAddedDateColumn;
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor even if a column read throws. The pooled query itself
                    // stays alive for later reruns.
                    cursorQuery.close();
                }
            }
        };
        // The false flag means the callable is not wrapped in a transaction.
        return tracker.createLiveData(tableNames, false, callable);
    }

    @Override // repository.RecentFilesDao
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The clear statement has no parameters, so nothing is bound before executing.
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.clearQuery.acquire();
        this.database.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Ends the transaction before returning the statement to its pool.
            this.database.endTransaction();
            this.clearQuery.release(supportSQLiteStatementAcquire);
        }
    }
}
