package medialoader;

import android.content.Context;
import android.database.Cursor;

import java.lang.ref.WeakReference;

import k1.c_2;
import loaderconfig.LoaderConfig;

public abstract class CursorLoaderFactory implements j1.a_2.a_3<Cursor> {

    public int loaderId;

    /**
     * Held weakly so the factory does not keep the Context alive; once it is collected, c() passes
     * null to the loader.
     */
    public WeakReference<Context> context;

    public LoaderConfig args;

    public CursorLoaderFactory(Context context, LoaderConfig args) {
        this.context = new WeakReference<>(context);
        this.args = args;
    }

    @Override
    public final c_2 c(int id) {
        // Remembers the id of the most recently requested loader.
        loaderId = id;
        return new MediaCursorLoader(context.get(), args);
    }

}
