package app.di;

import android.app.Application;

import java.util.Objects;

import contexts.ContextUtils;
import inject.ProviderFactory;

public final class ApplicationProvider implements ProviderFactory {
	public static Application provideApplication(ContextModule contextModule) {
		Application application = ContextUtils.getApplication(contextModule.context);
		// Fails fast with a NullPointerException instead of returning null when the context yields
		// no Application.
		Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
		return application;
	}
}
