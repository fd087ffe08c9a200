// Stand-in for BouncyCastle's ASN1OutputStream (its writeEncoded is package-private): writes one DER element, the
// tag, the definite length (short form below 128, else long form) and the contents.
package asn1;

import java.io.IOException;
import java.io.OutputStream;

public final class DerEncoder {
    private final OutputStream out;

    public DerEncoder(OutputStream out) {
        this.out = out;
    }

    public void writeEncoded(int tag, byte[] contents) throws IOException {
        out.write(tag);
        int length = contents.length;
        if (length < 128) {
            out.write(length);
        } else {
            int size = 0;
            for (int rest = length; rest > 0; rest >>>= 8) {
                size++;
            }
            out.write(0x80 | size);
            for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
                out.write(length >>> shift);
            }
        }
        out.write(contents);
    }
}
