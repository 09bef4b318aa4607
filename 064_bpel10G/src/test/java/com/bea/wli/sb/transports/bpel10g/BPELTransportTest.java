/*
 * Drives one outbound call through BPELTransportEndpoint and checks both sides of it. runtime()
 * runs once for the class and sets up the debug logger, a codec service that resolves every Ref to
 * the order WSDL, a TransportManagerHelper whose schedule runs work inline, and an Engine bound in
 * JNDI. send() builds a sync-client endpoint and a SOAP request, calls sendMessageAsync and
 * returns what the listener collected. Because scheduled work runs on the caller's thread, that
 * list is complete when send returns. Engine writes each call into the static calls list, which
 * the first test reads back to see the message the process received.
 */
package com.bea.wli.sb.transports.bpel10g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.CodecService;
import com.bea.alsb.ws.codec.ICodecFactory;
import com.bea.alsb.ws.codec.internal.spi.ICodecFactoryCache;
import com.bea.alsb.ws.codec.internal.spi.IService;
import com.bea.alsb.ws.codec.internal.spi.ServiceFeature;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.codec.ICodecServiceProvider;
import com.bea.wli.sb.codec.CodecServiceContext;
import com.bea.wli.sb.debug.ALSBDebugLoggerService;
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
import com.bea.wli.sb.transports.bpel10G.BPEL10GEndpointConfiguration;
import com.bea.wli.sb.transports.bpel10G.RoleTypeChoice;
import com.oracle.bpel.client.BPELFault;
import com.oracle.bpel.client.NormalizedMessage;
import com.oracle.bpel.client.ServerException;
import com.oracle.bpel.client.delivery.IDeliveryService;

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
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlFactory;

/**
 * A business service sends through the BPEL 10g transport: the endpoint decodes the SOAP request
 * by the service's WSDL into the process's message, looks up the engine's delivery service in the
 * domain's JNDI tree and calls the process; the engine's answer comes back to the listener as a SOAP
 * envelope. The BPEL engine is a stand-in bound in the in-memory JNDI tree that records each call.
 */
public class BPELTransportTest {
  /**
   * Namespace of the schema elements order and receipt; Engine builds the receipt in it, and the
   * tests look elements up by it.
   */
  static final String NS = "urn:orders";
  /**
   * Declares one document-literal operation, process, whose request and response messages each
   * have a single part named payload. Engine reads and writes the part by that name, and the first
   * test expects the OrderRequest message type.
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
   * Holds one entry per engine call: process, revision, operation, message. It is static because
   * the tests reach the engine only through JNDI, and both tests share it, so the first one clears
   * it before sending.
   */
  static final List<Object[]> calls = new ArrayList<Object[]>();

  /** The BPEL engine's delivery service: records the call and answers with a receipt. */
  public static class Engine implements IDeliveryService {
    public void post(String process, String revision, String operation, NormalizedMessage message) {
      calls.add(new Object[] {process, revision, operation, message});
    }

    public void post(String process, String revision, String link, String role, String operation, NormalizedMessage message) {
      calls.add(new Object[] {process, revision, operation, message});
    }

    /**
     * Answers with a receipt whose text is done: plus the order's text, so order 42 gives done:42.
     * Order text bad is thrown instead, as a process fault.
     */
    public NormalizedMessage request(String process, String revision, String operation, NormalizedMessage message)
        throws ServerException {
      calls.add(new Object[] {process, revision, operation, message});
      Element order = message.getPayload().get("payload");
      // The receipt is made before the fault check so that the fault path carries the same
      // element, with text done:bad, which the second test finds inside the SOAP Fault.
      Element receipt = order.getOwnerDocument().createElementNS(NS, "receipt");
      receipt.setTextContent("done:" + order.getTextContent());
      if (order.getTextContent().equals("bad")) {
        // The fault, named rejected in NS, holds the receipt as part reason and leaves wrapped in
        // a ServerException, the failure this method declares.
        BPELFault fault = new BPELFault(new QName(NS, "rejected"));
        fault.getParts().put("reason", receipt);
        throw new ServerException("process fault", fault);
      }
      NormalizedMessage reply = new NormalizedMessage();
      reply.addPart("payload", receipt);
      return reply;
    }

    public NormalizedMessage request(String process, String revision, String link, String role, String operation, NormalizedMessage message)
        throws ServerException {
      // Delegates to the four-argument request, so a call through this overload is recorded once,
      // without link and role.
      return request(process, revision, operation, message);
    }
  }

  static class Helper extends TransportManagerHelper {
    Helper(TransportManagerHelper.I i) { super(i); }

    static void install(final TransportManager manager) {
      new Helper((I) Proxy.newProxyInstance(TransportManagerHelper.class.getClassLoader(),
          new Class<?>[] { I.class }, (p, m, a) -> {
            switch (m.getName()) {
              case "getTransportManager": return manager;
              // Runs the task at once on the calling thread, so sendMessageAsync has done its work
              // and reached the listener before it returns.
              case "schedule": ((Runnable) a[0]).run(); return null;
              // A proxy that returns null for a primitive boolean result would throw
              // NullPointerException, so boolean methods get false and all others get null.
              default: return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
          }));
    }
  }

  @BeforeClass
  public static void runtime() throws Exception {
    ALSBDebugLoggerService.init(); // as the service bus's starter does
    final WsdlDefinitions wsdl = WsdlFactory.getInstance().parse(new InputSource(new StringReader(WSDL)));
    // Codec provider for type BusinessService, the type of the Ref built in send. It ignores which
    // Ref is asked for and always gives a service with no features, this WSDL and OrderBinding.
    ICodecServiceProvider services = new ICodecServiceProvider() {
      public String getTypeID() { return "BusinessService"; }

      public IService getService(Ref ref) {
        return new IService() {
          public Set<ServiceFeature> getFeatures() { return Collections.emptySet(); }
          public WsdlDefinitions getWsdlDefinitions() { return wsdl; }
          public QName getWsdlBindingName() { return new QName(NS, "OrderBinding"); }
        };
      }
    };
    // the codec factories without the config framework's derived cache: made on each lookup
    new CodecService(new ICodecFactoryCache() {
      ICacheFactory factory;

      public void setFactory(ICacheFactory factory) { this.factory = factory; }

      // Makes a new factory on each lookup through the factory that CodecService passed to
      // setFactory, so setFactory must have run first.
      public ICodecFactory getCodecFactory(Ref ref) throws CodecException { return factory.create(ref); }
    }, new CodecServiceContext(services)) {
    };
    final MetaTransformer transformer = MetaTransformer.getDefaultTransformer();
    // Only getTransformer answers, with the default MetaTransformer; every other TransportManager
    // method returns null.
    Helper.install((TransportManager) Proxy.newProxyInstance(TransportManager.class.getClassLoader(),
        new Class<?>[] { TransportManager.class }, (p, m, a) -> m.getName().equals("getTransformer") ? transformer : null));
    Hashtable<String, String> env = new Hashtable<String, String>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    // rebind, unlike bind, replaces an existing binding under this name instead of failing. This
    // binds the one Engine instance whose calls the tests read from calls.
    new InitialContext(env).rebind("orders/DeliveryService", new Engine());
  }

  static List<Object> send(String order) throws Exception {
    EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("bpel-10g");
    config.setInbound(false);
    BPEL10GEndpointConfiguration bpel = BPEL10GEndpointConfiguration.Factory.newInstance();
    bpel.setRole(RoleTypeChoice.SYNC_CLIENT);
    config.setProviderSpecific(bpel);
    // Its type equals the codec provider's type id, BusinessService.
    Ref ref = new Ref("BusinessService", new String[] { "orders", "OrderProcess" });
    BPELTransportEndpoint endpoint = new BPELTransportEndpoint(BPELTransportProvider.instance(), ref, config);

    // The WS-Addressing MessageID m-1 is what the first test expects as the conversationId
    // property. The body holds one order element in NS carrying the given text.
    final Source request = new StringSource("<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'>"
        + "<soapenv:Header><MessageID xmlns='http://schemas.xmlsoap.org/ws/2003/03/addressing'>m-1</MessageID></soapenv:Header>"
        + "<soapenv:Body><order xmlns='urn:orders'>" + order + "</order></soapenv:Body></soapenv:Envelope>");
    TransportSender sender = (TransportSender) Proxy.newProxyInstance(TransportSender.class.getClassLoader(),
        new Class<?>[] { TransportSender.class }, (p, m, a) -> m.getName().equals("getPayload") ? request : null);
    final List<Object> replies = new ArrayList<Object>();
    // A response adds one element, the reply envelope. An error adds the error code and then the
    // envelope, so the type of entry 0 tells which path ran.
    TransportSendListener listener = new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) { replies.add(payload(ctx)); }
      public void onError(OutboundTransportMessageContext ctx, String code, String msg) {
        replies.add(code);
        replies.add(payload(ctx));
      }
    };
    TransportOptions options = new TransportOptions();
    // The revision 1.0 that the first test expects appears only in this URI.
    options.setURI(new URI("t3://localhost:7001/orders/OrderProcess/1.0"));
    options.setOperationName("process");

    endpoint.sendMessageAsync(sender, listener, options);
    return replies;
  }

  /**
   * The response payload must be a DOMSource whose node is an Element; a wrong type or any other
   * exception is rethrown as AssertionError.
   */
  static Element payload(OutboundTransportMessageContext ctx) {
    try {
      return (Element) ((DOMSource) ctx.getResponsePayload()).getNode();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void requestReachesTheProcessAndItsReplyTheListener() throws Exception {
    // JUnit does not fix the test order, and the other test also calls the engine. Emptying the
    // list here makes the single entry belong to this send.
    calls.clear();
    List<Object> replies = send("42");

    assertEquals(1, calls.size());
    assertEquals("OrderProcess", calls.get(0)[0]);
    assertEquals("1.0", calls.get(0)[1]);
    assertEquals("process", calls.get(0)[2]);
    NormalizedMessage sent = (NormalizedMessage) calls.get(0)[3];
    assertEquals(new QName(NS, "OrderRequest"), sent.getMessageType());
    assertEquals("42", sent.getPayload().get("payload").getTextContent());
    assertEquals("m-1", sent.getProperty("conversationId"));
    assertNull(sent.getProperty("transaction"));
    Element reply = (Element) replies.get(0);
    assertEquals("Envelope", reply.getLocalName());
    assertEquals("done:42", reply.getElementsByTagNameNS(NS, "receipt").item(0).getTextContent());
  }

  @Test
  public void processFaultReachesTheListenerAsSoapFault() throws Exception {
    List<Object> replies = send("bad");

    assertEquals("BEA-380001", replies.get(0));
    // The Fault is looked up in the SOAP 1.1 envelope namespace, and the receipt the engine put in
    // part reason must be found inside it.
    Element fault = (Element) ((Element) replies.get(1)).getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Fault").item(0);
    assertEquals("done:bad", fault.getElementsByTagNameNS(NS, "receipt").item(0).getTextContent());
  }
}
