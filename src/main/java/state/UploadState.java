package state;

/**
 * The value type of RepositoryLocal.uploadStatus; no member of it is used yet.
 */
public final class UploadState {
}
