/*
 * Tests the inbound WS-Security handler end to end. A self-signed RSA certificate is made trusted
 * through the JSSE trust store system properties, and a WssClientHandler then secures a SOAP
 * request the way a client would. The handler processes that request through a hand-built
 * WssInboundContext and a dynamic-proxy ProxySecurityContext that records each call made on it.
 * The recorded calls show which token the handler offers for encrypting the response and which
 * request policy it set. A second, unsecured request must fail with a policy validation error.
 * Properties changed by trust() are saved first and put back by the @After method.
 */
package com.bea.wli.sb.security.wss.wls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.After;
import org.junit.Test;

import com.bea.wli.sb.pipeline.ProxySecurityContext;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.security.wss.WssException;
import com.bea.wli.sb.security.wss.WssInboundContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.wspolicy.IPolicy;
import com.bea.wli.sb.wspolicy.WLSPolicyMetadataImpl;

import weblogic.security.service.ContextHandler;
import weblogic.wsee.message.soap.SoapMessageContext;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.runtime.PolicyFinder;
import weblogic.wsee.security.WssClientHandler;
import weblogic.wsee.security.policy.WssPolicyContext;
import weblogic.xml.crypto.wss.WSSConstants;
import weblogic.xml.crypto.wss.X509Credential;
import weblogic.xml.crypto.wss.provider.CredentialProvider;
import weblogic.xml.crypto.wss.provider.Purpose;
import weblogic.xml.crypto.wss.provider.SecurityToken;

/**
 * A proxy's inbound WS-Security: the request policy asks a timestamp and a signed body
 * (wssp:MessageAge, wssp:Integrity), the response policy encryption (wssp:Confidentiality). A
 * request a client signed with a trusted key is accepted and its signing token becomes the
 * candidate for encrypting the response; a request without the header is refused.
 */
public class Wls92InboundHandlerTest {
  /**
   * Namespace declarations spliced into the root of every policy built by policy(); the assertion
   * snippets rely on the wsp and wssp prefixes declared here.
   */
  private static final String WSSP = "xmlns:wsp='http://schemas.xmlsoap.org/ws/2004/09/policy'"
      + " xmlns:wssp='http://www.bea.com/wls90/security/policy'";
  /**
   * A SOAP 1.1 envelope with one body element. It is the message the client secures, and,
   * unchanged, the request that must be refused.
   */
  private static final String BODY = "<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'>"
      + "<soapenv:Body><m:order xmlns:m='urn:shop'>42</m:order></soapenv:Body></soapenv:Envelope>";

  /**
   * Each system property overwritten by set(), mapped to the value it had before, or to null when
   * it was unset.
   */
  private final Map<String, String> savedProps = new HashMap<String, String>();

  @After
  public void restoreTrustStore() {
    for (Map.Entry<String, String> e : savedProps.entrySet()) {
      // A null saved value means the property did not exist before the test, so it is removed.
      // System.setProperty would throw NullPointerException on a null value.
      if (e.getValue() == null) {
        System.clearProperty(e.getKey());
      } else {
        System.setProperty(e.getKey(), e.getValue());
      }
    }
  }

  @Test
  public void signedRequestIsAcceptedAndUnsecuredOneRefused() throws Exception {
    KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
    g.initialize(2048);
    KeyPair kp = g.generateKeyPair();
    X500Name name = new X500Name("CN=client");
    // Issuer and subject are both CN=client, so the certificate is self-signed. It is valid from
    // 60000 ms before now to 3600000 ms (one hour) after, so it is current while the test runs.
    X509Certificate cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
        BigInteger.ONE, new Date(System.currentTimeMillis() - 60000), new Date(System.currentTimeMillis() + 3600000),
        name, kp.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate())));
    // Must run before either handler, so the certificate the request is signed with is already
    // trusted when the inbound side checks it.
    trust(cert);

    // The same request expression object is given to both the client and the inbound context. That
    // is what lets the later assertSame hold.
    NormalizedExpression request = policy("<wssp:MessageAge/><wssp:Integrity/>");
    NormalizedExpression response = policy("<wssp:Confidentiality/>");

    // the client secures its request as the policy asks, signing with its key
    final X509Credential key = new X509Credential(cert, kp.getPrivate());
    SoapMessageContext client = new SoapMessageContext(false);
    client.setMessage(message(BODY));
    client.setProperty("weblogic.wsee.policy.effectiveRequestPolicy", request);
    // Hands out the key only when asked for a signing credential; every other purpose gets null,
    // so the client can sign but has nothing to encrypt with.
    client.setProperty("weblogic.wsee.security.wss.CredentialProviderList", java.util.Arrays.asList(new CredentialProvider() {
      public String[] getValueTypes() {
        return WSSConstants.BUILTIN_BST_VALUETYPES;
      }

      public Object getCredential(String tokenType, String issuerName, ContextHandler ctx, Purpose purpose) {
        return purpose == Purpose.SIGN ? key : null;
      }
    }));
    // Rewrites the client's message in place, adding the security header the request policy asks
    // for; client.getMessage() below returns that secured message.
    new WssClientHandler().handleRequest(client);

    Map<String, Object> seen = new HashMap<String, Object>();
    // The context wraps the secured message, and recorder(seen) stores every call the handler
    // makes on the proxy's security context.
    new Wls92InboundHandler(context(client.getMessage(), request, response), recorder(seen)).processRequest();
    // The recorder keeps only the first argument of each call under the method's name, so this is
    // the list the handler passed.
    List<SecurityToken> tokens = (List<SecurityToken>) seen.get("setCandidateResponseEncryptionTokens");
    // Exactly one candidate token: the certificate the request was signed with.
    assertEquals(1, tokens.size());
    assertEquals(cert, tokens.get(0).getCredential());
    // Identity, not equality: the policy the handler sets must be the very expression object the
    // context was built from.
    assertSame(request, seen.get("setRequestPolicy"));

    try {
      // seen still holds the entries of the first run; this run must throw before its result
      // matters.
      new Wls92InboundHandler(context(message(BODY), request, response), recorder(seen)).processRequest();
      fail("a request without the security header the policy asks was accepted");
    } catch (WssException e) {
      // The refusal must carry the policy validation code; any other WssException code fails the
      // test.
      assertEquals(WssException.ErrorCode.PolicyValidationError, e.getCode());
    }
  }

  /**
   * Builds an in-memory PKCS12 store holding the certificate as a trusted entry. It writes the
   * store to a temporary file and points the three JSSE trust store properties at it through
   * set().
   */
  private void trust(X509Certificate cert) throws Exception {
    KeyStore ks = KeyStore.getInstance("PKCS12");
    // load(null, null) initialises an empty store. Without it, setCertificateEntry throws
    // KeyStoreException because the store is not loaded.
    ks.load(null, null);
    ks.setCertificateEntry("client", cert);
    File f = File.createTempFile("trust", ".p12");
    // The file is removed when the JVM exits, not when the test ends. The properties are restored
    // after each test, but the file itself stays until exit.
    f.deleteOnExit();
    try (FileOutputStream out = new FileOutputStream(f)) {
      ks.store(out, "changeit".toCharArray());
    }
    set("javax.net.ssl.trustStore", f.getPath());
    set("javax.net.ssl.trustStoreType", "PKCS12");
    set("javax.net.ssl.trustStorePassword", "changeit");
  }

  /**
   * Records the previous value before overwriting. If one key were set twice in a test, the second
   * call would save the first test value instead of the original.
   */
  private void set(String key, String value) {
    savedProps.put(key, System.getProperty(key));
    System.setProperty(key, value);
  }

  /**
   * Wraps the assertion snippets in a wsp:Policy root with the WSSP namespaces, then normalizes
   * the parsed policy. An empty string yields an empty policy, which WssCredentialProvidersTest
   * relies on.
   */
  static NormalizedExpression policy(String assertions) throws Exception {
    String xml = "<wsp:Policy " + WSSP + ">" + assertions + "</wsp:Policy>";
    return PolicyFinder.readPolicyFromStream("p", new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), true)
        .normalize();
  }

  /**
   * Parses the text with the default SAAJ MessageFactory, which reads SOAP 1.1; passing null MIME
   * headers leaves them unset.
   */
  static SOAPMessage message(String xml) throws Exception {
    return MessageFactory.newInstance().createMessage(null, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
  }

  /** The proxy's security context; records what the handler sets on it. */
  static ProxySecurityContext recorder(final Map<String, Object> seen) {
    // Every call returns null. Methods returning void or an object are fine, but a method with a
    // primitive return type would fail with NullPointerException when the proxy unboxes null. A
    // call without arguments is recorded under its name with a null value.
    return (ProxySecurityContext) Proxy.newProxyInstance(ProxySecurityContext.class.getClassLoader(),
        new Class<?>[] {ProxySecurityContext.class}, (p, m, args) -> {
          seen.put(m.getName(), args == null ? null : args[0]);
          return null;
        });
  }

  /**
   * A WssPolicyContext under the inbound MBean name that also implements IPolicyContext, so the
   * context below can return it from getWssPolicyCtx.
   */
  static class PolicyCtx extends WssPolicyContext implements IPolicyContext {
    PolicyCtx() {
      super(WLS92WSSProvider.SERVICE_BUS_INBOUND_WEBSERVICE_SECURITY_MBEAN_NAME, true);
    }
  }

  /** The inbound request of a proxy as the binding layer hands it to the handler. */
  private static WssInboundContext context(final SOAPMessage msg, final NormalizedExpression request,
      final NormalizedExpression response) {
    // Only the request message is mutable. setRequestMessage replaces current, so a later
    // getRequestMessage sees what the handler wrote. The MessageFactory arguments are ignored, and
    // the response setter discards its message.
    return new WssInboundContext() {
      private SOAPMessage current = msg;

      public SecurableInboundService getProxyService() {
        // No proxy service is given, so the handler runs without the service-level settings it
        // would read from one.
        return null;
      }

      public IPolicyContext getWssPolicyCtx() {
        // A new policy context on every call; nothing set on one is seen through the next.
        return new PolicyCtx();
      }

      public IPolicy getRequestEffectivePolicy(String operation) {
        return new WLSPolicyMetadataImpl(request).getPolicy();
      }

      public IPolicy getResponseEffectivePolicy(String operation) {
        return new WLSPolicyMetadataImpl(response).getPolicy();
      }

      public String getOperation() {
        return "order";
      }

      public String getEndpointURL() {
        return "/shop/proxy";
      }

      public boolean isSoap12() {
        return false;
      }

      public SOAPMessage getRequestMessage(MessageFactory factory) {
        return current;
      }

      public SOAPMessage getResponseMessage(MessageFactory factory) {
        return null;
      }

      public void setRequestMessage(SOAPMessage message, MessageFactory factory) {
        current = message;
      }

      public void setResponseMessage(SOAPMessage message, MessageFactory factory) {
      }

      public RequestMetaData getRequestMetaData() {
        return null;
      }

      public ResponseMetaData getResponseMetaData() {
        return null;
      }
    };
  }
}
