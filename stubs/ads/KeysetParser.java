// Stand-in for Tink's keyset reading in Google Mobile Ads (renamed ads.KeysetParser): Tink is not here, so no
// keyset can be read.
package ads;

import java.security.GeneralSecurityException;

public final class KeysetParser {
    public static KeyHandle parse(byte[] serialized) throws GeneralSecurityException {
        throw new GeneralSecurityException("No keyset support");
    }
}
