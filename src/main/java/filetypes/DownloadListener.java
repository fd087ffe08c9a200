/*
 * Callback contract for a download: status text, integer progress, the finished File on success,
 * or a failure signal.
 */
package filetypes;

import java.io.File;

public interface DownloadListener {
    void currentStatus(String status);

    void progress(int progress);

    void downloadingSuccess(File file);

    void fail();
}
