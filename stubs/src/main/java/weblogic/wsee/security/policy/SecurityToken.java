// Stand-in for the application server's token of a security policy (weblogic.wsee.security.policy.SecurityToken):
// its claims element, token type URI and whether it is carried in the message.
package weblogic.wsee.security.policy;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SecurityToken {
  private final Element claims;
  private final String derivedFromTokenType;
  private final String tokenTypeUri;
  private final boolean includeInMessage;

  public SecurityToken(Element claims, String derivedFromTokenType, String tokenTypeUri, boolean includeInMessage) {
    this.claims = claims;
    this.derivedFromTokenType = derivedFromTokenType;
    this.tokenTypeUri = tokenTypeUri;
    this.includeInMessage = includeInMessage;
  }

  public Node getClaims() {
    return claims;
  }

  public String getTokenTypeUri() {
    return tokenTypeUri;
  }
}
