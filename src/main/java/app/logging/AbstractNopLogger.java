package app.logging;

import app.log.Logger2;

import java.io.Serializable;

/**
 * Base class for NOP Logger implementation.
 *
 * @see NopLogger
 */
public abstract class AbstractNopLogger implements Logger2, Serializable {
    /**
     * Final, so every no-op logger prints as its class name plus "(NOP)", e.g.
     * "app.logging.NopLogger(NOP)".
     */
    @Override
    public final String toString() {
        return getClass().getName() + "(NOP)";
    }
}
