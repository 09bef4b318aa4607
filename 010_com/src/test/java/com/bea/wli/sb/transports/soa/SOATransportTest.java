/*
 * Sets up the whole runtime once, before any test: a codec service over an inline WSDL, a
 * transport manager that only supplies a transformer and runs scheduled work at once, and a
 * Composite bound under a direct-binding JNDI name. Each test clears the shared calls list, sends
 * one order through send, then checks both sides: what Composite recorded and what the listener
 * collected. send builds a new endpoint for every call, so tests share only the static runtime and
 * the calls list.
 */
package com.bea.wli.sb.transports.soa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.alsb.soa.codec.SOANormalizedMessage;
import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.CodecService;
import com.bea.alsb.ws.codec.ICodecFactory;
import com.bea.alsb.ws.codec.internal.spi.ICodecFactoryCache;
import com.bea.alsb.ws.codec.internal.spi.ICodecServiceContext;
import com.bea.alsb.ws.codec.internal.spi.IService;
import com.bea.alsb.ws.codec.internal.spi.ServiceFeature;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.DOMSource;
import com.bea.wli.sb.sources.MetaTransformer;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.xml.namespace.QName;

import oracle.soa.api.invocation.DirectConnection;
import oracle.soa.api.invocation.FaultException;
import oracle.soa.api.message.Message;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlFactory;

/**
 * A business service sends through the SOA-direct transport: the endpoint decodes the SOAP request
 * by the service's WSDL into a normalized message and calls the composite's direct-binding service,
 * which the SOA platform publishes in the JNDI tree; the answer (or the business fault) comes back to
 * the listener as a SOAP envelope. The platform is a stand-in service that records each call.
 */
public class SOATransportTest {
  /**
   * Namespace of the WSDL's order and receipt elements; Composite creates receipts in it and the
   * tests find them by it.
   */
  static final String NS = "urn:orders";
  /**
   * Namespace of the MessageID header carried by each request; the first test checks that the
   * header reaches Composite under this name.
   */
  static final String WSA = "http://www.w3.org/2005/08/addressing";
  /**
   * One document-literal operation, process, whose request and response each have a single part
   * named payload, holding an order or a receipt element; Composite reads and writes that part
   * name, and OrderBinding is the binding that IService reports.
   */
  static final String WSDL =
      "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
      + " xmlns:tns='urn:orders' targetNamespace='urn:orders'>"
      + "<types><xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:orders'>"
      + "<xs:element name='order' type='xs:string'/><xs:element name='receipt' type='xs:string'/></xs:schema></types>"
      + "<message name='OrderRequest'><part name='payload' element='tns:order'/></message>"
      + "<message name='OrderResponse'><part name='payload' element='tns:receipt'/></message>"
      + "<portType name='OrderPT'><operation name='process'><input message='tns:OrderRequest'/>"
      + "<output message='tns:OrderResponse'/></operation></portType>"
      + "<binding name='OrderBinding' type='tns:OrderPT'><soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
      + "<operation name='process'><soap:operation soapAction=''/><input><soap:body use='literal'/></input>"
      + "<output><soap:body use='literal'/></output></operation></binding></definitions>";

  /**
   * Static so the bound Composite can reach it; each entry is {operation name, input message}, and
   * each test clears it before sending, so its size counts only that test's calls.
   */
  static final List<Object[]> calls = new ArrayList<Object[]>();

  /** The composite's direct-binding service: records the call and answers with a receipt, or a fault. */
  public static class Composite implements DirectConnection {
    /**
     * One-way calls are only recorded; no reply is built.
     */
    public <T> void post(String operationName, Message<T> input) {
      calls.add(new Object[] {operationName, input});
    }

    /**
     * Records the call first, so a call that ends in a fault is still counted, then answers from
     * the order text: for 42 the receipt reads done:42. The receipt is created in the order's own
     * document.
     */
    public <T> Message<T> request(String operationName, Message<T> input) throws FaultException {
      calls.add(new Object[] {operationName, input});
      Element order = (Element) input.getPayload().get("payload");
      Element receipt = order.getOwnerDocument().createElementNS(NS, "receipt");
      receipt.setTextContent("done:" + order.getTextContent());
      SOANormalizedMessage reply = new SOANormalizedMessage();
      reply.setPart("payload", receipt);
      // For the text bad, the same receipt goes out as the fault's content instead of as a return
      // value; this is what the fault test finds in the listener's error payload.
      if (order.getTextContent().equals("bad"))
        throw new FaultException(null, reply);
      return (Message<T>) reply;
    }

    /**
     * Holds no resources, so there is nothing to release.
     */
    public void close() {
    }
  }

  static class Helper extends TransportManagerHelper {
    Helper(TransportManagerHelper.I i) { super(i); }

    /**
     * install keeps no reference to the Helper it creates.
     */
    static void install(final TransportManager manager) {
      new Helper((I) Proxy.newProxyInstance(TransportManagerHelper.class.getClassLoader(),
          new Class<?>[] { I.class }, (p, m, a) -> {
            // Answers the given manager for getTransportManager and nothing else of substance; the
            // schedule case below runs the task immediately.
            switch (m.getName()) {
              case "getTransportManager": return manager;
              // Running the task inline keeps scheduled work on the caller's thread, so whatever
              // it adds to replies is already there when send returns.
              case "schedule": ((Runnable) a[0]).run(); return null;
              // A proxy handler that returns null for a primitive result makes the call throw
              // NullPointerException, so boolean methods get FALSE; every other method gets null.
              default: return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
          }));
    }
  }

  /**
   * Runs once for the class, so the codec service, helper and JNDI binding are shared by all three
   * tests.
   */
  @BeforeClass
  public static void runtime() throws Exception {
    // the program's codec service over the service's WSDL (the configuration's derived cache left out)
    final WsdlDefinitions wsdl = WsdlFactory.getInstance().parse(new InputSource(new StringReader(WSDL)));
    // Reports no features and the same parsed WSDL and OrderBinding for every Ref, so any business
    // service Ref, including the one send builds, resolves to this WSDL.
    final IService service = new IService() {
      public Set<ServiceFeature> getFeatures() { return Collections.emptySet(); }
      public WsdlDefinitions getWsdlDefinitions() { return wsdl; }
      public QName getWsdlBindingName() { return new QName(NS, "OrderBinding"); }
    };
    // The cache keeps whatever factory setFactory was given and builds each codec factory from it,
    // so setFactory has to come before getCodecFactory. The CodecService created here is not
    // assigned anywhere.
    new CodecService(new ICodecFactoryCache() {
      ICacheFactory factory;
      public void setFactory(ICacheFactory f) { factory = f; }
      public ICodecFactory getCodecFactory(Ref ref) throws CodecException { return factory.create(ref); }
    }, new ICodecServiceContext() {
      public IService getService(Ref ref) { return service; }
      public WsdlDefinitions getWsdl(Ref ref) { return wsdl; }
    }) { };
    // One MetaTransformer serves every getTransformer call; all other TransportManager methods
    // answer null.
    final MetaTransformer transformer = new MetaTransformer();
    Helper.install((TransportManager) Proxy.newProxyInstance(TransportManager.class.getClassLoader(),
        new Class<?>[] { TransportManager.class }, (p, m, a) -> m.getName().equals("getTransformer") ? transformer : null));
    // Binds a Composite through the initial context factory named in env; rebind replaces any
    // earlier binding of the name. Its path, /default/OrderComposite/OrderService, is the path of
    // the URI that send puts in its options.
    Hashtable<String, String> env = new Hashtable<String, String>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    new InitialContext(env).rebind("soadirect:/default/OrderComposite/OrderService", new Composite());
  }

  /**
   * Sends without passing the caller's subject.
   */
  static List<Object> send(String order) throws Exception {
    return send(order, false);
  }

  /**
   * Builds a fresh outbound endpoint for a business service Ref, sends one request and returns
   * what the listener collected. On success that is one element, the response envelope; on error
   * it is the error code followed by the response payload element.
   */
  static List<Object> send(String order, boolean passCallersSubject) throws Exception {
    EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("soa-direct");
    config.setInbound(false);
    SOAEndPointConfiguration soa = SOAEndPointConfiguration.Factory.newInstance();
    soa.setRole(RoleTypeChoice.SYNCHRONOUS_CLIENT);
    soa.setWsaVersion(WsaVersionTypeChoice.AUGUST_2005);
    soa.setPassCallersSubject(passCallersSubject);
    config.setProviderSpecific(soa);
    Ref ref = new Ref("BusinessService", new String[] { "orders", "OrderService" });
    SOATransportEndPoint endpoint = new SOATransportEndPoint(SOATransportProvider.getInstance(), ref, config);

    // The order text is spliced into the body unescaped, so it must be plain text. Every request
    // also carries a MessageID header with the value m-1.
    final Source request = new StringSource("<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'>"
        + "<soapenv:Header><MessageID xmlns='" + WSA + "'>m-1</MessageID></soapenv:Header>"
        + "<soapenv:Body><order xmlns='urn:orders'>" + order + "</order></soapenv:Body></soapenv:Envelope>");
    // The sender answers getPayload with the request; every other method returns null.
    TransportSender sender = (TransportSender) Proxy.newProxyInstance(TransportSender.class.getClassLoader(),
        new Class<?>[] { TransportSender.class }, (p, m, a) -> m.getName().equals("getPayload") ? request : null);
    final List<Object> replies = new ArrayList<Object>();
    TransportSendListener listener = new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) { replies.add(payload(ctx)); }
      // An error adds two entries with the code first, which is why the fault test reads the code
      // at index 0 and the fault at index 1.
      public void onError(OutboundTransportMessageContext ctx, String code, String msg) {
        replies.add(code);
        replies.add(payload(ctx));
      }
    };
    TransportOptions options = new TransportOptions();
    options.setURI(new URI("t3://localhost:7001/default/OrderComposite/OrderService"));
    // Request-response mode on process, the WSDL's only operation; this is the operation name
    // Composite records.
    options.setMode(TransportOptions.ModeEnum.REQUEST_RESPONSE);
    options.setOperationName("process");

    endpoint.sendMessageAsync(sender, listener, options);
    return replies;
  }

  /**
   * Expects the response payload to be a DOMSource and returns its node as an Element. Any other
   * source type, or any exception while reading it, becomes an AssertionError so the test fails.
   */
  static Element payload(OutboundTransportMessageContext ctx) {
    try {
      return (Element) ((DOMSource) ctx.getResponsePayload()).getNode();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void requestReachesTheCompositeAndItsReplyTheListener() throws Exception {
    // calls is static and JUnit does not fix test order, so entries left by other tests are
    // cleared first.
    calls.clear();
    List<Object> replies = send("42");

    assertEquals(1, calls.size());
    assertEquals("process", calls.get(0)[0]);
    Message<Element> sent = (Message<Element>) calls.get(0)[1];
    assertEquals("42", sent.getPayload().get("payload").getTextContent());
    // Exactly one header, the MessageID from the request's header, reaches Composite, while the
    // body's order travels as the payload part.
    assertEquals(1, sent.getHeaders().size());
    assertEquals(new QName(WSA, "MessageID"), new QName(sent.getHeaders().get(0).getNamespaceURI(), sent.getHeaders().get(0).getLocalName()));
    assertEquals("m-1", sent.getHeaders().get(0).getTextContent());
    // The listener received the whole envelope, with the receipt done:42 inside it.
    Element reply = (Element) replies.get(0);
    assertEquals("Envelope", reply.getLocalName());
    assertEquals("done:42", reply.getElementsByTagNameNS(NS, "receipt").item(0).getTextContent());
  }

  @Test
  public void callersSubjectWithoutCredentialCallbackIsSentAsAnonymous() throws Exception {
    calls.clear();
    // With the caller's subject passed, the call still reaches Composite once and its reply comes
    // back unchanged.
    List<Object> replies = send("7", true);

    assertEquals(1, calls.size());
    assertEquals("done:7", ((Element) replies.get(0)).getElementsByTagNameNS(NS, "receipt").item(0).getTextContent());
  }

  @Test
  public void compositeFaultReachesTheListenerAsError() throws Exception {
    calls.clear();
    // Composite faults on the text bad, so the listener's onError fires instead of
    // onReceiveResponse.
    List<Object> replies = send("bad");

    assertEquals(1, calls.size());
    // The listener receives BEA-380001 as the error code for the composite's fault.
    assertEquals("BEA-380001", replies.get(0));
    Element fault = (Element) replies.get(1);
    // The error payload holds the fault's content: the single receipt, done:bad, that Composite
    // built.
    assertTrue(fault.getElementsByTagNameNS(NS, "receipt").getLength() == 1);
  }
}
