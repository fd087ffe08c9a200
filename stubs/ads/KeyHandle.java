// Stand-in for Tink's KeysetHandle as Google Mobile Ads uses it (renamed ads.KeyHandle): getPrimitive = the
// registered primitive for a class.
package ads;

import java.security.GeneralSecurityException;

public interface KeyHandle {
    Object getPrimitive(Class<?> type) throws GeneralSecurityException;
}
