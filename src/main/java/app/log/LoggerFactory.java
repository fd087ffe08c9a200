/*
 * Contract for making named loggers; the static helper hands per-class lookup to Loggers.forClass.
 */
package app.log;

public interface LoggerFactory {
    Logger2 createLogger(String name);

    static Logger2 getLogger(Class<?> cls) {
        return Loggers.forClass(cls);
    }
}
