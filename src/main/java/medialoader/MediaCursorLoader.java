/*
 * Configures a CursorLoader that queries external-storage images in MediaStore for id, path,
 * bucket, name, size and modification time, keeps only non-empty files and orders the newest
 * first.
 */
package medialoader;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import imagequery.ImageQueryArgs;
import loaderargs.LoaderArgs;

public final class MediaCursorLoader extends CursorLoader {

    public MediaCursorLoader(Context context, LoaderArgs arguments) {
        super(context);
        // The cast requires the arguments to be ImageQueryArgs; any other LoaderArgs subtype
        // throws ClassCastException.
        ImageQueryArgs typedArgs = (ImageQueryArgs) arguments;
        setProjection(new String[] {
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.DATE_MODIFIED
        });
        setUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The bound is passed as a selection argument, so rows whose SIZE is 0 are left out of the
        // cursor.
        setSelection(MediaStore.MediaColumns.SIZE + " > ?");
        setSelectionArgs(new String[] {"0"});
        setSortOrder(MediaStore.Images.Media.DATE_MODIFIED + " DESC");
    }

}
