// Stand-in for BouncyCastle's block cipher contract under the shrunk names crypto.modes.CbcMode implements
// (renamed sg.a_2): a = process one block, b = init, c = block size, d = reset. BouncyCastle's own interface
// also asks for an algorithm name, which CbcMode lacks, so it can't be pointed at.
package sg;

import org.bouncycastle.crypto.CipherParameters;

public interface a_2 {
    int a(byte[] in, int inOff, byte[] out, int outOff);

    void b(boolean forEncryption, CipherParameters params);

    int c();

    void d();
}
