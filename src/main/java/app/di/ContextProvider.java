package app.di;

import android.content.Context;

import java.util.Objects;

import inject.ProviderFactory;

public final class ContextProvider implements ProviderFactory {
	public static Context provideContext(ContextModule contextModule) {
		Context con = contextModule.context;
		// A module built with a null context fails here with a NullPointerException.
		Objects.requireNonNull(con, "Cannot return null from a non-@Nullable @Provides method");
		return con;
	}
}
