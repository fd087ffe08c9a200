// Stand-in for BouncyCastle's ASN1String under the name asn1.Ia5String implements: the value as text.
package asn1;

public interface Asn1String {
    String getValue();
}
