// Stand-in for BouncyCastle's ASN.1 object base (its ASN1Primitive is reached through package-private abstract
// members, so asn1/* can't extend it): any ASN.1 value.
package asn1;

public abstract class Asn1Object {
}
