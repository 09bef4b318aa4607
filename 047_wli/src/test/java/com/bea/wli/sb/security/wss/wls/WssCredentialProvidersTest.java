/*
 * Runs a business service's outbound handler and a proxy's inbound handler against a platform
 * whose security service hands out one key pair, for the service key provider ref p/keys.
 * Everything the handlers reach is a dynamic proxy built by host(). The Platform answers every
 * call with the SecurityService, that with the SecurityModule, and that with the runtime manager,
 * which maps the keys ref to a KeyPairCredential. The platform is installed before
 * configureWebServiceSecurity is called. A request signed on the way out is then checked inbound,
 * and a client-encrypted request is decrypted inbound with the same provider key.
 */
package com.bea.wli.sb.security.wss.wls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivilegedExceptionAction;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPMessage;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.After;
import org.junit.Test;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.SecurityContextService;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceProviderRuntimeManager;
import com.bea.wli.sb.security.platform.SecurityService;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SecurityServiceProvider;
import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.security.wss.WssInboundContext;
import com.bea.wli.sb.security.wss.WssOutboundContext;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.wspolicy.WLSPolicyMetadataImpl;

import weblogic.security.KeyPairCredential;
import weblogic.security.service.ContextHandler;
import weblogic.wsee.message.soap.SoapMessageContext;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.security.WssClientHandler;
import weblogic.wsee.security.policy.WssPolicyContext;
import weblogic.xml.crypto.wss.WSSConstants;
import weblogic.xml.crypto.wss.X509Credential;
import weblogic.xml.crypto.wss.provider.CredentialProvider;
import weblogic.xml.crypto.wss.provider.Purpose;
import weblogic.xml.crypto.wss.provider.SecurityToken;

/**
 * The integration server's web service security configurations get their credential providers from the
 * domain (the server's start): a business service whose request policy asks a signed body sends its
 * request signed with the key of its service key provider, and a proxy decrypts a request
 * encrypted for it with the key of its own service key provider.
 */
public class WssCredentialProvidersTest {
  /**
   * Each trust store property trust() overwrote, mapped to its earlier value, or to null when it
   * was unset.
   */
  private final Map<String, String> savedProps = new HashMap<String, String>();

  @After
  public void restoreTrustStore() {
    for (Map.Entry<String, String> e : savedProps.entrySet()) {
      // A property that was unset before the test is removed, since System.setProperty rejects a
      // null value.
      if (e.getValue() == null) {
        System.clearProperty(e.getKey());
      } else {
        System.setProperty(e.getKey(), e.getValue());
      }
    }
  }

  @Test
  public void outboundSignsAndInboundDecryptsWithTheServiceKeyProvidersKey() throws Exception {
    KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
    g.initialize(2048);
    final KeyPair kp = g.generateKeyPair();
    X500Name name = new X500Name("CN=keys");
    // A self-signed CN=keys certificate, valid from one minute ago to one hour ahead. Its key pair
    // is both the business service's signing key and the proxy's decryption key.
    final X509Certificate cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
        BigInteger.ONE, new Date(System.currentTimeMillis() - 60000), new Date(System.currentTimeMillis() + 3600000),
        name, kp.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate())));
    // Trusting the certificate lets the inbound handler accept the outbound handler's signature in
    // the first half of the test.
    trust(cert);

    // the service key provider "p/keys" with its key pair, as the security module's runtime manager hands it out
    final Ref keys = Refs.makeServiceKeyProviderRef(Ref.makeProjectRef("p"), "keys");
    // Any method whose first argument equals the keys ref gets the private key with a
    // one-certificate chain; any other argument gets null. A call without arguments would throw
    // NullPointerException here, since a is then null.
    final ServiceProviderRuntimeManager spm = host(ServiceProviderRuntimeManager.class,
        (p, m, a) -> keys.equals(a[0]) ? new KeyPairCredential(kp.getPrivate(), new Certificate[] {cert}) : null);
    // Each layer ignores which method is called and returns the next layer down, so any lookup
    // path reaches spm.
    final SecurityModule module = host(SecurityModule.class, (p, m, a) -> spm);
    final SecurityService security = host(SecurityService.class, (p, m, a) -> module);
    // The platform proxy implements both Platform and SecurityServiceProvider, so it also passes
    // where a SecurityServiceProvider is expected. Every call on it returns the security service
    // stub.
    PlatformFactory.init((Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, SecurityServiceProvider.class}, (p, m, a) -> security));
    weblogic.Server.configureWebServiceSecurity();

    NormalizedExpression signed = Wls92InboundHandlerTest.policy("<wssp:Integrity/>");
    // An empty policy, from an empty assertion string; it is the response policy outbound and the
    // request policy... no: it is the outbound response policy and the inbound response policy for
    // the encrypted request.
    NormalizedExpression none = Wls92InboundHandlerTest.policy("");
    NormalizedExpression encrypted = Wls92InboundHandlerTest.policy("<wssp:Confidentiality/>");

    // the business service's request goes out signed; a proxy trusting the key takes its signer as the one to encrypt the response for
    final SOAPMessage[] out = {Wls92InboundHandlerTest.message(BODY)};
    // The outbound context names keys as its local service provider, and runAs() simply runs the
    // handler's action, so the signing key must come from the stubbed runtime manager.
    new Wls92OutboundHandler(outbound(out, signed, none, keys), runAs()).processRequest();
    Map<String, Object> seen = new HashMap<String, Object>();
    // No proxy service is given here. Because the response policy asks for encryption, the handler
    // offers the request's signer as the token to encrypt the response for.
    new Wls92InboundHandler(inbound(out[0], signed, encrypted, null), Wls92InboundHandlerTest.recorder(seen)).processRequest();
    List<SecurityToken> tokens = (List<SecurityToken>) seen.get("setCandidateResponseEncryptionTokens");
    // The offered token carries the keys certificate, showing the outbound handler signed with the
    // service key provider's key.
    assertEquals(cert, tokens.get(0).getCredential());

    // a client encrypts its request for the proxy's certificate; the proxy decrypts it with its provider's key
    SoapMessageContext client = new SoapMessageContext(false);
    client.setMessage(Wls92InboundHandlerTest.message(BODY));
    client.setProperty("weblogic.wsee.policy.effectiveRequestPolicy", encrypted);
    client.setProperty("weblogic.wsee.security.wss.CredentialProviderList", Arrays.asList(new CredentialProvider() {
      public String[] getValueTypes() {
        return WSSConstants.BUILTIN_BST_VALUETYPES;
      }

      public Object getCredential(String tokenType, String issuerName, ContextHandler ctx, Purpose purpose) {
        return purpose == Purpose.ENCRYPT ? new X509Credential(cert, null) : null;
      }
    }));
    new WssClientHandler().handleRequest(client);
    // Once encrypted, the serialized message no longer contains the payload 42 between tags.
    assertFalse(text(client.getMessage()).contains(">42<"));
    // The proxy stub returns the keys ref from getServiceProvider and false from any boolean
    // method; a null there would fail when unboxed. Every other method returns null.
    SecurableInboundService proxy = host(SecurableInboundService.class, (p, m, a) -> m.getName().equals("getServiceProvider") ? keys : m.getReturnType() == boolean.class ? false : null);
    // Encryption is now the request policy and the response policy is empty, the reverse of the
    // first half.
    WssInboundContext in = inbound(client.getMessage(), encrypted, none, proxy);
    new Wls92InboundHandler(in, Wls92InboundHandlerTest.recorder(seen)).processRequest();
    // The handler put the decrypted message back through setRequestMessage. The body's only text
    // is the payload, so getTextContent gives 42; the factory argument is ignored, so null is
    // fine.
    assertEquals("42", in.getRequestMessage(null).getSOAPBody().getTextContent());
  }

  private static final String BODY = "<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'>"
      + "<soapenv:Body><m:order xmlns:m='urn:shop'>42</m:order></soapenv:Body></soapenv:Envelope>";

  /**
   * Takes the configuration name, so the outbound and inbound contexts each use their own MBean
   * name.
   */
  static class PolicyCtx extends WssPolicyContext implements IPolicyContext {
    PolicyCtx(String configuration) {
      super(configuration, true);
    }
  }

  /** The outbound request of a business service whose service key provider is keys. */
  private static WssOutboundContext outbound(final SOAPMessage[] msg, NormalizedExpression request,
      NormalizedExpression response, final Ref keys) {
    // A request security context that answers every call with null.
    final RequestSecurityContext rsc = host(RequestSecurityContext.class, (p, m, a) -> null);
    // Dispatches on the method name; anything unlisted returns null, which would fail for a method
    // returning a primitive other than isSoap12.
    return host(WssOutboundContext.class, (p, m, a) -> {
      switch (m.getName()) {
        case "getOperation": return "order";
        case "getEndpointURL": return "http://localhost/shop";
        case "getWssPolicyCtx": return new PolicyCtx(WLS92WSSProvider.SERVICE_BUS_OUTBOUND_WEBSERVICE_SECURITY_MBEAN_NAME);
        case "getRequestEffectivePolicy": return new WLSPolicyMetadataImpl(request).getPolicy();
        case "getResponseEffectivePolicy": return new WLSPolicyMetadataImpl(response).getPolicy();
        case "getLocalServiceProvider": return keys;
        case "getRequestSecurityContext": return rsc;
        case "getRequestMessage": return msg[0];
        // Keeps the handler's rewritten message in the shared array so the test can pass it on to
        // the inbound handler.
        case "setRequestMessage": msg[0] = (SOAPMessage) a[0]; return null;
        case "isSoap12": return false;
        default: return null;
      }
    });
  }

  /** The inbound request of the proxy. */
  private static WssInboundContext inbound(final SOAPMessage msg, NormalizedExpression request,
      NormalizedExpression response, final SecurableInboundService proxy) {
    // A one-element array, because a lambda can only capture effectively final locals;
    // setRequestMessage replaces its element.
    final SOAPMessage[] current = {msg};
    return host(WssInboundContext.class, (p, m, a) -> {
      switch (m.getName()) {
        case "getOperation": return "order";
        case "getEndpointURL": return "/shop/proxy";
        case "getWssPolicyCtx": return new PolicyCtx(WLS92WSSProvider.SERVICE_BUS_INBOUND_WEBSERVICE_SECURITY_MBEAN_NAME);
        case "getRequestEffectivePolicy": return new WLSPolicyMetadataImpl(request).getPolicy();
        case "getResponseEffectivePolicy": return new WLSPolicyMetadataImpl(response).getPolicy();
        case "getProxyService": return proxy;
        case "getRequestMessage": return current[0];
        case "setRequestMessage": current[0] = (SOAPMessage) a[0]; return null;
        case "isSoap12": return false;
        default: return null;
      }
    });
  }

  /** The security context service: runs the action as the subject. */
  private static SecurityContextService runAs() {
    // runAs runs the action passed as its second argument, a[1], on the calling thread and returns
    // its result. Any other method returns the string "subject".
    return host(SecurityContextService.class,
        (p, m, a) -> m.getName().equals("runAs") ? ((PrivilegedExceptionAction<?>) a[1]).run() : "subject");
  }

  @SuppressWarnings("unchecked")
  private static <T> T host(Class<T> type, InvocationHandler h) {
    // The proxy is defined in the interface's own class loader and implements just that one
    // interface.
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, h);
  }

  /**
   * Serializes the whole envelope, security header included, so a check on the text covers the
   * encrypted body as sent.
   */
  private static String text(SOAPMessage msg) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    msg.writeTo(out);
    return out.toString("UTF-8");
  }

  /**
   * Same trust store set-up as Wls92InboundHandlerTest: a temporary PKCS12 file holding the
   * certificate under the alias keys. Each property's previous value is saved before it is
   * overwritten.
   */
  private void trust(X509Certificate cert) throws Exception {
    KeyStore ks = KeyStore.getInstance("PKCS12");
    ks.load(null, null);
    ks.setCertificateEntry("keys", cert);
    File f = File.createTempFile("trust", ".p12");
    f.deleteOnExit();
    try (FileOutputStream out = new FileOutputStream(f)) {
      ks.store(out, "changeit".toCharArray());
    }
    for (String[] p : new String[][] {{"javax.net.ssl.trustStore", f.getPath()}, {"javax.net.ssl.trustStoreType", "PKCS12"},
        {"javax.net.ssl.trustStorePassword", "changeit"}}) {
      savedProps.put(p[0], System.getProperty(p[0]));
      System.setProperty(p[0], p[1]);
    }
  }
}
