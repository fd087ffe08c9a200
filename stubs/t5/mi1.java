// Stand-in for the Google Mobile Ads banner ad requester (renamed t5.mi1): the context and ad unit it asks for.
package t5;

import android.content.Context;

public final class mi1 {
    public final Context context;
    public final String adUnitId;

    public mi1(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
