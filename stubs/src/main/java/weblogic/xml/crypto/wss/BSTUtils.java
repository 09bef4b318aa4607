// Stand-in for the application server's binary security token helper (weblogic.xml.crypto.wss.BSTUtils).
// matches: whether a credential fits the token the context asks for. The context names the wanted
// certificate under "weblogic.xml.crypto.wss.TokenCertificate" (an X509Certificate); with none named,
// any credential that has a certificate fits.
package weblogic.xml.crypto.wss;

import java.security.cert.X509Certificate;

import weblogic.security.service.ContextHandler;

public final class BSTUtils {
  private BSTUtils() {
  }

  public static boolean matches(X509Credential credential, ContextHandler ctx) {
    if (credential == null || credential.getCertificate() == null) {
      return false;
    }
    Object wanted = ctx == null ? null : ctx.getValue("weblogic.xml.crypto.wss.TokenCertificate");
    return !(wanted instanceof X509Certificate) || wanted.equals(credential.getCertificate());
  }
}
