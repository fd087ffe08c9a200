package pdf.reader.editor.pdfviewer.pdfreader.local.database;

import androidx.room.RoomDatabase;

import repository.RecentFilesDao;

/**
 * The app's Room database ("com.db.deed"); Room finds AppDatabase_Impl by name. The component
 * creates the one instance under the Companion lock.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;

    public static final Companion Companion = new Companion();

    public abstract RecentFilesDao recentFilesDao();

    public static final class Companion {
    }
}
