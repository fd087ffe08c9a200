// Stand-in for the Tink primitive wrapper of KeysetPrimitive in Google Mobile Ads (renamed
// ads.KeysetPrimitiveWrapper).
package ads;

public final class KeysetPrimitiveWrapper {
}
