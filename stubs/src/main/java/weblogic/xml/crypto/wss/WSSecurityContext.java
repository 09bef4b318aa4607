// Stand-in for the application server's WS-Security context of a message
// (weblogic.xml.crypto.wss.WSSecurityContext): kept in the message context under
// "weblogic.xml.crypto.wss.WSSecurityContext"; holds the message's tokens, its identity tokens, the
// encryptions made with each token and the credential providers by value type; and what the
// processing of its wsse:Security header found (timestamp, signers and signed parts, encrypted parts).
package weblogic.xml.crypto.wss;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.rpc.handler.MessageContext;

import weblogic.xml.crypto.wss.provider.CredentialProvider;
import weblogic.xml.crypto.wss.provider.SecurityToken;

public class WSSecurityContext implements WSSecurityInfo {
  private static final String PROPERTY = "weblogic.xml.crypto.wss.WSSecurityContext";

  private final MessageContext messageContext;
  private final List<SecurityToken> tokens = new ArrayList<SecurityToken>();
  private final List<SecurityToken> idTokens = new ArrayList<SecurityToken>();
  private final Map<SecurityToken, List> encryptions = new HashMap<SecurityToken, List>();
  private final Map<String, CredentialProvider> providers = new HashMap<String, CredentialProvider>();

  /** A context for the message; it is kept in the message context. (The server reads the message here, hence SOAPException.) */
  public WSSecurityContext(MessageContext messageContext) throws javax.xml.soap.SOAPException {
    this.messageContext = messageContext;
    messageContext.setProperty(PROPERTY, this);
  }

  /** The context kept in the message context, or null. */
  public static WSSecurityContext getSecurityContext(MessageContext messageContext) {
    return (WSSecurityContext) messageContext.getProperty(PROPERTY);
  }

  public MessageContext getMessageContext() {
    return messageContext;
  }

  public void addSecurityToken(SecurityToken token) {
    tokens.add(token);
  }

  public List<SecurityToken> getSecurityTokens() {
    return tokens;
  }

  /** The tokens that proved the sender's identity. */
  public List<SecurityToken> getIdTokens() {
    return idTokens;
  }

  public List getEncryptions(SecurityToken token) {
    List l = encryptions.get(token);
    return l != null ? l : new ArrayList();
  }

  public void setCredentialProvider(String valueType, CredentialProvider provider) {
    providers.put(valueType, provider);
  }

  /** The credential provider of the value type, or null. */
  public CredentialProvider getCredentialProvider(String valueType) {
    return providers.get(valueType);
  }

  private boolean timestamped;
  private final List<java.security.cert.X509Certificate> signers = new ArrayList<java.security.cert.X509Certificate>();
  private final List<javax.xml.namespace.QName> signedParts = new ArrayList<javax.xml.namespace.QName>();
  private final List<javax.xml.namespace.QName> encryptedParts = new ArrayList<javax.xml.namespace.QName>();

  /** Whether the header held a valid wsu:Timestamp. */
  public boolean isTimestamped() {
    return timestamped;
  }

  public void setTimestamped(boolean timestamped) {
    this.timestamped = timestamped;
  }

  /** A verified signature: its signer's certificate and the names of the parts it covers. */
  public void addSignature(java.security.cert.X509Certificate signer, List<javax.xml.namespace.QName> parts) {
    if (signer != null) {
      signers.add(signer);
    }
    signedParts.addAll(parts);
  }

  public List<java.security.cert.X509Certificate> getSigners() {
    return signers;
  }

  public List<javax.xml.namespace.QName> getSignedParts() {
    return signedParts;
  }

  public void addEncryptedParts(List<javax.xml.namespace.QName> parts) {
    encryptedParts.addAll(parts);
  }

  public List<javax.xml.namespace.QName> getEncryptedParts() {
    return encryptedParts;
  }
}
