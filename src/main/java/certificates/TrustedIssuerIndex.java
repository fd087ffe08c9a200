/*
 * Indexes a fixed set of CA certificates by subject name so that the issuer of a given certificate
 * can be found. The constructor groups the supplied certificates into insertion-ordered sets keyed
 * by subject principal. findIssuer looks up the set for the certificate's issuer principal and
 * returns the first member whose public key verifies the signature. Equality and hash code depend
 * only on that map.
 */
package certificates;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class TrustedIssuerIndex implements CertificateFinder {

    /**
     * Several CA certificates may share one subject, so each key holds a set, and a certificate
     * passed twice is kept once.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    public TrustedIssuerIndex(X509Certificate... caCerts) {
        LinkedHashMap map = new LinkedHashMap();
        int i = 0;
        int length = caCerts.length;
        while (i < length) {
            X509Certificate x509Certificate = caCerts[i];
            i++;
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            // Creates the set the first time a subject is seen, so later certificates with the
            // same subject join it.
            Object set = map.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                map.put(subjectX500Principal, set);
            }
            ((Set) set).add(x509Certificate);
        }
        this.issuersByPrincipal = map;
    }

    @Override // certificates.CertificateFinder
    public X509Certificate findIssuer(X509Certificate x509Certificate) {
        Object obj;
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Set<X509Certificate> set = issuersByPrincipal.get(issuerX500Principal);
        // If no CA has a subject equal to the issuer name, there is no candidate and null is
        // returned rather than an exception.
        if (set == null) {
            return null;
        }
        Iterator<X509Certificate> it = set.iterator();
        while (true) {
            // obj doubles as a found flag: it is reset to null on each pass and becomes non-null
            // only when verify returns normally.
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            X509Certificate x509Certificate2 = it.next();
            // A candidate is the issuer when its public key verifies the certificate's signature.
            try {
                // verify throws on a wrong key or a bad signature, and any exception just moves on
                // to the next candidate in insertion order.
                x509Certificate.verify(x509Certificate2.getPublicKey());
                obj = 1;
            } catch (Exception e) {
            }
            if (obj != null) {
                obj = x509Certificate2;
                break;
            }
        }
        // Null when every candidate with a matching subject failed verification.
        return (X509Certificate) obj;
    }

    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof TrustedIssuerIndex) && Intrinsics.areEqual(((TrustedIssuerIndex) obj).issuersByPrincipal, this.issuersByPrincipal));
    }

    public int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
