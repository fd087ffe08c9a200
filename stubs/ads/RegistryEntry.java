// Stand-in for Tink's KeyTypeEntry (renamed ads.RegistryEntry).
package ads;

public interface RegistryEntry {
    String getTypeUrl();

    String getPrimitiveName();

    String getCatalogueName();

    boolean getRegistrationFlag();
}
