// Stand-in for the application server's certificate authenticator plug-in interface
// weblogic.security.acl.CertAuthenticator (its older security API): maps the certificates a
// client presents to a user.
package weblogic.security.acl;

import weblogic.security.Certificate;

public interface CertAuthenticator {
  /** The user the certificates stand for, or null. */
  User authenticate(String userName, Certificate[] certs, boolean ssl);
}
