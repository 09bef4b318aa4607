/*
 * Calls SBDispatcherBean.invoke directly with a SOA normalized message and checks what comes back,
 * with the runtime around it faked. @BeforeClass binds a transaction manager in JNDI, builds a
 * CodecService from the inline WSDL, installs a runtime helper that returns the proxy's service
 * info and pipeline, and creates the inbound endpoint. The pipeline fake answers synchronously
 * from reply, chosen by the order text: a receipt, a SOAP fault for "none", or a
 * TransportException for "stop".
 */
package com.bea.wli.sb.transports.sb.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.bea.alsb.soa.codec.SOACodecUtil;
import com.bea.alsb.soa.codec.SOANormalizedMessage;
import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.CodecService;
import com.bea.alsb.ws.codec.ICodecFactory;
import com.bea.alsb.ws.codec.internal.spi.ICodecFactoryCache;
import com.bea.alsb.ws.codec.internal.spi.ICodecServiceContext;
import com.bea.alsb.ws.codec.internal.spi.IService;
import com.bea.alsb.ws.codec.internal.spi.ServiceFeature;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.sources.DOMSource;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.client.SBMessageContext;
import com.bea.wli.sb.transports.client.SBTransportException;
import com.bea.wli.sb.transports.client.SBTransportOptions;
import com.bea.wli.sb.transports.client.SOAMessage;
import com.bea.wli.sb.transports.client.impl.SBMessageContextImpl;
import com.bea.wli.sb.transports.sb.SBEndPointConfiguration;
import com.bea.wli.sb.transports.sb.SBTransportProvider;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Set;

import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.TransactionManager;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.soa.api.message.Message;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlFactory;

/**
 * A SOA composite calls a WSDL proxy over the SB transport: the dispatcher encodes the normalized
 * message by the proxy's WSDL into the SOAP request the pipeline reads, and decodes the pipeline's
 * reply (or its SOAP fault) back into a normalized message. The pipeline here answers a receipt,
 * or a fault for the order "none".
 */
public class SBDispatcherBeanTest {
  static final String NS = "urn:orders";
  /**
   * A document-literal SOAP binding with one operation, process, whose input part payload is an
   * order element and whose output part payload is a receipt element; invoke uses the same
   * operation and part names.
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

  static class Helper extends TransportManagerHelper {
    Helper(TransportManagerHelper.I i) { super(i); }

    /** The service bus runtime: the proxy's service info, and its pipeline. */
    static void install(final ServiceInfo info, final TransportManager pipeline) {
      new Helper((I) Proxy.newProxyInstance(TransportManagerHelper.class.getClassLoader(),
          new Class<?>[] { I.class }, (p, m, a) -> {
            // Only these three calls get answers; other boolean methods answer false, since a
            // proxy may not return null for a primitive.
            switch (m.getName()) {
              case "getTransportManager": return pipeline;
              case "isRuntimeEnabled": return Boolean.TRUE;
              case "getServiceInfo": return info;
              default: return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
          }));
    }
  }

  @BeforeClass
  public static void runtime() throws Exception {
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    // Every method of this transaction manager returns null.
    new InitialContext().rebind("javax.transaction.TransactionManager", Proxy.newProxyInstance(
        TransactionManager.class.getClassLoader(), new Class<?>[] { TransactionManager.class }, (p, m, a) -> null));
    // Parsed once and shared by the IService and the codec context, so both see the same
    // definitions.
    final WsdlDefinitions wsdl = WsdlFactory.getInstance().parse(new InputSource(new StringReader(WSDL)));
    final IService service = new IService() {
      public Set<ServiceFeature> getFeatures() { return Collections.emptySet(); }
      public WsdlDefinitions getWsdlDefinitions() { return wsdl; }
      public QName getWsdlBindingName() { return new QName(NS, "OrderBinding"); }
    };
    // The CodecService is not kept, so its use rests on what its constructor does with these two
    // arguments. getCodecFactory needs setFactory to have run first, or factory is null, and each
    // call creates a new factory.
    new CodecService(new ICodecFactoryCache() {
      ICacheFactory factory;
      public void setFactory(ICacheFactory f) { factory = f; }
      public ICodecFactory getCodecFactory(Ref ref) throws CodecException { return factory.create(ref); }
    }, new ICodecServiceContext() {
      public IService getService(Ref ref) { return service; }
      public WsdlDefinitions getWsdl(Ref ref) { return wsdl; }
    }) { };

    // The proxy's ref; the same object goes into ServiceInfo and the Create fake.
    final Ref ref = new Ref("ProxyService", new String[] { "orders", "OrderIntake" });
    final EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("sb");
    config.setInbound(true);
    config.addNewURI().setValue("OrderIntake");
    config.setProviderSpecific(SBEndPointConfiguration.Factory.newInstance());
    final BindingTypeInfo soap = (BindingTypeInfo) Proxy.newProxyInstance(BindingTypeInfo.class.getClassLoader(),
        new Class<?>[] { BindingTypeInfo.class }, (p, m, a) -> m.getName().equals("getType") ? BindingTypeInfo.BindingTypeEnum.SOAP : null);
    // receiveMessage runs reply on the calling thread, so the response is in place before
    // receiveMessage returns.
    final TransportManager pipeline = (TransportManager) Proxy.newProxyInstance(TransportManager.class.getClassLoader(),
        new Class<?>[] { TransportManager.class }, (p, m, a) -> {
          if (m.getName().equals("receiveMessage"))
            reply((InboundTransportMessageContext) a[0]);
          return null;
        });
    Helper.install(new ServiceInfo(ref, config, soap), pipeline);
    SBTransportProvider.getInstance().createEndPoint((EndPointOperations.Create) Proxy.newProxyInstance(
        EndPointOperations.Create.class.getClassLoader(), new Class<?>[] { EndPointOperations.Create.class },
        (p, m, a) -> m.getName().equals("getRef") ? ref : m.getName().equals("getEndPointConfiguration") ? config : null));
  }

  /** The proxy's pipeline: a receipt for the SOAP request's order, a SOAP fault for the order "none". */
  static void reply(InboundTransportMessageContext ctx) throws Exception {
    // The request reaches the pipeline as a DOMSource over the whole SOAP envelope, so the order
    // is searched by namespace, e.g. "42" from the order element.
    Element envelope = (Element) ((DOMSource) ctx.getRequestPayload()).getNode();
    String order = envelope.getElementsByTagNameNS(NS, "order").item(0).getTextContent();
    // Throws with a full fault envelope as payload; the third test only checks that some error
    // payload comes back.
    if (order.equals("stop"))
      throw new TransportException("pipeline stopped", new StringSource("<soapenv:Envelope"
          + " xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'><soapenv:Body><soapenv:Fault>"
          + "<faultcode xmlns:o='urn:orders'>o:OutOfStock</faultcode><faultstring>stopped</faultstring>"
          + "<detail><o:stock xmlns:o='urn:orders'>0</o:stock></detail></soapenv:Fault></soapenv:Body></soapenv:Envelope>"));
    ResponseMetaData md = ctx.createResponseMetaData();
    // For "42" the body is <receipt xmlns='urn:orders'>done:42</receipt> and no response code is
    // set.
    String body = "<receipt xmlns='urn:orders'>done:" + order + "</receipt>";
    // Response code 1 with a Fault body; the second test expects this to arrive as error code
    // BEA-380001 with fault type {urn:orders}OutOfStock and a part stock holding "0".
    if (order.equals("none")) {
      md.setResponseCode(1);
      body = "<soapenv:Fault><faultcode xmlns:o='urn:orders'>o:OutOfStock</faultcode><faultstring>no stock</faultstring>"
          + "<detail><o:stock xmlns:o='urn:orders'>0</o:stock></detail></soapenv:Fault>";
    }
    ctx.setResponseMetaData(md);
    ctx.setResponsePayload(new StringSource("<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'>"
        + "<soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>"));
    // Closing hands the response back to the dispatcher; metadata and payload are set before it.
    ctx.close(new TransportOptions());
  }

  static SBMessageContext invoke(String order) throws Exception {
    // The part element is in urn:orders, the namespace of the WSDL's order element.
    Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElementNS(NS, "order");
    e.setTextContent(order);
    SOANormalizedMessage request = new SOANormalizedMessage();
    request.setPart("payload", e);
    SBMessageContextImpl msg = new SBMessageContextImpl();
    msg.setRequestPayload(new SOAMessage(request));
    SBTransportOptions options = new SBTransportOptions();
    options.setOperationName("process");
    // A fresh bean per call, given a session context whose boolean methods answer false and whose
    // other methods answer null.
    SBDispatcherBean bean = new SBDispatcherBean();
    bean.setSessionContext((SessionContext) Proxy.newProxyInstance(SessionContext.class.getClassLoader(),
        new Class<?>[] { SessionContext.class }, (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : null));
    return bean.invoke(msg, "sb://localhost/OrderIntake", options);
  }

  @Test
  public void soaMessageReachesThePipelineAndItsReplyComesBackNormalized() throws Exception {
    // The unchecked cast assumes the reply's SOAMessage holds a Message of Element.
    Message<Element> reply = (Message<Element>) ((SOAMessage) invoke("42").getResponsePayload()).getMessage();

    // The reply part keeps the name payload from the WSDL's output message.
    assertEquals("done:42", reply.getPayload().get("payload").getTextContent());
    // Compared as QNames, so the prefix of the decoded element does not matter.
    assertEquals(new QName(NS, "receipt"), new QName(reply.getPayload().get("payload").getNamespaceURI(),
        reply.getPayload().get("payload").getLocalName()));
  }

  @Test
  public void soapFaultComesBackAsAFaultMessageOfItsType() throws Exception {
    try {
      invoke("none");
      fail("the pipeline answered a fault");
    } catch (SBTransportException e) {
      // The fault reply arrives as an exception, not as a response payload.
      assertEquals("BEA-380001", e.getErrorCode());
      Message<Element> fault = (Message<Element>) ((SOAMessage) e.getErrorPayload()).getMessage();
      assertEquals("{urn:orders}OutOfStock", fault.getProperty(SOACodecUtil.FAULT_MSG_TYPE));
      assertEquals("0", fault.getPayload().get("stock").getTextContent());
    }
  }

  @Test
  public void pipelineErrorWithAPayloadKeepsItsPayload() throws Exception {
    try {
      invoke("stop");
      fail("the pipeline failed");
    } catch (SBTransportException e) {
      // Only presence is checked, not the envelope's content.
      assertNotNull(e.getErrorPayload());
    }
  }
}
