/*
 * Resolves the Application from a ContextModule's context with Hilt's Contexts helper, throwing
 * NullPointerException with a fixed message if none is found.
 */
package app.di;

import android.app.Application;

import java.util.Objects;

import dagger.hilt.android.internal.Contexts;

public final class ApplicationProvider {
	public static Application provideApplication(ContextModule contextModule) {
		Application application = Contexts.getApplication(contextModule.context);
		Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
		return application;
	}
}
