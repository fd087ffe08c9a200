/*
 * Supplies the concrete Room database behind AppDatabase. createOpenHelper builds the SQLite
 * helper around a schema delegate that creates or drops the single PdfRecentFiles table, and
 * onOpen hands the opened database to Room's base class and starts invalidation tracking. The
 * tracker watches that same table, clearAllTables empties it, and recentFilesDao lazily creates
 * the DAO that works against this database.
 */
package pdf.reader.editor.pdfviewer.pdfreader.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import repository.RecentFilesDao;
import repository.RecentFilesDaoImpl;

/** What Room's processor would generate, by hand (schema version 1, table PdfRecentFiles). */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile RecentFilesDao recentFilesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 is the schema version Room records; RoomOpenHelper checks it and the identity
        // string passed below against what is stored when the file opens.
        RoomOpenHelper.Delegate schema = new RoomOpenHelper.Delegate(1) {
            @Override public void createAllTables(SupportSQLiteDatabase db) {
                // pdfUri is the primary key, so each file has at most one row; every column is
                // text and may not be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PdfRecentFiles` (`pdfUri` TEXT NOT NULL, `pdfTitle` TEXT NOT NULL, `pdfSize` TEXT NOT NULL, `pdfAddedDate` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT NOT NULL, `timeStamp` TEXT NOT NULL, PRIMARY KEY(`pdfUri`))");
            }
            @Override public void dropAllTables(SupportSQLiteDatabase db) { db.execSQL("DROP TABLE IF EXISTS `PdfRecentFiles`"); }
            @Override public void onCreate(SupportSQLiteDatabase db) {}
            @Override public void onOpen(SupportSQLiteDatabase db) {
                // Stored before tracking starts so the base class's queries and transactions run
                // on this open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new RoomOpenHelper(config, schema, "PdfRecentFiles-1")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() { return new InvalidationTracker(this, "PdfRecentFiles"); }

    @Override
    public void clearAllTables() { getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `PdfRecentFiles`"); }

    @Override
    public RecentFilesDao recentFilesDao() {
        // Built on the first call and reused afterwards; the volatile field lets other threads see
        // the stored instance.
        if (recentFilesDao == null) recentFilesDao = new RecentFilesDaoImpl(this);
        return recentFilesDao;
    }
}
