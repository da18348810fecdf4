/*
 * Takes an X509 certificate and returns a certificate in its place.
 */
package o;

import java.security.cert.X509Certificate;

public interface SecurityUtils {
   X509Certificate filterCertificate(X509Certificate certificate);
}
