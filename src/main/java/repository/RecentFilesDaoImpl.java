package repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import cursors.CursorColumns;
import persistence.LiveDataContainer;
import persistence.SqlDatabase;
import persistence.SqlQuery;
import persistence.TableTracker;
import persistence.TrackingLiveData;
import sqlite.SqlStatement;
import store.PdfStoreItem;
import text.StringJoin;

/**
 * Queries over the PdfRecentFiles table. Each write runs in its own transaction and returns its
 * pooled statement afterwards.
 */
public final class RecentFilesDaoImpl implements RecentFilesDao {
    public final SqlDatabase database;
    public final RecentFileInsertAdapter insertAdapter;
    public final RecentFileDeleteQuery deleteQuery;
    public final ClearRecentFilesQuery clearQuery;

    public RecentFilesDaoImpl(SqlDatabase database) {
        this.database = database;
        this.insertAdapter = new RecentFileInsertAdapter(database);
        this.deleteQuery = new RecentFileDeleteQuery(database);
        this.clearQuery = new ClearRecentFilesQuery(database);
    }

    @Override // repository.RecentFilesDao
    public boolean exists(String str) {
        SqlQuery roomSQLiteQueryAcquire = SqlQuery.obtain("SELECT EXISTS(SELECT pdfTitle FROM PdfRecentFiles WHERE pdfUri = ?)", 1);
        // A null uri is bound as SQL NULL. pdfUri = NULL is never true, so the result is false.
        if (str == null) {
            roomSQLiteQueryAcquire.bindNullAt(1);
        } else {
            roomSQLiteQueryAcquire.bindText(1, str);
        }
        this.database.assertNotSuspending();
        Cursor cursorQuery = this.database.runQuery(roomSQLiteQueryAcquire);
        try {
            boolean z = false;
            // EXISTS yields a single row; a 0 there and an empty cursor both mean false.
            if (cursorQuery.moveToFirst()) {
                if (cursorQuery.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            // The cursor is closed before the query is recycled, whether the read succeeded or
            // threw.
            cursorQuery.close();
            roomSQLiteQueryAcquire.recycle();
        }
    }

    @Override // repository.RecentFilesDao
    public void insert(PdfStoreItem pdfStoreItem) {
        this.database.assertNotSuspending();
        this.database.startTransaction();
        try {
            this.insertAdapter.insertEntity(pdfStoreItem);
            // Reached only when the insert did not throw.
            this.database.markTransactionSuccessful();
        } finally {
            this.database.finishTransaction();
        }
    }

    @Override // repository.RecentFilesDao
    public void delete(String str) {
        this.database.assertNotSuspending();
        SqlStatement supportSQLiteStatementAcquire = this.deleteQuery.obtain();
        if (str == null) {
            supportSQLiteStatementAcquire.bindNullAt(1);
        } else {
            supportSQLiteStatementAcquire.bindText(1, str);
        }
        this.database.startTransaction();
        try {
            supportSQLiteStatementAcquire.runUpdateDelete();
            this.database.markTransactionSuccessful();
        } finally {
            this.database.finishTransaction();
            // The statement goes back to the shared query only after the transaction has finished.
            this.deleteQuery.recycle(supportSQLiteStatementAcquire);
        }
    }

    @Override // repository.RecentFilesDao
    public LiveData<List<PdfStoreItem>> getAll() {
        final SqlQuery roomSQLiteQueryAcquire = SqlQuery.obtain("SELECT * FROM PdfRecentFiles ORDER BY timeStamp DESC", 0);
        TableTracker tracker = this.database.tracker;
        String[] tableNames = {"PdfRecentFiles"};
        Callable callable = new Callable() {
            @Override
            public final void finalize() {
                roomSQLiteQueryAcquire.recycle();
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
                Cursor cursorQuery = RecentFilesDaoImpl.this.database.runQuery(roomSQLiteQueryAcquire);
                try {
                    // Indexes are looked up by name once, so a missing column throws before any
                    // row is read.
                    int columnIndexOrThrow = CursorColumns.indexOrThrow(cursorQuery, "pdfUri");
                    int columnIndexOrThrow2 = CursorColumns.indexOrThrow(cursorQuery, "pdfTitle");
                    int columnIndexOrThrow3 = CursorColumns.indexOrThrow(cursorQuery, "pdfSize");
                    int columnIndexOrThrow4 = CursorColumns.indexOrThrow(cursorQuery, "pdfAddedDate");
                    int columnIndexOrThrow5 = CursorColumns.indexOrThrow(cursorQuery, "createdAt");
                    int columnIndexOrThrow6 = CursorColumns.indexOrThrow(cursorQuery, "modifiedAt");
                    int columnIndexOrThrow7 = CursorColumns.indexOrThrow(cursorQuery, "timeStamp");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Every column is read as a String; a SQL NULL becomes null rather than a
                        // text conversion.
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
                        // Argument order must match the column order pdfUri, pdfTitle, pdfSize,
                        // pdfAddedDate, createdAt, modifiedAt, timeStamp.
                        arrayList.add(new PdfStoreItem(string, string2, string3, string4, string5, string6, cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7)));
                        // Carries the column indexes into the next row; their values never change
                        // inside the loop.
                        columnIndexOrThrow2 = titleColumn;
                        columnIndexOrThrow3 = nextSizeColumn;
                        columnIndexOrThrow4 = nextAddedDateColumn;
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }
        };
        LiveDataContainer container = tracker.liveDataContainer;
        // Resolve views to their tables and reject names the tracker does not know.
        String[] resolvedTables = tracker.expandViews(tableNames);
        for (String table : resolvedTables) {
            // Locale.US keeps the lowercasing independent of the device locale, which would
            // otherwise change letters such as the Turkish dotted i.
            if (!tracker.tableIds.containsKey(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException(StringJoin.concat("There is no table with name ", table));
            }
        }
        return new TrackingLiveData<>((SqlDatabase) container.owner, container, callable, resolvedTables);
    }

    @Override // repository.RecentFilesDao
    public void deleteAll() {
        this.database.assertNotSuspending();
        SqlStatement supportSQLiteStatementAcquire = this.clearQuery.obtain();
        this.database.startTransaction();
        try {
            // Removes every row; the statement takes no arguments.
            supportSQLiteStatementAcquire.runUpdateDelete();
            this.database.markTransactionSuccessful();
        } finally {
            this.database.finishTransaction();
            this.clearQuery.recycle(supportSQLiteStatementAcquire);
        }
    }
}
