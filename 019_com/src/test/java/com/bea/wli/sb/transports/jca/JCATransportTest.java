package com.bea.wli.sb.transports.jca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.alsb.platform.DomainConfiguration;
import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.CodecService;
import com.bea.alsb.ws.codec.ICodecFactory;
import com.bea.alsb.ws.codec.internal.spi.ICodecFactoryCache;
import com.bea.alsb.ws.codec.internal.spi.IService;
import com.bea.alsb.ws.codec.internal.spi.ServiceFeature;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.ALSBLifecycleAdapter;
import com.bea.wli.sb.ALSBLifecycleListener;
import com.bea.wli.sb.codec.CodecServiceContext;
import com.bea.wli.sb.codec.ICodecServiceProvider;
import com.bea.wli.sb.debug.ALSBDebugLoggerService;
import com.bea.wli.sb.resources.config.JcaDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.jca.JcaEntryHelper;
import com.bea.wli.sb.resources.jca.JcaInitializer;
import com.bea.wli.sb.resources.schema.SchemaInitializer;
import com.bea.wli.sb.resources.url.RegisterUrlHandlerPackage;
import com.bea.wli.sb.resources.wsdl.WsdlInitializer;
import com.bea.wli.sb.resources.wspolicy.WsPolicyInitializer;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.sources.DOMSource;
import com.bea.wli.sb.sources.MetaTransformer;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.tip.adapter.sa.api.NormalizedMessage;
import oracle.tip.adapter.sa.impl.JCABindingFactoryImpl;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlFactory;

/**
 * The JCA transport between the service bus and a file adapter: an endpoint reads the service's
 * WSDL and the adapter's .jca file (resources of the configuration) through servicebus: URLs and
 * binds the adapter's interaction or activation; the codec turns a business service's SOAP request
 * into the adapter's normalized message, and a message the adapter delivers into the proxy's SOAP
 * request. The adapter framework is a stand-in that keeps what its outbound references are sent
 * and delivers messages to its active inbound services.
 */
public class JCATransportTest {
  @ClassRule
  public static TemporaryFolder domain = new TemporaryFolder();

  static final String NS = "urn:orders";
  static final String WSDL =
      "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
      + " xmlns:tns='urn:orders' targetNamespace='urn:orders'>"
      + "<types><xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:orders'>"
      + "<xs:element name='order' type='xs:string'/></xs:schema></types>"
      + "<message name='WriteRequest'><part name='body' element='tns:order'/></message>"
      + "<portType name='Write_ptt'><operation name='Write'><input message='tns:WriteRequest'/></operation>"
      + "<operation name='Receive'><input message='tns:WriteRequest'/></operation></portType>"
      + "<binding name='Write_binding' type='tns:Write_ptt'><soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
      + "<operation name='Write'><soap:operation soapAction='Write'/><input><soap:body use='literal'/></input></operation>"
      + "<operation name='Receive'><soap:operation soapAction='Receive'/><input><soap:body use='literal'/></input></operation>"
      + "</binding></definitions>";
  static final String JCA =
      "<adapter-config name='WriteOrder' adapter='File Adapter' xmlns='http://platform.integration.oracle/blocks/adapter/fw/metadata'>"
      + "<connection-factory location='eis/FileAdapter'/>"
      + "<endpoint-interaction portType='Write_ptt' operation='Write'>"
      + "<interaction-spec className='oracle.tip.adapter.file.outbound.FileInteractionSpec'>"
      + "<property name='FileNamingConvention' value='order_%SEQ%.xml'/></interaction-spec>"
      + "</endpoint-interaction>"
      + "<endpoint-activation portType='Write_ptt' operation='Receive'>"
      + "<activation-spec className='oracle.tip.adapter.file.inbound.FileActivationSpec'/></endpoint-activation></adapter-config>";

  static final Ref SERVICE = new Ref("BusinessService", new String[] { "orders", "WriteOrder" });
  static final Ref PROXY = new Ref("ProxyService", new String[] { "orders", "ReceiveOrder" });
  static final List<Object[]> received = new ArrayList<Object[]>();
  static final Ref WSDL_REF = new Ref("WSDL", new String[] { "orders", "WriteOrder" });
  static final Ref JCA_REF = new Ref("JCA", new String[] { "orders", "WriteOrder" });

  /** The service bus runtime behind TransportManagerHelper, for this runtime server. */
  static class Helper extends TransportManagerHelper {
    Helper(TransportManagerHelper.I i) { super(i); }

    static void install(final TransportManager manager, final ServiceInfo info) {
      new Helper((I) Proxy.newProxyInstance(TransportManagerHelper.class.getClassLoader(),
          new Class<?>[] { I.class }, (p, m, a) -> {
            switch (m.getName()) {
              case "getTransportManager": return manager;
              case "getServiceInfo": return info;
              case "isRuntimeEnabled": return Boolean.TRUE;
              case "schedule": ((Runnable) a[0]).run(); return null;
              default: return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
          }));
    }
  }

  @BeforeClass
  public static void runtime() throws Exception {
    ALSBDebugLoggerService.init();
    RegisterUrlHandlerPackage.register();
    final String install = domain.newFolder("install").getPath();
    // a runtime server without configuration management
    final Platform platform = (Platform) Proxy.newProxyInstance(Platform.class.getClassLoader(),
        new Class<?>[] { Platform.class, InstanceConfiguration.class, DomainConfiguration.class },
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") || m.getName().equals("getDomainConfiguration") ? p
            : m.getName().equals("getOSBInstallDirectory") ? install : m.getReturnType() == boolean.class ? false : null);
    PlatformFactory.init(platform);
    final ConfigService cs = StandaloneConfigService.createConfigService(domain.newFolder("domain").getPath(),
        "jca-test", new ProductInfo("Test", "1.0"), domain.newFolder("tmp"));
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) { });
    ALSBLifecycleListener.Context context = (ALSBLifecycleListener.Context) Proxy.newProxyInstance(
        ALSBLifecycleListener.Context.class.getClassLoader(), new Class<?>[] { ALSBLifecycleListener.Context.class },
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.getName().equals("getPlatform") ? platform : null);
    for (ALSBLifecycleAdapter initializer : new ALSBLifecycleAdapter[] {
        new SchemaInitializer(), new WsPolicyInitializer(), new WsdlInitializer(), new JcaInitializer() }) {
      initializer.setContext(context);
      initializer.init();
    }
    cs.start();
    // the service's WSDL and the adapter's .jca file, committed to the configuration
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", WSDL_REF.getParentRef(), LocationProperties.DEFAULT_PROPS);
    WsdlEntryDocument entry = WsdlEntryDocument.Factory.newInstance();
    entry.addNewWsdlEntry().setWsdl(WSDL);
    entry.getWsdlEntry().setTargetNamespace(NS);
    CreateResourceTask.createResource(cs, "s1", WSDL_REF, entry);
    JcaDependenciesType deps = JcaDependenciesType.Factory.newInstance();
    deps.addNewWsdlRef().setRef(WSDL_REF.getFullName());
    CreateResourceTask.createResource(cs, "s1", JCA_REF, JcaEntryHelper.createEntry(JCA_REF, null, JCA, deps));
    cs.getSessionMBean().commitSession("s1");

    final WsdlDefinitions wsdl = WsdlFactory.getInstance().parse(new InputSource(new StringReader(WSDL)));
    final IService service = new IService() {
      public Set<ServiceFeature> getFeatures() { return Collections.emptySet(); }
      public WsdlDefinitions getWsdlDefinitions() { return wsdl; }
      public QName getWsdlBindingName() { return new QName(NS, "Write_binding"); }
    };
    ICodecServiceProvider business = new ICodecServiceProvider() {
      public String getTypeID() { return "BusinessService"; }
      public IService getService(Ref ref) { return service; }
    };
    ICodecServiceProvider proxies = new ICodecServiceProvider() {
      public String getTypeID() { return "ProxyService"; }
      public IService getService(Ref ref) { return service; }
    };
    new CodecService(new ICodecFactoryCache() {
      ICacheFactory factory;

      public void setFactory(ICacheFactory factory) { this.factory = factory; }

      public ICodecFactory getCodecFactory(Ref ref) throws CodecException { return factory.create(ref); }
    }, new CodecServiceContext(business, proxies)) {
    };
    final MetaTransformer transformer = MetaTransformer.getDefaultTransformer();
    BindingTypeInfo binding = (BindingTypeInfo) Proxy.newProxyInstance(BindingTypeInfo.class.getClassLoader(),
        new Class<?>[] { BindingTypeInfo.class }, (p, m, a) -> m.getName().equals("getWsdlRef") ? WSDL_REF : null);
    Helper.install((TransportManager) Proxy.newProxyInstance(TransportManager.class.getClassLoader(),
        new Class<?>[] { TransportManager.class }, (p, m, a) -> {
          if (m.getName().equals("receiveMessage")) {
            received.add(a);
          }
          return m.getName().equals("getTransformer") ? transformer : null;
        }),
        new ServiceInfo(SERVICE, null, binding));
  }

  /** The creation of a JCA endpoint of the file adapter's operation, outbound (business service) or inbound (proxy). */
  static EndPointOperations.Create create(final Ref ref, boolean inbound, String operation) {
    JCAEndPointConfiguration jca = JCAEndPointConfiguration.Factory.newInstance();
    jca.addNewJcaFile().setRef(JCA_REF.getFullName());
    jca.setAdapterName("File Adapter");
    jca.setAdapterType("FILE");
    jca.setAlwaysUseWsdl(true);
    jca.setConnectionMode(ConnectionModeType.MANAGED);
    (inbound ? jca.addNewInboundProperties() : jca.addNewOutboundProperties()).addNewOperationProperties().setOperationName(operation);
    final EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("jca");
    config.setInbound(inbound);
    config.addNewURI().setValue("jca://eis/FileAdapter");
    config.setProviderSpecific(jca);
    final java.util.Map<Object, Object> scratch = new HashMap<Object, Object>();
    return new EndPointOperations.Create() {
      public EndPointOperations.EndPointOperationTypeEnum getType() { return EndPointOperations.EndPointOperationTypeEnum.CREATE; }
      public Ref getRef() { return ref; }
      public boolean isCompensating() { return false; }
      public java.util.Map getScratchPad() { return scratch; }
      public EndPointConfiguration getEndPointConfiguration() { return config; }
      public boolean isNew() { return true; }
      public boolean isEnabled() { return true; }
    };
  }

  @Test
  public void oneWaySendReachesTheAdapterAsNormalizedMessage() throws Exception {
    final JCATransportEndpoint ep = (JCATransportEndpoint) JCATransportProvider.getInstance().createEndPoint(create(SERVICE, false, "Write"));
    final StringSource request = new StringSource("<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'>"
        + "<soapenv:Body><order xmlns='urn:orders'>42 widgets</order></soapenv:Body></soapenv:Envelope>");
    final JCARequestMetaDataImpl metaData = new JCARequestMetaDataImpl(new JCARequestHeadersImpl());
    ServiceTransportSender sender = (ServiceTransportSender) Proxy.newProxyInstance(ServiceTransportSender.class.getClassLoader(),
        new Class<?>[] { ServiceTransportSender.class }, (p, m, a) -> m.getName().equals("getEndPoint") ? ep
            : m.getName().equals("getPayload") ? request : m.getName().equals("getMetaData") ? metaData : null);
    final List<OutboundTransportMessageContext> responses = new ArrayList<OutboundTransportMessageContext>();
    TransportSendListener listener = new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) { responses.add(ctx); }
      public void onError(OutboundTransportMessageContext ctx, String code, String msg) { throw new AssertionError(code + " " + msg); }
    };
    TransportOptions options = new TransportOptions();
    options.setURI(new URI("jca://eis/FileAdapter"));
    options.setOperationName("Write");
    options.setMode(TransportOptions.ModeEnum.REQUEST_ONLY);

    JCATransportProvider.getInstance().sendMessageAsync(sender, listener, options);

    assertEquals(1, JCABindingFactoryImpl.SENT.size());
    NormalizedMessage sent = JCABindingFactoryImpl.SENT.get(0);
    assertEquals(new QName(NS, "WriteRequest"), sent.getMessageType());
    assertEquals("order", sent.getPayload().getLocalName());
    assertEquals("42 widgets", sent.getPayload().getTextContent());
    assertEquals(1, responses.size());
    assertTrue(responses.get(0).getResponsePayload() == null);
  }

  @Test
  public void messageTheAdapterDeliversReachesTheProxyAsSoapRequest() throws Exception {
    EndPointOperations.Create create = create(PROXY, true, "Receive");
    JCATransportProvider.getInstance().createEndPoint(create);
    JCATransportProvider.getInstance().activationComplete(create);

    NormalizedMessage message = JCABindingFactoryImpl.newInstance(null, null).createNormalizedMessage();
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element order = doc.createElementNS(NS, "order");
    order.setTextContent("7 bolts");
    doc.appendChild(order);
    message.setPayload(order);
    JCABindingFactoryImpl.deliver("Receive", message, true);

    assertEquals(1, received.size());
    JCAInboundMessageContext ctx = (JCAInboundMessageContext) received.get(0)[0];
    TransportOptions options = (TransportOptions) received.get(0)[1];
    assertEquals("Receive", options.getOperationName());
    assertEquals(TransportOptions.ModeEnum.REQUEST_ONLY, options.getMode());
    Element envelope = (Element) ((DOMSource) MetaTransformer.getDefaultTransformer()
        .transform(ctx.getRequestPayload(), DOMSource.class, new TransformOptions())).getNode();
    assertEquals("Envelope", envelope.getLocalName());
    assertEquals("7 bolts", envelope.getElementsByTagNameNS(NS, "order").item(0).getTextContent());
  }
}
