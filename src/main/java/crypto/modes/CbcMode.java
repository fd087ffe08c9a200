/*
 * Chains 16-byte blocks through a wrapped a_2. b sets the direction, copies in any IV and calls d,
 * which reloads feedback from iv; each a call then handles one block. Encrypting XORs the input
 * into feedback before the wrapped call and keeps the output as the next feedback. Decrypting XORs
 * the wrapped output with feedback and keeps the input block as the next feedback instead.
 */
package crypto.modes;

import sg.a_2;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;

public final class CbcMode implements a_2 {
    public a_2 cipher;
    public boolean encrypting;
    public int blockSize;
    public byte[] iv;
    /**
     * Carries the chain between calls of a: the previous output block when encrypting, the
     * previous input block when decrypting.
     */
    public byte[] feedback;
    /**
     * Holds the input block from before the wrapped call, so it survives even if out overlaps in;
     * it is then swapped with feedback rather than copied.
     */
    public byte[] scratch;

    // The block size is fixed at 16 bytes, whatever the wrapped cipher reports.
    public CbcMode(a_2 blockCipher) {
        this.cipher = blockCipher;
        this.blockSize = 16;
        this.iv = new byte[16];
        this.feedback = new byte[16];
        this.scratch = new byte[16];
    }

    @Override
    public final void b(boolean forEncryption, CipherParameters params) {
        this.encrypting = forEncryption;
        if (params instanceof wg.b_2) {
            wg.b_2 ivParams = (wg.b_2) params;
            byte[] ivBytes = ivParams.a;
            if (ivBytes.length != this.blockSize) {
                throw new IllegalArgumentException("initialisation vector must be the same length as block size");
            }
            System.arraycopy(ivBytes, 0, this.iv, 0, ivBytes.length);
            // d runs after the copy so that feedback starts from the new IV.
            d();
            this.cipher.b(forEncryption, ivParams.b);
            return;
        }
        d();
        this.cipher.b(forEncryption, params);
    }

    @Override
    public final int c() {
        return this.cipher.c();
    }

    @Override
    public final int a(byte[] in, int inOff, byte[] out, int outOff) {
        int i;
        byte[] tmp;
        if (this.encrypting) {
            if (inOff + this.blockSize > in.length) {
                throw new DataLengthException("input buffer too short");
            }
            for (i = 0; i < this.blockSize; i++) {
                this.feedback[i] = (byte) (this.feedback[i] ^ in[inOff + i]);
            }
            // Example: with feedback = IV, block P1 becomes IV^P1; its output C1 is written to out
            // and copied into feedback, so the next block P2 is XORed with C1.
            i = this.cipher.a(this.feedback, 0, out, outOff);
            System.arraycopy(out, outOff, this.feedback, 0, this.feedback.length);
        } else {
            if (inOff + this.blockSize > in.length) {
                throw new DataLengthException("input buffer too short");
            }
            System.arraycopy(in, inOff, this.scratch, 0, this.blockSize);
            int j = this.cipher.a(in, inOff, out, outOff);
            for (i = 0; i < this.blockSize; i++) {
                out[outOff + i] = (byte) (out[outOff + i] ^ this.feedback[i]);
            }
            tmp = this.feedback;
            this.feedback = this.scratch;
            this.scratch = tmp;
            i = j;
        }
        return i;
    }

    @Override
    public final void d() {
        System.arraycopy(this.iv, 0, this.feedback, 0, this.iv.length);
        this.cipher.d();
    }
}
