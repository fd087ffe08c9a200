// Stand-in for a Google Mobile Ads internal callback (renamed ads.Initializer): clearState.
package ads;

public interface Initializer {
    void clearState();
}
