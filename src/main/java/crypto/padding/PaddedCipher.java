/*
 * Wraps a block cipher with a one-block buffer and PKCS#7-style padding, so a message of any
 * length can be encrypted or decrypted. init sets the direction and clears state. processBytes
 * then handles whole blocks but keeps the trailing block buffered. doFinal pads and encrypts that
 * last block, or decrypts it and strips and checks its padding. Every output write starts at index
 * 0 of the array given.
 */
package crypto.padding;

import org.bouncycastle.crypto.paddings.PKCS7Padding;

import java.util.Objects;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.params.ParametersWithRandom;

public final class PaddedCipher {
    /**
     * Holds the pending block; its length is the engine's block size, read once at construction.
     */
    public byte[] buffer;
    /**
     * Bytes pending in buffer, from 0 to the block size; processBytes leaves a full block here
     * rather than processing it, so doFinal always has a last block to pad or unpad.
     */
    public int bufferOffset;
    public PKCS7Padding padding;
    /**
     * Direction set by the last init; doFinal branches on it.
     */
    public boolean forEncryption;
    public BlockCipher cipher;

    /**
     * Starts with an empty, zeroed buffer; init must still be called to set direction and key
     * before any data is processed.
     */
    public PaddedCipher(BlockCipher cipher) {
        PKCS7Padding padding = new PKCS7Padding();

        this.cipher = cipher;
        this.padding = padding;

        this.buffer = new byte[cipher.getBlockSize()];
        this.bufferOffset = 0;
    }

    public final int doFinal(byte[] out) throws InvalidCipherTextException {
        int blockSize = this.cipher.getBlockSize();
        int result;

        if (this.forEncryption) {
            int processed;

            // A full pending block is encrypted first and a whole extra block of padding follows,
            // which is why room for two blocks is checked.
            if (this.bufferOffset == blockSize) {
                if (blockSize * 2 + 0 > out.length) {
                    reset();
                    throw new OutputLengthException("output buffer too short");
                }

                processed = this.cipher.processBlock(this.buffer, 0, out, 0);
                this.bufferOffset = 0;
            } else {
                processed = 0;
            }

            PKCS7Padding padding = this.padding;
            byte[] buffer = this.buffer;
            int off = this.bufferOffset;
            Objects.requireNonNull(padding);
            // fill the rest of the block with the number of padding bytes
            byte code = (byte) (buffer.length - off);

            // Example with 16-byte blocks: 5 pending bytes give code 11, written to positions 5 to
            // 15; an empty buffer gives a whole block of sixteen 16s.
            while (off < buffer.length) {
                buffer[off] = code;
                off++;
            }

            // The padded block goes after any block already written, so the total is 16 or 32 for
            // 16-byte blocks.
            result = this.cipher.processBlock(this.buffer, 0, out, processed + 0) + processed;
            // Zeroes the buffer and offset so leftover bytes are not carried into the next
            // message.
            reset();
        } else {
            // Ciphertext must end on a block boundary; since processBytes holds back the last full
            // block, anything short of a full block here means truncated input.
            if (this.bufferOffset != blockSize) {
                reset();
                throw new OutputLengthException("last block incomplete in decryption");
            }

            // Decrypts in place, so the buffer now holds plaintext followed by padding.
            int processed = this.cipher.processBlock(this.buffer, 0, this.buffer, 0);
            this.bufferOffset = 0;

            try {
                PKCS7Padding padding = this.padding;
                byte[] buffer = this.buffer;
                Objects.requireNonNull(padding);
                // the last byte holds the padding length; every padding byte must equal it
                int len = buffer.length;
                int count = buffer[len - 1] & 0xff;
                // A count of zero, or one larger than the block, cannot be valid padding.
                if (count > buffer.length || count == 0) {
                    throw new InvalidCipherTextException();
                }

                // Checks the last count bytes, the length byte included; for example, a 16-byte
                // block ending in 3,3,3 passes with count 3 and yields 13 bytes.
                for (int i = 1; i <= count; ++i) {
                    if (buffer[buffer.length - i] != count) {
                        throw new InvalidCipherTextException();
                    }
                }

                result = processed - count;
                System.arraycopy(this.buffer, 0, out, 0, result);
            } finally {
                // Runs even when the padding check throws, so the decrypted block is zeroed and
                // the offset cleared.
                reset();
            }
        }

        return result;
    }

    /**
     * Returns how many bytes were written to out; the final 1 to blockSize bytes of a non-empty
     * input stay buffered for doFinal.
     */
    public final int processBytes(byte[] in, int inOff, int len, byte[] out) {
        if (len < 0) {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }

        int blockSize = this.cipher.getBlockSize();
        // Computed before any state changes, so a too-small out fails without consuming input.
        int length = getUpdateOutputSize(len);

        // The predicted size can be negative, for example -16 for empty input on an empty buffer,
        // hence the length > 0 guard.
        if (length > 0 && length + 0 > out.length) {
            throw new OutputLengthException("output buffer too short");
        }

        int resultLen = 0;
        int gapLen = this.buffer.length - this.bufferOffset;

        // Only input that more than fills the gap triggers processing. Example with 16-byte
        // blocks, an empty buffer and 40 bytes: 16 complete the buffer and are processed, the loop
        // processes 16 more from in, and 8 are buffered, returning 32.
        if (len > gapLen) {
            System.arraycopy(in, inOff, this.buffer, this.bufferOffset, gapLen);
            resultLen = this.cipher.processBlock(this.buffer, 0, out, 0) + 0;
            this.bufferOffset = 0;
            len -= gapLen;
            inOff += gapLen;

            // Strict > keeps the last block-sized chunk in the buffer instead of processing it.
            while (len > this.buffer.length) {
                resultLen += this.cipher.processBlock(in, inOff, out, 0 + resultLen);
                len -= blockSize;
                inOff += blockSize;
            }
        }

        System.arraycopy(in, inOff, this.buffer, this.bufferOffset, len);
        this.bufferOffset += len;

        return resultLen;
    }

    /**
     * Predicts processBytes' output: every full block of pending plus new bytes, minus one block
     * when the total lands exactly on a boundary, because that block stays buffered. For 16-byte
     * blocks, a total of 40 gives 32 and a total of 32 gives 16.
     */
    public final int getUpdateOutputSize(int len) {
        int total = len + this.bufferOffset;
        int leftOver= total % this.buffer.length;

        return leftOver == 0 ? total - this.buffer.length : total - leftOver;
    }

    /**
     * Must come before processBytes and doFinal; it clears any partial block before the engine is
     * initialized.
     */
    public final void init(boolean forEncryption, CipherParameters params) {

        this.forEncryption = forEncryption;

        reset();

        // The random source is not passed on; the engine is initialized with the wrapped parameters.
        if (params instanceof ParametersWithRandom) {
            ParametersWithRandom randomParams = (ParametersWithRandom)params;
            PKCS7Padding padding = this.padding;
            Objects.requireNonNull(padding);

            this.cipher.init(forEncryption, randomParams.getParameters());
        } else {
            PKCS7Padding padding = this.padding;
            Objects.requireNonNull(padding);

            this.cipher.init(forEncryption, params);
        }
    }

    /**
     * Zeroes the pending bytes, empties the buffer and resets the engine; init and doFinal call
     * it.
     */
    public final void reset() {
        for (int i = 0; i < this.buffer.length; ++i) {
            this.buffer[i] = 0;
        }

        this.bufferOffset = 0;
        this.cipher.reset();
    }
}
