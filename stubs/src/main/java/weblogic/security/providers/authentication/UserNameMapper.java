// Stand-in for the application server's identity asserter plug-in interface
// weblogic.security.providers.authentication.UserNameMapper: maps an X.509 client certificate
// chain, or an X.500 distinguished name, to a user name.
package weblogic.security.providers.authentication;

import java.security.cert.X509Certificate;

public interface UserNameMapper {
  /** The user name for the chain (certs[0] is the client's), or null. */
  String mapCertificateToUserName(X509Certificate[] certs, boolean ssl);

  /** The user name for the DER encoded distinguished name, or null. */
  String mapDistinguishedNameToUserName(byte[] distinguishedName);
}
