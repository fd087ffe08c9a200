// Stand-in for the Google Mobile Ads flag keys the code reads (renamed ads.FlagDefinitions).
package ads;

public final class FlagDefinitions {
    public static final Flag keysetFlag = new Flag(0);
}
