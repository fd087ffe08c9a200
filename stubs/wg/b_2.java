// Stand-in for BouncyCastle's ParametersWithIV under the shrunk names crypto.modes.CbcMode reads (renamed
// wg.b_2): a = the IV, b = the parameters it wraps (BouncyCastle's keeps them private behind getters).
package wg;

import org.bouncycastle.crypto.CipherParameters;

public final class b_2 implements CipherParameters {
    public final byte[] a;
    public final CipherParameters b;

    public b_2(CipherParameters parameters, byte[] iv) {
        this.b = parameters;
        this.a = iv.clone();
    }
}
