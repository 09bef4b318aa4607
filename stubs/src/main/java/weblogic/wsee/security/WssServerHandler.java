// Stand-in for the application server's WS-Security JAX-RPC handler (weblogic.wsee.security.WssServerHandler),
// which processes the WS-Security header of requests a service receives and secures its responses.
// The work is handed to Apache WSS4J: a request's wsse:Security header is processed (username token,
// timestamp, X.509 binary security token, signature checked against the JVM's trust store,
// decryption with the service's key), and what it held is kept in the message's WSSecurityContext
// for WssServerPolicyHandler. A response gets the header its effective response policy asks
// (wssp:MessageAge: a timestamp; wssp:Integrity: the body signed with the service's key;
// wssp:Confidentiality: the body encrypted for a token of the request). Keys come from the
// credential providers of the policy context's configuration. The helpers here are shared with
// WssClientHandler and WssServerPolicyHandler.
package weblogic.wsee.security;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.File;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKey;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.wss4j.common.WSEncryptionPart;
import org.apache.wss4j.common.crypto.Crypto;
import org.apache.wss4j.common.crypto.Merlin;
import org.apache.wss4j.common.ext.WSPasswordCallback;
import org.apache.wss4j.common.token.BinarySecurity;
import org.apache.wss4j.common.util.KeyUtils;
import org.apache.wss4j.dom.WSConstants;
import org.apache.wss4j.dom.engine.WSSConfig;
import org.apache.wss4j.dom.engine.WSSecurityEngine;
import org.apache.wss4j.dom.engine.WSSecurityEngineResult;
import org.apache.wss4j.dom.handler.RequestData;
import org.apache.wss4j.dom.handler.WSHandlerResult;
import org.apache.wss4j.dom.message.WSSecEncrypt;
import org.apache.wss4j.dom.message.WSSecHeader;
import org.apache.wss4j.dom.message.WSSecSignature;
import org.apache.wss4j.dom.message.WSSecTimestamp;
import org.apache.wss4j.dom.message.token.UsernameToken;
import org.apache.wss4j.dom.validate.NoOpValidator;
import org.w3c.dom.Document;

import weblogic.security.service.ContextElement;
import weblogic.security.service.ContextHandler;
import weblogic.wsee.message.soap.SoapMessageContext;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyAlternative;
import weblogic.wsee.security.policy.WssPolicyContext;
import weblogic.wsee.security.policy.assertions.ConfidentialityAssertion;
import weblogic.wsee.security.policy.assertions.IntegrityAssertion;
import weblogic.wsee.security.policy.assertions.MessageAgeAssertion;
import weblogic.xml.crypto.wss.BinarySecurityTokenImpl;
import weblogic.xml.crypto.wss.SecurityTokenContextHandler;
import weblogic.xml.crypto.wss.WSSConstants;
import weblogic.xml.crypto.wss.WSSecurityContext;
import weblogic.xml.crypto.wss.X509Credential;
import weblogic.xml.crypto.wss.provider.CredentialProvider;
import weblogic.xml.crypto.wss.provider.Purpose;
import weblogic.xml.crypto.wss.provider.SecurityToken;

public class WssServerHandler {
  static final String REQUEST_POLICY = "weblogic.wsee.policy.effectiveRequestPolicy";
  static final String RESPONSE_POLICY = "weblogic.wsee.policy.effectiveResponsePolicy";
  static final String POLICY_CTX = "weblogic.weblogic.wsee.security.policy.WssPolicyCtx";
  static final String PROVIDER_LIST = "weblogic.wsee.security.wss.CredentialProviderList";
  static final String X509_TYPE = WSSConstants.BUILTIN_BST_VALUETYPES[0];
  /** The password of the in-memory key entries handed to WSS4J. */
  private static final char[] KEY_PASSWORD = "key".toCharArray();

  public WssServerHandler() {
  }

  public boolean handleRequest(MessageContext context) {
    SOAPMessageContext msgCtx = (SOAPMessageContext) context;
    process(msgCtx, providers(msgCtx));
    return true;
  }

  public boolean handleResponse(MessageContext context) {
    SOAPMessageContext msgCtx = (SOAPMessageContext) context;
    WSSecurityContext wss = WSSecurityContext.getSecurityContext(msgCtx);
    X509Certificate encryptFor = null;
    if (wss != null) {
      for (SecurityToken t : wss.getSecurityTokens()) {
        if (t.getCredential() instanceof X509Certificate) {
          encryptFor = (X509Certificate) t.getCredential();
        }
      }
    }
    secure(msgCtx, (NormalizedExpression) msgCtx.getProperty(RESPONSE_POLICY), providers(msgCtx), encryptFor);
    return true;
  }

  // ---- shared with WssClientHandler and WssServerPolicyHandler ----

  /** The credential providers of the context: its list, else those of the policy context's configuration. */
  static List<CredentialProvider> providers(MessageContext msgCtx) {
    List<CredentialProvider> l = (List<CredentialProvider>) msgCtx.getProperty(PROVIDER_LIST);
    if (l == null && msgCtx.getProperty(POLICY_CTX) instanceof WssPolicyContext) {
      try {
        l = ((WssPolicyContext) msgCtx.getProperty(POLICY_CTX)).getWssConfiguration().getCredentialProviders();
      } catch (Exception e) {
        l = null; // a configuration with no providers: no keys
      }
    }
    return l != null ? l : new ArrayList<CredentialProvider>();
  }

  /** The first credential a provider hands out for the token type and purpose, or null. */
  static Object credential(SOAPMessageContext msgCtx, List<CredentialProvider> providers, String tokenType, Purpose p) {
    WSSecurityContext wss = securityContext(msgCtx);
    ContextHandler ctx = new TokenContext(wss);
    for (CredentialProvider cp : providers) {
      if (cp != null && java.util.Arrays.asList(cp.getValueTypes()).contains(tokenType)) {
        Object c = cp.getCredential(tokenType, null, ctx, p);
        if (c != null) {
          return c;
        }
      }
    }
    return null;
  }

  /** The message's WSSecurityContext, made when it has none. */
  static WSSecurityContext securityContext(SOAPMessageContext msgCtx) {
    WSSecurityContext wss = WSSecurityContext.getSecurityContext(msgCtx);
    if (wss == null) {
      try {
        wss = new WSSecurityContext(msgCtx);
      } catch (javax.xml.soap.SOAPException e) {
        throw new JAXRPCException(e);
      }
    }
    return wss;
  }

  /**
   * Processes the message's wsse:Security header with WSS4J and keeps what it held (tokens,
   * timestamp, signed and encrypted parts) in the message's WSSecurityContext; the processed
   * (decrypted) message replaces the message. A header that does not verify raises JAXRPCException.
   */
  static void process(SOAPMessageContext msgCtx, List<CredentialProvider> providers) {
    WSSecurityContext wss = securityContext(msgCtx);
    try {
      Document doc = toDocument(msgCtx.getMessage());
      WSSConfig.init();
      WSSConfig config = WSSConfig.getNewInstance();
      // a username token's password is checked by the realm when an identity is asked (WssServerPolicyHandler)
      config.setValidator(WSConstants.USERNAME_TOKEN, new NoOpValidator());
      RequestData data = new RequestData();
      data.setWssConfig(config);
      data.setSigVerCrypto(trustCrypto());
      Object decrypt = credential(msgCtx, providers, X509_TYPE, Purpose.DECRYPT);
      if (decrypt instanceof X509Credential) {
        data.setDecCrypto(keyCrypto((X509Credential) decrypt));
      }
      data.setCallbackHandler(new KeyPasswords());
      WSHandlerResult result = new WSSecurityEngine().processSecurityHeader(doc, data);
      if (result != null) {
        for (WSSecurityEngineResult r : result.getResults()) {
          record(wss, r);
        }
      }
      msgCtx.setMessage(toMessage(doc, msgCtx));
    } catch (JAXRPCException e) {
      throw e;
    } catch (Exception e) {
      throw new JAXRPCException("the WS-Security header could not be processed: " + e.getMessage(), e);
    }
  }

  private static void record(WSSecurityContext wss, WSSecurityEngineResult r) throws Exception {
    int action = (Integer) r.get(WSSecurityEngineResult.TAG_ACTION);
    if (action == WSConstants.UT || action == WSConstants.UT_NOPASSWORD) {
      UsernameToken ut = (UsernameToken) r.get(WSSecurityEngineResult.TAG_USERNAME_TOKEN);
      wss.addSecurityToken(new UntToken(ut.getName(), ut.getPassword(), ut.getPasswordType(), ut.getID()));
    } else if (action == WSConstants.BST) {
      BinarySecurity bst = (BinarySecurity) r.get(WSSecurityEngineResult.TAG_BINARY_SECURITY_TOKEN);
      if (X509_TYPE.equals(bst.getValueType())) {
        BinarySecurityTokenImpl token = new BinarySecurityTokenImpl();
        token.unmarshal(bst.getElement());
        wss.addSecurityToken(token);
      }
    } else if (action == WSConstants.TS) {
      wss.setTimestamped(true);
    } else if (action == WSConstants.SIGN) {
      X509Certificate[] certs = (X509Certificate[]) r.get(WSSecurityEngineResult.TAG_X509_CERTIFICATES);
      X509Certificate cert = (X509Certificate) r.get(WSSecurityEngineResult.TAG_X509_CERTIFICATE);
      wss.addSignature(cert != null ? cert : certs != null && certs.length > 0 ? certs[0] : null,
          partNames((List<org.apache.wss4j.dom.WSDataRef>) r.get(WSSecurityEngineResult.TAG_DATA_REF_URIS)));
    } else if (action == WSConstants.ENCR) {
      wss.addEncryptedParts(partNames((List<org.apache.wss4j.dom.WSDataRef>) r.get(WSSecurityEngineResult.TAG_DATA_REF_URIS)));
    }
  }

  private static List<QName> partNames(List<org.apache.wss4j.dom.WSDataRef> refs) {
    List<QName> l = new ArrayList<QName>();
    if (refs != null) {
      for (org.apache.wss4j.dom.WSDataRef ref : refs) {
        l.add(ref.getName());
      }
    }
    return l;
  }

  /**
   * Adds the wsse:Security header the policy's first alternative asks: a timestamp
   * (wssp:MessageAge), the body signed with the X.509 key a provider hands out for signing
   * (wssp:Integrity), the body encrypted for encryptFor, else a provider's encryption certificate
   * (wssp:Confidentiality). Identity is added by WssClientHandler before this runs.
   */
  static void secure(SOAPMessageContext msgCtx, NormalizedExpression policy, List<CredentialProvider> providers,
      X509Certificate encryptFor) {
    PolicyAlternative alt = policy == null ? null : policy.getPolicyAlternative();
    if (alt == null) {
      return;
    }
    secure(msgCtx, alt, providers, encryptFor, null);
  }

  static void secure(SOAPMessageContext msgCtx, PolicyAlternative alt, List<CredentialProvider> providers,
      X509Certificate encryptFor, HeaderAction identity) {
    boolean age = !alt.getAssertions(MessageAgeAssertion.class).isEmpty();
    boolean sign = !alt.getAssertions(IntegrityAssertion.class).isEmpty();
    boolean encrypt = !alt.getAssertions(ConfidentialityAssertion.class).isEmpty();
    if (!age && !sign && !encrypt && identity == null) {
      return;
    }
    try {
      Document doc = toDocument(msgCtx.getMessage());
      WSSConfig.init();
      WSSecHeader header = new WSSecHeader(doc);
      header.insertSecurityHeader();
      if (age) {
        new WSSecTimestamp(header).build();
      }
      if (identity != null) {
        identity.add(header);
      }
      if (sign) {
        Object c = credential(msgCtx, providers, X509_TYPE, Purpose.SIGN);
        if (!(c instanceof X509Credential) || ((X509Credential) c).getPrivateKey() == null) {
          throw new JAXRPCException("no X.509 credential to sign the message with");
        }
        WSSecSignature signature = new WSSecSignature(header);
        signature.setUserInfo("key", new String(KEY_PASSWORD));
        signature.setKeyIdentifierType(WSConstants.BST_DIRECT_REFERENCE);
        signature.getParts().add(new WSEncryptionPart("Body", doc.getDocumentElement().getNamespaceURI(), "Content"));
        if (age) {
          signature.getParts().add(new WSEncryptionPart("Timestamp", WSConstants.WSU_NS, ""));
        }
        signature.build(keyCrypto((X509Credential) c));
      }
      if (encrypt) {
        if (encryptFor == null) {
          Object c = credential(msgCtx, providers, X509_TYPE, Purpose.ENCRYPT);
          encryptFor = c instanceof X509Credential ? ((X509Credential) c).getCertificate() : null;
        }
        if (encryptFor == null) {
          throw new JAXRPCException("no X.509 certificate to encrypt the message for");
        }
        WSSecEncrypt enc = new WSSecEncrypt(header);
        enc.setUseThisCert(encryptFor);
        enc.setKeyIdentifierType(WSConstants.BST_DIRECT_REFERENCE);
        SecretKey key = KeyUtils.getKeyGenerator(WSConstants.AES_128).generateKey();
        enc.build(null, key);
      }
      msgCtx.setMessage(toMessage(doc, msgCtx));
    } catch (JAXRPCException e) {
      throw e;
    } catch (Exception e) {
      throw new JAXRPCException("the WS-Security header could not be made: " + e.getMessage(), e);
    }
  }

  /** Adds a token to a security header being made. */
  interface HeaderAction {
    void add(WSSecHeader header) throws Exception;
  }

  /**
   * The server's trust: the JVM's trust store (javax.net.ssl.trustStore, else the JDK's cacerts),
   * as a WSS4J crypto that checks the certificate path of a signer.
   */
  static Crypto trustCrypto() throws Exception {
    String path = System.getProperty("javax.net.ssl.trustStore");
    if (path == null) {
      path = System.getProperty("java.home") + File.separator + "lib" + File.separator + "security" + File.separator + "cacerts";
    }
    String type = System.getProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType());
    String pw = System.getProperty("javax.net.ssl.trustStorePassword");
    KeyStore ks = KeyStore.getInstance(type);
    try (InputStream in = new FileInputStream(path)) {
      ks.load(in, pw == null ? null : pw.toCharArray());
    }
    Merlin merlin = new Merlin();
    merlin.setTrustStore(ks);
    return merlin;
  }

  /** A WSS4J crypto holding one key (alias "key") and its certificate. */
  static Crypto keyCrypto(X509Credential c) throws Exception {
    KeyStore ks = KeyStore.getInstance("PKCS12");
    ks.load(null, null);
    if (c.getPrivateKey() != null) {
      ks.setKeyEntry("key", c.getPrivateKey(), KEY_PASSWORD, new java.security.cert.Certificate[] {c.getCertificate()});
    } else {
      ks.setCertificateEntry("key", c.getCertificate());
    }
    Merlin merlin = new Merlin();
    merlin.setKeyStore(ks);
    return merlin;
  }

  static Document toDocument(SOAPMessage msg) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    msg.writeTo(out);
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(new ByteArrayInputStream(out.toByteArray()));
  }

  static SOAPMessage toMessage(Document doc, SOAPMessageContext msgCtx) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
    boolean soap12 = msgCtx instanceof SoapMessageContext && ((SoapMessageContext) msgCtx).isSoap12();
    MimeHeaders headers = new MimeHeaders();
    headers.addHeader("Content-Type", soap12 ? "application/soap+xml; charset=utf-8" : "text/xml; charset=utf-8");
    return MessageFactory.newInstance(soap12 ? SOAPConstants.SOAP_1_2_PROTOCOL : SOAPConstants.SOAP_1_1_PROTOCOL)
        .createMessage(headers, new ByteArrayInputStream(out.toByteArray()));
  }

  /** Hands WSS4J the password of the in-memory key entries. */
  private static final class KeyPasswords implements CallbackHandler {
    public void handle(Callback[] callbacks) {
      for (Callback c : callbacks) {
        if (c instanceof WSPasswordCallback) {
          ((WSPasswordCallback) c).setPassword(new String(KEY_PASSWORD));
        }
      }
    }
  }

  /** The context handed to credential providers: the message's WSSecurityContext under its name. */
  private static final class TokenContext implements SecurityTokenContextHandler {
    private static final String NAME = "com.bea.contextelement.xml.SecurityInfo";
    private final WSSecurityContext wss;

    TokenContext(WSSecurityContext wss) {
      this.wss = wss;
    }

    public int size() {
      return 1;
    }

    public String[] getNames() {
      return new String[] {NAME};
    }

    public Object getValue(String name) {
      return NAME.equals(name) ? wss : null;
    }

    public ContextElement[] getValues(String[] names) {
      ContextElement[] e = new ContextElement[names.length];
      for (int i = 0; i < names.length; i++) {
        e[i] = new ContextElement(names[i], getValue(names[i]));
      }
      return e;
    }
  }

  /** A username token read from a request. */
  static final class UntToken implements weblogic.xml.crypto.wss.api.UsernameToken {
    private final String username;
    private final String password;
    private final String passwordType;
    private final String id;

    UntToken(String username, String password, String passwordType, String id) {
      this.username = username;
      this.password = password;
      this.passwordType = passwordType;
      this.id = id;
    }

    public String getUsername() {
      return username;
    }

    public byte[] getPassword() {
      return password == null ? null : password.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Whether the password came in clear text (the realm can check only that form). */
    boolean isPasswordText() {
      return password != null && !WSConstants.PASSWORD_DIGEST.equals(passwordType);
    }

    public String getValueType() {
      return WSSConstants.UNT_VALUETYPES[0];
    }

    public String getId() {
      return id;
    }

    public Object getCredential() {
      return new weblogic.security.UsernameAndPassword(username, password == null ? null : password.toCharArray());
    }
  }
}
