// Stand-in for a Google Mobile Ads internal release callback (renamed ads.ItemListener).
package ads;

public interface ItemListener {
    void release(Object value);
}
