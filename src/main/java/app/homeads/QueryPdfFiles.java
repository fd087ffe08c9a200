/*
 * Runs with an activity to query a content URI for rows whose _data value ends in .pdf. The
 * resulting Cursor is stored in a shared ObjectRef for the caller.
 */
package app.homeads;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

public final class QueryPdfFiles extends Lambda implements Function1 {
    public final ObjectRef<Cursor> result;
    public final Uri uri;
    public final String[] projection;

    public QueryPdfFiles(ObjectRef<Cursor> result, Uri uri, String[] projection) {
        super(1);
        this.result = result;
        this.uri = uri;
        this.projection = projection;
    }

    @Override
    public final Object invoke(Object p1) {
        Activity activity = (Activity) p1;
        Intrinsics.checkNotNullParameter(activity, "it");
        // The cursor may be null, and whoever reads the ref owns it and must close it. No
        // selection arguments or sort order are passed.
        this.result.element = activity.getContentResolver().query(this.uri, this.projection, "_data LIKE '%.pdf'", null, null);
        return Unit.INSTANCE;
    }
}
