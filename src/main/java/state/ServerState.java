package state;

/**
 * The conversion task in progress: the server and task id from /v1/start, the uploaded file's
 * name and the name the server gave it on upload.
 */
public final class ServerState {
    public static String server;
    public static String task;
    public static String filename;
    public static String serverFilename;
}
