/*
 * Holds one Context that ContextProvider and ApplicationProvider read.
 */
package app.di;

import android.content.Context;

public final class ContextModule {
	public final Context context;


	public ContextModule(Context context) {
		this.context = context;
	}
}
