// Stand-in for the Tink primitive Google Mobile Ads asks its keyset for (renamed ads.KeysetPrimitive).
package ads;

public interface KeysetPrimitive {
}
