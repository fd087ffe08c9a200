// Stand-in for the Google Mobile Ads native ad loader builder (renamed t5.ja1): the graph, context and ad unit.
package t5;

import android.content.Context;

import s4.g0_2;

public final class ja1 implements g0_2 {
    public final me0 graph;
    public final Context context;
    public final String adUnitId;

    public ja1(me0 graph, Context context, String adUnitId) {
        this.graph = graph;
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
