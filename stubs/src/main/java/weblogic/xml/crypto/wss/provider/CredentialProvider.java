// Stand-in for the application server's WS-Security credential provider SPI
// (weblogic.xml.crypto.wss.provider.CredentialProvider): hands out credentials (key pairs, user
// names and passwords) of the token types it supports.
package weblogic.xml.crypto.wss.provider;

import weblogic.security.service.ContextHandler;

public interface CredentialProvider {
  /** The token value types this provider supports. */
  String[] getValueTypes();

  /** The credential for the token type and purpose, or null when it has none. */
  Object getCredential(String tokenType, String issuerName, ContextHandler ctx, Purpose purpose);
}
