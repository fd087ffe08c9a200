// Stand-in for kotlinx-coroutines' uncaught exception handler as app.crash.PreHandlerCrashHandler implements it
// (renamed coroutines.ExceptionHandler): a coroutine context element, found under Key, that is handed an uncaught
// exception. The library's own handler takes the context too, so it can't be pointed at.
package coroutines;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
    void handleUncaught(Throwable exception) throws IllegalAccessException, InvocationTargetException;

    final class Key implements CoroutineContext.Key<ExceptionHandler> {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
