/*
 * Wraps an ASN.1 INTEGER as two's-complement bytes and writes it with DER tag 2. Comparison and
 * hashing work on those bytes, not on the numeric value.
 */
package asn1;

import java.io.IOException;
import java.math.BigInteger;

public final class AsnInteger extends Asn1Encodable {
    public byte[] bytes;

    public AsnInteger(int i) {
        // BigInteger gives minimal big-endian two's-complement bytes, for example 128 becomes 00
        // 80.
        this.bytes = BigInteger.valueOf(i).toByteArray();
    }

    public AsnInteger(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void encode(DerEncoder derEncoder) throws IOException {
        derEncoder.writeEncoded(2, this.bytes);
    }

    @Override
    public final boolean matches(Asn1Object other) {
        if (!(other instanceof AsnInteger)) {
            return false;
        }
        AsnInteger otherInteger = (AsnInteger) other;
        // Byte-wise equality, so the same number with extra leading bytes does not match.
        if (this.bytes.length != otherInteger.bytes.length) {
            return false;
        }
        int i = 0;
        while (true) {
            byte[] data = this.bytes;
            if (i == data.length) {
                return true;
            }
            if (data[i] != otherInteger.bytes[i]) {
                return false;
            }
            i++;
        }
    }

    public final BigInteger toBigInteger() {
        // An empty byte array makes the BigInteger constructor throw NumberFormatException, which
        // toString also hits.
        return new BigInteger(this.bytes);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hash = 0;
        while (true) {
            byte[] data = this.bytes;
            if (i == data.length) {
                return hash;
            }
            // Each unsigned byte is shifted by 0 to 3 bits, not bytes; for example bytes 01 02
            // give 1 ^ (2 << 1) = 5.
            hash ^= (data[i] & 255) << (i % 4);
            i++;
        }
    }

    public final String toString() {
        return toBigInteger().toString();
    }
}
