// Stand-in for the Google Mobile Ads flags the code reads (renamed t5.rq), each at its off default: d8 =
// case-insensitive ad unit rules, B7 = log request url and body, w0 = drop the ad unit and
// content url from overlays; d4 = the lowest client version that gets the newer search ad loader (set at the
// version ClientApi builds its graphs with, 223712000).
package t5;

public final class rq {
    public static final gq d8 = new gq(Boolean.FALSE);
    public static final gq B7 = new gq(Boolean.FALSE);
    public static final gq w0 = new gq(Boolean.FALSE);
    public static final hq d4 = new hq(223712000);
}
