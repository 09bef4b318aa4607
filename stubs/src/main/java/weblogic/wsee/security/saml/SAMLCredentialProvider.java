// Stand-in for the application server's SAML credential provider
// (weblogic.wsee.security.saml.SAMLCredentialProvider). The credential of a SAML token is the one
// its KeyInfo proves possession of (holder-of-key), which a subclass supplies through
// getKeyInfoCredential; the stand-in issues no SAML assertions itself.
package weblogic.wsee.security.saml;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.security.service.ContextHandler;
import weblogic.xml.crypto.wss.SecurityTokenContextHandler;
import weblogic.xml.crypto.wss.provider.CredentialProvider;
import weblogic.xml.crypto.wss.provider.Purpose;

public abstract class SAMLCredentialProvider implements CredentialProvider {
  private static final String SAML_PROFILE = "http://docs.oasis-open.org/wss/oasis-wss-saml-token-profile-1.0";

  protected static final DebugLogger debug = DebugLogger.createUnregisteredDebugLogger("DebugSecuritySAMLCredMap", false);
  protected boolean verbose;

  public String[] getValueTypes() {
    return new String[] {SAML_PROFILE + "#SAMLAssertionID"};
  }

  public Object getCredential(String tokenType, String issuerName, ContextHandler ctx, Purpose purpose) {
    debugContext(ctx);
    return ctx instanceof SecurityTokenContextHandler
        ? getKeyInfoCredential(tokenType, issuerName, (SecurityTokenContextHandler) ctx, purpose) : null;
  }

  /** The credential the token's KeyInfo holds; none by default. */
  public Object getKeyInfoCredential(String tokenType, String issuerName, SecurityTokenContextHandler ctx, Purpose purpose) {
    return null;
  }

  protected void debugContext(ContextHandler ctx) {
  }
}
