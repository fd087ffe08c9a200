/*
 * Holds one shared Logger2 created for this class through Loggers.forClass.
 */
package logging;

import app.log.Logger2;
import app.log.Loggers;

public final class Log2 {

    public static final Logger2 LOG = Loggers.forClass(Log2.class);

}
