/*
 * Filters directory listings by a case-sensitive name prefix and ignores the directory argument;
 * two shared instances cover the two prefixes.
 */
package app.tasks;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class FileNameFilter implements FilenameFilter {
    public final int mode;

    public static final FileNameFilter aeFilter = new FileNameFilter(0);
    public static final FileNameFilter eventFilter = new FileNameFilter(1);

    @Override
    public final boolean accept(File file, String name) {
        // Mode 0 matches names starting with ".ae"; every other mode, not only 1, matches names
        // starting with "event".
        switch (mode) {
            case 0:
                return name.startsWith(".ae");
            default:
                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                return name.startsWith("event");
        }
    }

    public FileNameFilter(int mode) {
        this.mode = mode;
    }
}
