/*
 * Looks up the certificate that issued a given X.509 certificate.
 */
package certificates;

import java.security.cert.X509Certificate;

public interface CertificateFinder {
    X509Certificate findIssuer(X509Certificate x509Certificate);
}
