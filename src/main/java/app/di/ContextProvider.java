/*
 * Returns the ContextModule's Context unchanged, throwing NullPointerException with a fixed
 * message when it is null.
 */
package app.di;

import android.content.Context;

import java.util.Objects;


public final class ContextProvider {
	public static Context provideContext(ContextModule contextModule) {
		Context con = contextModule.context;
		Objects.requireNonNull(con, "Cannot return null from a non-@Nullable @Provides method");
		return con;
	}
}
