// Stand-in for BouncyCastle's ASN1Primitive (package-private abstract members, so asn1/* can't extend it): a value
// that writes itself in DER and compares by content; equal values are those that match.
package asn1;

import java.io.IOException;

public abstract class Asn1Encodable extends Asn1Object {
    public abstract void encode(DerEncoder derEncoder) throws IOException;

    public abstract boolean matches(Asn1Object other);

    @Override
    public boolean equals(Object other) {
        return other instanceof Asn1Object && matches((Asn1Object) other);
    }
}
