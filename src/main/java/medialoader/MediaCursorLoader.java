package medialoader;

import android.content.Context;
import android.provider.MediaStore;

import imagequery.ImageQueryArgs;
import loaderargs.LoaderArgs;

public final class MediaCursorLoader extends k1.b_2 {

    public MediaCursorLoader(Context context, LoaderArgs arguments) {
        super(context);
        // arguments must be an ImageQueryArgs, or the cast throws ClassCastException.
        ImageQueryArgs typedArgs = (ImageQueryArgs) arguments;
        // Columns: id, file path, bucket id and name, display name, size and modification date.
        n = new String[] {
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.DATE_MODIFIED
        };
        m = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only images on external storage larger than zero bytes, with "0" filling the "?"; newest
        // DATE_MODIFIED first.
        o = MediaStore.MediaColumns.SIZE + " > ?";
        p = new String[] {"0"};
        q = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
    }

}
