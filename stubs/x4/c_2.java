// Stand-in for Tink's EngineWrapper.TCipher (renamed x4.c_2): c = a Cipher for a transformation and provider.
package x4;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface c_2 {
    Object c(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
