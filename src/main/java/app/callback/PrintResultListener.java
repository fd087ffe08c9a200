package app.callback;

/**
 * Told how a page print to a PDF file ended: the written file's path, or a failure.
 */
public interface PrintResultListener {
    void onSuccess(String path);

    void onFailure();
}
