// Stand-in for a Google Mobile Ads internal disposable (renamed ads.Disposable).
package ads;

public interface Disposable {
    void dispose();
}
