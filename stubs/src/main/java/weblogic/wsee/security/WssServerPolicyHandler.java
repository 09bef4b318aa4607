// Stand-in for the application server's WS-Security JAX-RPC handler (weblogic.wsee.security.WssServerPolicyHandler),
// which checks that what the WS-Security header of a message held (kept in its WSSecurityContext
// by WssServerHandler) meets the effective policy of the message: an alternative is met when it
// asks no wssp:MessageAge but a timestamp was there, no wssp:Integrity but the body was signed,
// no wssp:Confidentiality but the body was encrypted, and for wssp:Identity a token of a supported
// type proves who sent it: a username token's name and password are checked by the realm's
// authentication service, an X.509 token that signed the message is asserted by the realm. The
// identity's subject is kept under "weblogic.wsee.wss.subject", its token among the identity
// tokens. A message that meets no alternative is refused with a SOAPFaultException.
package weblogic.wsee.security;

import java.security.AccessController;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.LoginException;
import javax.xml.namespace.QName;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.rpc.soap.SOAPFaultException;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyAlternative;
import weblogic.wsee.security.policy.IdentityPolicy;
import weblogic.wsee.security.policy.SecurityToken;
import weblogic.wsee.security.policy.assertions.ConfidentialityAssertion;
import weblogic.wsee.security.policy.assertions.IdentityAssertion;
import weblogic.wsee.security.policy.assertions.IntegrityAssertion;
import weblogic.wsee.security.policy.assertions.MessageAgeAssertion;
import weblogic.xml.crypto.wss.WSSecurityContext;
import weblogic.xml.crypto.wss.api.BinarySecurityToken;

public class WssServerPolicyHandler {
  static final String SUBJECT = "weblogic.wsee.wss.subject";
  private static final String WSSE_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

  public WssServerPolicyHandler() {
  }

  public boolean handleRequest(MessageContext context) {
    check((SOAPMessageContext) context, (NormalizedExpression) context.getProperty(WssServerHandler.REQUEST_POLICY));
    return true;
  }

  public boolean handleResponse(MessageContext context) {
    check((SOAPMessageContext) context, (NormalizedExpression) context.getProperty(WssServerHandler.RESPONSE_POLICY));
    return true;
  }

  /** Refuses the message unless it meets an alternative of the policy (no policy: any message). */
  static void check(SOAPMessageContext msgCtx, NormalizedExpression policy) {
    if (policy == null || policy.getPolicyAlternatives().isEmpty()) {
      return;
    }
    WSSecurityContext wss = WssServerHandler.securityContext(msgCtx);
    QName body = new QName(envelopeNs(msgCtx), "Body");
    String unmet = null;
    for (PolicyAlternative alt : policy.getPolicyAlternatives()) {
      unmet = unmet(alt, wss, body);
      if (unmet == null) {
        Set<IdentityAssertion> identity = alt.getAssertions(IdentityAssertion.class);
        if (!identity.isEmpty()) {
          authenticate(msgCtx, wss, identity.iterator().next());
        }
        return;
      }
    }
    throw new SOAPFaultException(new QName(WSSE_NS, "InvalidSecurity"),
        "the message does not meet the security policy: " + unmet, null, null);
  }

  /** What of the alternative the message lacks, or null when it meets it. */
  private static String unmet(PolicyAlternative alt, WSSecurityContext wss, QName body) {
    if (!alt.getAssertions(MessageAgeAssertion.class).isEmpty() && !wss.isTimestamped()) {
      return "no timestamp";
    }
    if (!alt.getAssertions(IntegrityAssertion.class).isEmpty() && !wss.getSignedParts().contains(body)) {
      return "the body is not signed";
    }
    if (!alt.getAssertions(ConfidentialityAssertion.class).isEmpty() && !wss.getEncryptedParts().contains(body)) {
      return "the body is not encrypted";
    }
    for (IdentityAssertion a : alt.<IdentityAssertion>getAssertions(IdentityAssertion.class)) {
      if (identityToken(wss, a) == null) {
        return "no identity token of a supported type";
      }
    }
    return null;
  }

  /** The message's token that may prove the sender's identity under the assertion, or null. */
  private static weblogic.xml.crypto.wss.provider.SecurityToken identityToken(WSSecurityContext wss, IdentityAssertion a) {
    List<String> types = new ArrayList<String>();
    for (SecurityToken t : new IdentityPolicy(a).getValidIdentityTokens()) {
      types.add(t.getTokenTypeUri());
    }
    for (weblogic.xml.crypto.wss.provider.SecurityToken t : wss.getSecurityTokens()) {
      if (!types.isEmpty() && !types.contains(t.getValueType())) {
        continue;
      }
      if (t instanceof WssServerHandler.UntToken && ((WssServerHandler.UntToken) t).isPasswordText()) {
        return t;
      }
      if (t instanceof BinarySecurityToken && wss.getSigners().contains(((BinarySecurityToken) t).getCertificate())) {
        return t;
      }
    }
    return null;
  }

  /** Proves the identity through the realm; keeps the subject and the identity token. */
  private static void authenticate(SOAPMessageContext msgCtx, WSSecurityContext wss, IdentityAssertion a) {
    final weblogic.xml.crypto.wss.provider.SecurityToken token = identityToken(wss, a);
    AuthenticatedSubject kernelId = AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    PrincipalAuthenticator pa =
        SecurityServiceManager.getPrincipalAuthenticator(kernelId, SecurityServiceManager.getDefaultRealmName());
    AuthenticatedSubject subject;
    try {
      if (token instanceof WssServerHandler.UntToken) {
        final weblogic.security.UsernameAndPassword up = (weblogic.security.UsernameAndPassword) token.getCredential();
        subject = pa.authenticate(new CallbackHandler() {
          public void handle(Callback[] callbacks) {
            for (Callback c : callbacks) {
              if (c instanceof NameCallback) {
                ((NameCallback) c).setName(up.getUsername());
              } else if (c instanceof PasswordCallback) {
                ((PasswordCallback) c).setPassword(up.getPassword());
              }
            }
          }
        });
      } else {
        subject = pa.assertIdentity("X.509",
            new X509Certificate[] {((BinarySecurityToken) token).getCertificate()}, null);
      }
    } catch (LoginException e) {
      throw new SOAPFaultException(new QName(WSSE_NS, "FailedAuthentication"),
          "the identity token was not accepted: " + e.getMessage(), null, null);
    }
    wss.getIdTokens().add(token);
    msgCtx.setProperty(SUBJECT, subject);
  }

  private static String envelopeNs(SOAPMessageContext msgCtx) {
    try {
      return msgCtx.getMessage().getSOAPPart().getEnvelope().getElementName().getURI();
    } catch (javax.xml.soap.SOAPException e) {
      throw new javax.xml.rpc.JAXRPCException(e);
    }
  }
}
