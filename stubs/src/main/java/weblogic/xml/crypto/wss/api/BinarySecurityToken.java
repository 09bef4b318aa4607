// Stand-in for the application server's binary security token (weblogic.xml.crypto.wss.api.BinarySecurityToken):
// a wsse:BinarySecurityToken carrying an X.509 certificate.
package weblogic.xml.crypto.wss.api;

import java.security.cert.X509Certificate;

public interface BinarySecurityToken extends weblogic.xml.crypto.wss.provider.SecurityToken {
  X509Certificate getCertificate();
}
