/*
 * Data-access contract for the recent-files table: check, write, delete and observe rows keyed by
 * uri.
 */
package repository;

import androidx.lifecycle.LiveData;

import java.util.List;

import store.PdfStoreItem;

public interface RecentFilesDao {
    boolean exists(String uri);

    void insert(PdfStoreItem item);

    void delete(String uri);

    /**
     * The list is observed through LiveData rather than returned once.
     */
    LiveData<List<PdfStoreItem>> getAll();

    void deleteAll();
}
