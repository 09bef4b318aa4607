package com.bea.wli.sb.transports.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.jndi.JndiProviderManager;
import com.bea.wli.sb.resources.jndi.cache.JndiProviderCache;
import com.bea.wli.sb.resources.jndi.factories.WlsJndiProviderFactory;
import com.bea.wli.sb.sources.SAAJSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.ejb.jwsgeneration.BaseJwsService;
import com.bea.wli.sb.transports.ejb.test.ejb1.Ejb1;
import com.bea.wli.sb.transports.ejb.test.ejb1.Ejb1EJBBean;
import com.bea.wli.sb.transports.ejb.test.ejb1.Ejb1EJBHome;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.TransactionManager;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.wsee.connection.ConnectionFactory;

/**
 * An outbound EJB send as the service bus runs it: the business service's endpoint sends the SOAP
 * request through the server's local web service connection to the JWS service that fronts the
 * EJB, which looks the bean up in JNDI (bound here, with the bean of 027_com behind it) and calls
 * it; the bean's reply comes back to the send listener. The server's web service container, which
 * runs the generated JWS, stands in the test as the service registered at the endpoint's address:
 * it calls the bean through BaseJwsService as the generated JWS does.
 */
public class EjbTransportTest {
  @ClassRule
  public static TemporaryFolder domain = new TemporaryFolder();

  static final Map<String, Object> seen = new HashMap<String, Object>();

  static class Helper extends TransportManagerHelper {
    Helper(TransportManagerHelper.I i) { super(i); }

    static void install() {
      new Helper((I) Proxy.newProxyInstance(TransportManagerHelper.class.getClassLoader(),
          new Class<?>[] { I.class }, (p, m, a) -> {
            if (m.getName().equals("getTransportManager")) {
              return Proxy.newProxyInstance(TransportManager.class.getClassLoader(), new Class<?>[] { TransportManager.class },
                  (p2, m2, a2) -> m2.getName().equals("registerProvider") ? seen.put("registered", a2[0]) : null);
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
    // a runtime server, without configuration management
    PlatformFactory.init((Platform) Proxy.newProxyInstance(Platform.class.getClassLoader(),
        new Class<?>[] { Platform.class, InstanceConfiguration.class },
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null));
    ALSBConfigService.initialize(StandaloneConfigService.createConfigService(domain.newFolder("domain").getPath(),
        "ejb-test", new ProductInfo("Test", "1.0"), domain.newFolder("tmp")),
        new ALSBConfigParams(false, true, false, false, false, null, 1) { });
    Helper.install();
    JndiProviderManager.init();
    JndiProviderCache.init(new WlsJndiProviderFactory(null));
    // the server's naming tree: no transaction in progress, and the deployed bean
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    InitialContext jndi = new InitialContext();
    jndi.rebind("javax.transaction.TransactionManager", Proxy.newProxyInstance(
        TransactionManager.class.getClassLoader(), new Class<?>[] { TransactionManager.class }, (p, m, a) -> null));
    final Ejb1EJBBean bean = new Ejb1EJBBean();
    final Ejb1 remote = (Ejb1) Proxy.newProxyInstance(Ejb1.class.getClassLoader(), new Class<?>[] { Ejb1.class },
        (p, m, a) -> {
          seen.put(m.getName(), a[0]);
          return Ejb1EJBBean.class.getMethod(m.getName(), m.getParameterTypes()).invoke(bean, a);
        });
    jndi.rebind("hello/Ejb1", Proxy.newProxyInstance(Ejb1EJBHome.class.getClassLoader(),
        new Class<?>[] { Ejb1EJBHome.class }, (p, m, a) -> m.getName().equals("create") ? remote : null));
  }

  @Test
  public void applicationListenerRegistersTheProvider() throws Exception {
    new EjbAppListener().preStart(new ApplicationLifecycleEvent());
    assertSame(EjbTransportProvider.getInstance(), seen.get("registered"));
  }

  @Test
  public void outboundSendCallsTheBeanAndReturnsItsReply() throws Exception {
    Ref ref = new Ref("BusinessService", new String[] { "hello", "Ejb1Service" });
    ConnectionFactory.instance().registerLocalService("local:/" + EjbConstants.getEndpointURI(ref), new DeployedJws());

    EjbEndpointConfiguration ejb = EjbEndpointConfiguration.Factory.newInstance();
    ejb.addNewService();
    EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("ejb");
    config.setInbound(false);
    config.addNewURI().setValue("ejb::hello/Ejb1");
    config.setProviderSpecific(ejb);
    final TransportEndPoint endpoint = EjbTransportProvider.getInstance().createEndPoint(create(ref, config));

    final SOAPMessage request = MessageFactory.newInstance().createMessage();
    request.getSOAPBody().addChildElement("sayHello", "h", "urn:hello").addChildElement("name").addTextNode("joe");
    ServiceTransportSender sender = new ServiceTransportSender() {
      public TransportEndPoint getEndPoint() { return endpoint; }
      public RequestMetaData getMetaData() { return null; }
      public Source getPayload() { return new SAAJSource(request); }
      public CredentialCallback getCredentialCallback() { return null; }
      public com.bea.wli.sb.sources.Transformer getTransformer() { return null; }
    };
    final BlockingQueue<OutboundTransportMessageContext> responses = new ArrayBlockingQueue<OutboundTransportMessageContext>(1);
    TransportSendListener listener = new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) { responses.add(ctx); }
      public void onError(OutboundTransportMessageContext ctx, String code, String message) { seen.put("error", code + " " + message); }
    };
    EjbTransportProvider.getInstance().sendMessageAsync(sender, listener,
        new TransportOptions().setURI(new URI("ejb::hello/Ejb1")).setQoS(TransportOptions.QoSEnum.BEST_EFFORT));

    assertEquals("joe", seen.get("sayHello"));
    OutboundTransportMessageContext response = responses.poll();
    assertNotNull("no response; error: " + seen.get("error"), response);
    assertEquals(0, response.getResponseMetaData().getResponseCode());
    SOAPMessage reply = ((SAAJSource) response.getResponsePayload()).getSOAPMessage();
    assertEquals("hello joe", reply.getSOAPBody().getTextContent());
  }

  /**
   * The JWS service that the transport generates for the bean, as the server's web service
   * container runs it: the operation's parameter from the request, the bean called through
   * BaseJwsService, its result as the response.
   */
  static class DeployedJws extends GenericHandler {
    public QName[] getHeaders() {
      return new QName[0];
    }

    public boolean handleRequest(final MessageContext mc) {
      SOAPMessageContext ctx = (SOAPMessageContext) mc;
      try {
        SOAPElement op = (SOAPElement) ctx.getMessage().getSOAPBody().getChildElements().next();
        final String name = ((SOAPElement) op.getChildElements().next()).getValue();
        BaseJwsService helper = new BaseJwsService(() -> mc);
        try {
          final Ejb1 remote = helper.<Ejb1EJBHome, Ejb1>getRemote(Ejb1EJBHome.class, Ejb1.class);
          String result = helper.invoke(() -> remote.sayHello(name));
          SOAPMessage response = MessageFactory.newInstance().createMessage();
          response.getSOAPBody().addChildElement("sayHelloResponse", "h", "urn:hello")
              .addChildElement("return").addTextNode(result);
          ctx.setMessage(response);
        } finally {
          helper.close();
        }
        return true;
      } catch (Exception e) {
        throw new JAXRPCException(e);
      }
    }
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
