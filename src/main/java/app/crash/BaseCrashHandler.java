package app.crash;

import coroutines.DelaySupport;
import coroutines.MainDispatcherBase;

/**
 * Adds no members. It joins the main-dispatcher base with delay support for subclasses.
 */
public abstract class BaseCrashHandler extends MainDispatcherBase implements DelaySupport {
}
