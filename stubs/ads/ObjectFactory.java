// Stand-in for a Google Mobile Ads internal supplier (renamed ads.ObjectFactory): newTreeMap = a new sorted map.
package ads;

public interface ObjectFactory {
    Object newTreeMap();
}
