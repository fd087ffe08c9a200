/*
 * Coroutine context element registered under ExceptionHandler.Key whose handleUncaught passes
 * exceptions to a handler fetched from Thread by reflection. The result of the reflective lookup
 * is cached in one volatile field after the first call.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutines.ExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class PreHandlerCrashHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
	/**
	 * Holds this object until the lookup runs, then the found Method or null, so a failed lookup
	 * is remembered too.
	 */
	private volatile Object _preHandler;

	// On API 26 and 27, hands the exception to the platform's pre-handler, looked up once by reflection.
	@Override
	public final void handleUncaught(Throwable exception) throws IllegalAccessException, InvocationTargetException {
		Method declaredMethod;
		boolean isPublicStatic = true;
		if (!(Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28)) {
			return;
		}
		Object cached = this._preHandler;
		Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
		if (cached != this) {
			declaredMethod = (Method) cached;
		} else {
			try {
				declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
				// Only a public static method is accepted, since it is invoked with a null
				// receiver.
				if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
					isPublicStatic = false;
				}
				if (!isPublicStatic) {
					declaredMethod = null;
				}
			} catch (Throwable ignored) {
				declaredMethod = null;
			}
			this._preHandler = declaredMethod;
		}
		Object result = declaredMethod != null ? declaredMethod.invoke(null) : null;
		// Any result that is not an UncaughtExceptionHandler, including null, leaves the exception
		// unforwarded.
		if (result instanceof Thread.UncaughtExceptionHandler) {
			uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) result;
		}
		if (uncaughtExceptionHandler != null) {
			uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
		}
	}

	public PreHandlerCrashHandler() {
		super(ExceptionHandler.Key.INSTANCE);
		this._preHandler = this;
	}
}
