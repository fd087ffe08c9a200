// Stand-in for the play-services resource package lookup (renamed measurement.ResourcePackages): the app's own.
package measurement;

import android.content.Context;

public final class ResourcePackages {
    public static String resolve(Context context) {
        return context.getPackageName();
    }
}
