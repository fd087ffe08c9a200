/*
 * Declares six BouncyCastle ASN1ObjectIdentifier constants, which are implicitly public, static
 * and final as interface fields.
 */
package app.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * OBJECT IDENTIFIER constants.
 */
public interface ObjectIds {
    /**
     * All six share the prefix 1.2.392.200011.61.1.1 and split into the .1 and .3 branches, each
     * ending in .2, .3 and .4.
     */
    static final ASN1ObjectIdentifier oidPrimary = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
    static final ASN1ObjectIdentifier oidSecondary = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
    static final ASN1ObjectIdentifier oidTertiary = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
    static final ASN1ObjectIdentifier oidQuaternary = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
    static final ASN1ObjectIdentifier oidQuinary = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
    static final ASN1ObjectIdentifier oidSenary = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
