// Stand-in for the application server's WS-Security JAX-RPC handler (weblogic.wsee.security.WssClientHandler),
// which secures requests a client sends and processes the WS-Security header of the responses.
// The work is handed to Apache WSS4J (see WssServerHandler): a request gets the wsse:Security header
// of the first alternative of its effective request policy: for wssp:Identity a username token
// (the user name and password a credential provider of the context hands out for identity, in
// clear text or digested as the policy's UsePassword asks), for wssp:MessageAge a timestamp, for
// wssp:Integrity the body signed, for wssp:Confidentiality the body encrypted. A response's header
// is processed and checked against the effective response policy.
package weblogic.wsee.security;

import java.util.List;
import java.util.Set;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;

import org.apache.wss4j.dom.WSConstants;
import org.apache.wss4j.dom.message.WSSecHeader;
import org.apache.wss4j.dom.message.WSSecUsernameToken;
import org.w3c.dom.Element;

import weblogic.security.UsernameAndPassword;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyAlternative;
import weblogic.wsee.security.policy.IdentityPolicy;
import weblogic.wsee.security.policy.SecurityToken;
import weblogic.wsee.security.policy.assertions.IdentityAssertion;
import weblogic.xml.crypto.wss.WSSConstants;
import weblogic.xml.crypto.wss.provider.CredentialProvider;
import weblogic.xml.crypto.wss.provider.Purpose;

public class WssClientHandler {
  public WssClientHandler() {
  }

  public boolean handleRequest(MessageContext context) {
    final SOAPMessageContext msgCtx = (SOAPMessageContext) context;
    NormalizedExpression policy = (NormalizedExpression) msgCtx.getProperty(WssServerHandler.REQUEST_POLICY);
    PolicyAlternative alt = policy == null ? null : policy.getPolicyAlternative();
    if (alt == null) {
      return true;
    }
    List<CredentialProvider> providers = WssServerHandler.providers(msgCtx);
    WssServerHandler.HeaderAction identity = null;
    Set<IdentityAssertion> ids = alt.getAssertions(IdentityAssertion.class);
    if (!ids.isEmpty()) {
      final String passwordType = passwordType(ids.iterator().next());
      final Object c = WssServerHandler.credential(msgCtx, providers, WSSConstants.UNT_VALUETYPES[0], Purpose.IDENTITY);
      if (!(c instanceof UsernameAndPassword)) {
        throw new JAXRPCException("no user name and password to prove the identity the policy asks");
      }
      identity = new WssServerHandler.HeaderAction() {
        public void add(WSSecHeader header) {
          UsernameAndPassword up = (UsernameAndPassword) c;
          WSSecUsernameToken unt = new WSSecUsernameToken(header);
          unt.setPasswordType(passwordType);
          unt.setUserInfo(up.getUsername(), up.getPassword() == null ? null : new String(up.getPassword()));
          unt.build();
        }
      };
    }
    WssServerHandler.secure(msgCtx, alt, providers, null, identity);
    return true;
  }

  public boolean handleResponse(MessageContext context) {
    SOAPMessageContext msgCtx = (SOAPMessageContext) context;
    WssServerHandler.process(msgCtx, WssServerHandler.providers(msgCtx));
    WssServerPolicyHandler.check(msgCtx, (NormalizedExpression) msgCtx.getProperty(WssServerHandler.RESPONSE_POLICY));
    return true;
  }

  /** The password form the identity's username token asks (wssp:UsePassword Type): digest, else text. */
  private static String passwordType(IdentityAssertion a) {
    for (SecurityToken t : new IdentityPolicy(a).getValidIdentityTokens()) {
      if (WSSConstants.UNT_VALUETYPES[0].equals(t.getTokenTypeUri()) && t.getClaims() instanceof Element) {
        Element claims = (Element) t.getClaims();
        for (org.w3c.dom.Node n = claims.getFirstChild(); n != null; n = n.getNextSibling()) {
          if (n instanceof Element && WSSConstants.POLICY_USE_PASSWD_QNAME.getLocalPart().equals(n.getLocalName())
              && ((Element) n).getAttribute("Type").endsWith("#PasswordDigest")) {
            return WSConstants.PASSWORD_DIGEST;
          }
        }
      }
    }
    return WSConstants.PASSWORD_TEXT;
  }
}
