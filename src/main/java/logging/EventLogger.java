package logging;

/**
 * Where the app's events go. A Handler receives each event by name, with its message.
 */
public final class EventLogger {

    public abstract static class Handler {

        public abstract void logEvent(String eventName, String message);
    }
}
