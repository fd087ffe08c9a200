/*
 * Streams a file as an octet-stream upload body, reading 8 KiB at a time. After each chunk it
 * reports the percent sent so far to the progress listener of the owning UploadClient.
 */
package app.convert;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import filetypes.DownloadListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * The uploaded file as a request body; reports the share sent so far to the client's listener.
 */
public final class FileRequestBody extends RequestBody {
    public final File file;
    public final UploadClient owner;

    public FileRequestBody(File file, UploadClient uploadClient) {
        this.file = file;
        this.owner = uploadClient;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        // The declared length is the file's size at the moment of the call.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long length = file.length();
        long sent = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                sent += read;
                // The listener is read again for every chunk, so one set or cleared during the
                // upload takes effect on the next chunk.
                DownloadListener listener = owner.progressListener;
                // An empty file would divide by zero, so no progress is reported for it.
                if (listener != null && length > 0) {
                    // Multiplying before dividing keeps the integer result useful: 4096 of 10000
                    // bytes gives 409600 / 10000 = 40.
                    listener.progress((int) (sent * 100 / length));
                }
            }
        }
    }
}
