// Stand-in for iText 5's Document (AGPL, not used here), under the renamed name and members the app calls:
// b() open, close() (which closes the copy writing into it). Copied pages keep their own size.
package rd;

import java.io.Closeable;
import java.io.IOException;

public class i_2 implements Closeable {
    public Closeable writer;
    public boolean opened;

    public i_2(c0_2 pageSize) {
    }

    public void b() {
        opened = true;
    }

    @Override
    public void close() throws IOException {
        if (writer != null) writer.close();
    }
}
