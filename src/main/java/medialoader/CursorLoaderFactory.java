/*
 * Serves as an AndroidX loader-callback base that builds a MediaCursorLoader from the held context
 * and arguments and records which loader id it created, leaving the remaining callbacks to
 * subclasses.
 */
package medialoader;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.lang.ref.WeakReference;

import loaderargs.LoaderArgs;

public abstract class CursorLoaderFactory implements LoaderManager.LoaderCallbacks<Cursor> {

    public int loaderId;

    public WeakReference<Context> context;

    public LoaderArgs args;

    public CursorLoaderFactory(Context context, LoaderArgs args) {
        // Held weakly, so the callback does not keep the Context reachable; context.get() may
        // return null once it is collected.
        this.context = new WeakReference<>(context);
        this.args = args;
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // The id supplied by LoaderManager is stored before the loader is built, and the bundle is
        // ignored.
        loaderId = id;
        return new MediaCursorLoader(context.get(), args);
    }

}
