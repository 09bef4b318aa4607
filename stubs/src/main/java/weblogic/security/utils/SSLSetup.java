// Stand-in for the application server's SSL configuration entry weblogic.security.utils.SSLSetup:
// hands out new SSL contexts and applies a client's SSL settings (its local identity) to one.
package weblogic.security.utils;

import weblogic.security.SSL.SSLClientInfo;

public final class SSLSetup {
  private SSLSetup() {
  }

  public static SSLContextWrapper getSSLContext() {
    return SSLContextWrapper.getInstance();
  }

  /** Gives the context the client's local identity, when the client info holds one. */
  public static void applySSLClientInfo(SSLContextWrapper context, SSLClientInfo info) {
    if (info != null && info.getClientLocalIdentityCert() != null && info.getClientPrivateKey() != null) {
      context.addIdentity(info.getClientLocalIdentityCert(), info.getClientPrivateKey());
    }
  }
}
