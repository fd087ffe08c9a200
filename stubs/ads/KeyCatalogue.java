// Stand-in for Tink's Catalogue (renamed ads.KeyCatalogue): a primitive's wrapper and key manager.
package ads;

public interface KeyCatalogue {
    Object getWrapper();

    Object getManager();
}
