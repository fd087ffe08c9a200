package callbacks;

/**
 * Receives what a media query found; MediaLoader calls onSuccess on the main thread.
 */
public abstract class MediaCallback {
    public abstract void onSuccess(Object result);
}
