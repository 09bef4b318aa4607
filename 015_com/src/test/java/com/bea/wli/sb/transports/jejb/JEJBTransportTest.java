package com.bea.wli.sb.transports.jejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.ALSBLifecycleListener;
import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.resources.archive.ArchiveData;
import com.bea.wli.sb.resources.archive.ArchiveInitializer;
import com.bea.wli.sb.resources.archive.ArchiveType;
import com.bea.wli.sb.resources.jndi.JndiProviderManager;
import com.bea.wli.sb.resources.jndi.cache.JndiProviderCache;
import com.bea.wli.sb.resources.jndi.factories.WlsJndiProviderFactory;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.sources.JavaXmlSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerImpl;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.jejb.core.MessageConverter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.TransactionManager;

import org.apache.xmlbeans.XmlObject;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.application.ApplicationLifecycleEvent;

/**
 * An outbound JEJB send as the service bus runs it: the business service's endpoint turns the SOAP
 * request into the Java arguments of the bean's method (with the client jar, an archive resource,
 * on its class path), looks the EJB 3.0 bean up in the server's naming tree (bound here: the EJB
 * container is a host) and calls it; the bean's reply comes back to the send listener as the SOAP
 * response the transport builds.
 */
public class JEJBTransportTest {
  /** The bean's remote business interface, which the client jar carries. */
  public interface Greeter {
    String greet(String name);
  }

  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  static final Map<String, Object> seen = new HashMap<String, Object>();
  static final Ref project = Ref.makeProjectRef("p");
  static final Ref jar = Ref.makeResourceRef("Archive", project, "greeter");

  /** The server's transport manager, the pipeline runtime's (032_bea). */
  static class Helper extends TransportManagerHelper {
    Helper(TransportManagerHelper.I i) { super(i); }

    static void install() {
      new Helper((I) Proxy.newProxyInstance(TransportManagerHelper.class.getClassLoader(),
          new Class<?>[] { I.class }, (p, m, a) -> {
            if (m.getName().equals("getTransportManager")) {
              return TransportManagerImpl.getInstance();
            }
            if (m.getName().equals("schedule")) {
              ((Runnable) a[0]).run();
              return null;
            }
            return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
          }));
    }
  }

  @BeforeClass
  public static void runtime() throws Exception {
    // a server without configuration management and without runtime statistics, with the archive (JAR) resource type
    final Platform platform = (Platform) Proxy.newProxyInstance(Platform.class.getClassLoader(),
        new Class<?>[] { Platform.class, InstanceConfiguration.class },
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null);
    PlatformFactory.init(platform);
    final ConfigService cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(),
        "jejb-test", new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, false, false, false, false, null, 1) { });
    ArchiveInitializer archives = new ArchiveInitializer();
    archives.setContext((ALSBLifecycleListener.Context) Proxy.newProxyInstance(ALSBLifecycleListener.Context.class.getClassLoader(),
        new Class<?>[] { ALSBLifecycleListener.Context.class },
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.getName().equals("getPlatform") ? platform : null));
    archives.init();
    archives.start();
    cs.start();
    cs.startListeners();
    cs.getSessionMBean().createSession("setup");
    CreateLocationTask.createLocation(cs, "setup", project, LocationProperties.DEFAULT_PROPS);
    CreateResourceTask.createResource(cs, "setup", jar, new ArchiveData(ArchiveType.jar, "client jar", clientJar()));
    cs.getSessionMBean().commitSession("setup");
    Helper.install();
    JndiProviderManager.init();
    JndiProviderCache.init(new WlsJndiProviderFactory(null));
    // the server's naming tree: no transaction in progress, and the deployed bean
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    InitialContext jndi = new InitialContext();
    jndi.rebind("javax.transaction.TransactionManager", Proxy.newProxyInstance(
        TransactionManager.class.getClassLoader(), new Class<?>[] { TransactionManager.class }, (p, m, a) -> null));
    jndi.rebind("hello/Greeter", Proxy.newProxyInstance(Greeter.class.getClassLoader(), new Class<?>[] { Greeter.class },
        (p, m, a) -> {
          seen.put(m.getName(), a[0]);
          return "hello " + a[0];
        }));
    // the server deploys the transport: its application listener registers the provider
    new JEJBTransportAppListener().preStart(new ApplicationLifecycleEvent());
  }

  private static byte[] clientJar() throws Exception {
    String name = Greeter.class.getName().replace('.', '/') + ".class";
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (JarOutputStream out = new JarOutputStream(bytes);
         InputStream in = Greeter.class.getClassLoader().getResourceAsStream(name)) {
      out.putNextEntry(new JarEntry(name));
      in.transferTo(out);
      out.closeEntry();
    }
    return bytes.toByteArray();
  }

  @Test
  public void applicationListenerRegistersTheProvider() throws Exception {
    assertEquals(JEJBTransportProvider.getInstance().getId(), TransportManagerImpl.getInstance().getProvider("jejb").getId());
  }

  @Test
  public void outboundSendCallsTheBeanAndReturnsItsReply() throws Exception {
    final BlockingQueue<OutboundTransportMessageContext> responses = new ArrayBlockingQueue<OutboundTransportMessageContext>(1);
    TransportSendListener listener = new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) { responses.add(ctx); }
      public void onError(OutboundTransportMessageContext ctx, String code, String message) { seen.put("error", code + " " + message); }
    };
    send("GreeterService", "<g:greet xmlns:g='urn:greeter'><g:name>joe</g:name></g:greet>", listener);

    assertEquals("joe", seen.get("greet"));
    OutboundTransportMessageContext response = responses.poll();
    assertNotNull("no response; error: " + seen.get("error"), response);
    assertEquals(0, response.getResponseMetaData().getResponseCode());
    String reply = XmlObject.Factory.parse(response.getResponsePayload().getInputStream(null)).xmlText();
    assertTrue(reply, reply.contains("greetResponse") && reply.contains(">hello joe<"));
  }

  @Test
  public void requestWhoseParameterTheMethodLacksIsRefusedBeforeTheBeanIsCalled() throws Exception {
    seen.remove("greet");
    try {
      send("OtherGreeterService", "<g:greet xmlns:g='urn:greeter'><g:who>joe</g:who></g:greet>", null);
      fail("a request with a parameter the method does not have was sent");
    } catch (TransportException expected) {
      assertEquals("BEA-380001", expected.getErrorCode());
    }
    assertNull(seen.get("greet"));
  }

  @Test
  public void faultOfAnExceptionWhoseMessageHoldsMarkupCarriesThatMessage() throws Exception {
    Source fault = MessageConverter.assembleFault("amount < 0 & no credit", new Exception("amount < 0 & no credit"));
    XmlObject envelope = XmlObject.Factory.parse(fault.getInputStream(null));
    assertEquals("amount < 0 & no credit", envelope.selectPath("declare namespace s='http://schemas.xmlsoap.org/soap/envelope/' "
        + "./s:Envelope/s:Body/s:Fault/faultstring")[0].newCursor().getTextValue());
  }

  @Test
  public void ejb30BeanIsLookedUpAgainForTheNextSend() throws Exception {
    TransportSendListener listener = new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) { }
      public void onError(OutboundTransportMessageContext ctx, String code, String message) { }
    };
    TransportEndPoint endpoint = send("RedeployedGreeterService", "<g:greet xmlns:g='urn:greeter'><g:name>joe</g:name></g:greet>", listener);
    InitialContext jndi = new InitialContext();
    Object bean = jndi.lookup("hello/Greeter");
    // the bean is redeployed: the next call must reach the new one, not a remote object pooled for earlier callers
    jndi.rebind("hello/Greeter", Proxy.newProxyInstance(Greeter.class.getClassLoader(), new Class<?>[] { Greeter.class },
        (p, m, a) -> {
          seen.put("redeployed", a[0]);
          return "hi " + a[0];
        }));
    try {
      send(endpoint, "<g:greet xmlns:g='urn:greeter'><g:name>ann</g:name></g:greet>", listener);
    } finally {
      jndi.rebind("hello/Greeter", bean);
    }
    assertEquals("ann", seen.get("redeployed"));
  }

  @Test
  public void responseMetaDataReadBackFromItsXmlKeepsItsCodeAndMessage() throws Exception {
    JEJBInboundMessageContext ctx = new JEJBInboundMessageContext(null, null, null);
    ResponseMetaData rmd = ctx.createResponseMetaData();
    rmd.setResponseCode(1);
    rmd.setResponseMessage("no credit");
    ResponseMetaData read = ctx.createResponseMetaData(rmd.toXML());
    assertEquals(1, read.getResponseCode());
    assertEquals("no credit", read.getResponseMessage());
  }

  /** Sends the operation element in a SOAP body through a new business service endpoint for the bean. */
  private static TransportEndPoint send(String service, String operation, TransportSendListener listener) throws Exception {
    Ref ref = new Ref("BusinessService", new String[] { "p", service });
    JEJBEndPointConfiguration jejb = JEJBEndPointConfiguration.Factory.newInstance();
    jejb.setEjbVersion(JEJBEndPointConfiguration.EjbVersion.X_3_0);
    jejb.setPassByValue(true);
    EjbServiceType svc = jejb.addNewService();
    svc.setClientJar((ArchiveRef) XmlRefHelper.toReference(jar));
    svc.setTargetNamespace("urn:greeter");
    EjbClassType object = svc.addNewEjbObject();
    object.setClassname(Greeter.class.getName());
    EjbMethodType method = object.addNewMethod();
    method.setName("greet");
    method.setSignature("greet(java.lang.String)");
    method.setInvocationPoint("greet");
    EjbParamType param = method.addNewParam();
    param.setName("name");
    param.setType("java.lang.String");
    EjbParamType ret = method.addNewReturn();
    ret.setName("return");
    ret.setType("java.lang.String");
    EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("jejb");
    config.setInbound(false);
    config.addNewURI().setValue("jejb::hello/Greeter");
    config.setProviderSpecific(jejb);
    TransportEndPoint endpoint = JEJBTransportProvider.getInstance().createEndPoint(create(ref, config));
    send(endpoint, operation, listener);
    return endpoint;
  }

  /** Sends the operation element in a SOAP body through the given endpoint. */
  private static void send(final TransportEndPoint endpoint, String operation, TransportSendListener listener) throws Exception {
    final XmlObject request = XmlObject.Factory.parse(
        "<soap:Envelope xmlns:soap='http://schemas.xmlsoap.org/soap/envelope/'><soap:Body>" + operation + "</soap:Body></soap:Envelope>");
    // the pipeline's transformer: the request as XML with the Java objects it refers to (none here)
    final Transformer transformer = (Transformer) Proxy.newProxyInstance(Transformer.class.getClassLoader(),
        new Class<?>[] { Transformer.class }, (p, m, a) -> m.getName().equals("transform")
            ? new JavaXmlSource(new XmlObjectSource(request), new HashMap<String, Object>()) : null);
    ServiceTransportSender sender = new ServiceTransportSender() {
      public TransportEndPoint getEndPoint() { return endpoint; }
      public RequestMetaData getMetaData() { return null; }
      public Source getPayload() { return new XmlObjectSource(request); }
      public CredentialCallback getCredentialCallback() { return null; }
      public Transformer getTransformer() { return transformer; }
    };
    JEJBTransportProvider.getInstance().sendMessageAsync(sender, listener,
        new TransportOptions().setURI(new URI("jejb::hello/Greeter")).setOperationName("greet")
            .setQoS(TransportOptions.QoSEnum.BEST_EFFORT));
  }

  private static EndPointOperations.Create create(final Ref ref, final EndPointConfiguration config) {
    final Map<Object, Object> scratch = new HashMap<Object, Object>();
    return new EndPointOperations.Create() {
      public EndPointOperations.EndPointOperationTypeEnum getType() { return EndPointOperations.EndPointOperationTypeEnum.CREATE; }
      public Ref getRef() { return ref; }
      public boolean isCompensating() { return false; }
      public Map getScratchPad() { return scratch; }
      public EndPointConfiguration getEndPointConfiguration() { return config; }
      public boolean isNew() { return false; }
      public boolean isEnabled() { return true; }
    };
  }
}
