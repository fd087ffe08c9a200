package app.log;

/**
 * Returns a Logger2 identified by the given name.
 */
public interface LoggerFactory {
    Logger2 createLogger(String name);
}
