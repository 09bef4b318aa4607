/*
 * Boots the service bus once for the whole class: an embedded ActiveMQ broker, naming-tree
 * bindings, WebLogic management beans built by the bean helper, the config service and the runtime
 * singletons, and then deploys two business services and one proxy in one session. Tests push a
 * payload through TransportManagerImpl with send, which uses a proxied ServiceTransportSender and
 * returns a one-slot queue holding the listener's outcome, and they read broker queues with
 * receive. Message-driven beans are created by hand and attached as JMS listeners, and each test
 * that does this closes its own connection in finally. All tests share the static broker, factory
 * and config service.
 */
package com.bea.wli.sb.transports.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.platform.weblogic.WlsPlatformImpl;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.ALSBLifecycleListener;
import com.bea.wli.sb.debug.ALSBDebugLoggerService;
import com.bea.wli.sb.pipeline.RouterManager;
import com.bea.wli.sb.resources.globaloperations.GlobalOperationsInitializer;
import com.bea.wli.sb.resources.globaloperations.GlobalOperationsRepository;
import com.bea.wli.sb.resources.service.BusinessServiceRepository;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.runtime.RuntimeInitializer;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.service.ServiceManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.stages.StageManagerImpl;
import com.bea.wli.sb.stages.transform.TransformFactoryImpl;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportManagerHelperImpl;
import com.bea.wli.sb.transports.TransportManagerImpl;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.timer.ClusterTimer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.ejb.MessageDrivenContext;
import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.Status;
import javax.transaction.TransactionManager;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stages.transform.TransformActionsProviderFactory;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.SSLMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * The JMS transport on a managed server, against an embedded broker (vm://, no persistence) whose
 * connection factory and queues are bound in the server's naming tree: a business service on the
 * JMS transport sends what the transport manager hands it to its queue, and a message put on a JMS
 * proxy's queue reaches the transport manager through the message-driven bean the server runs for
 * the proxy, and the proxy routes it to the business service; a request-response business service
 * gets the reply that carries its request's correlation ID through the server's response bean. The
 * server's container, which feeds each bean from its queue, is played by a consumer on that queue. The set-up starts the service runtime as the server's start
 * would; host pieces: the server's configuration beans and its naming tree.
 */
public class JmsTransportTest {
  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Project that every deployed resource and every Ref built in deploy and send belongs to.
   */
  private static final Ref PROJECT = Ref.makeProjectRef("jmsp");
  /**
   * URI prefix naming the connection factory bound below as jms.TestCF; each endpoint URI appends
   * a destination's JNDI name, for example CF + "jms.Orders".
   */
  private static final String CF = "jms://localhost:7001/jms.TestCF/";
  private static BrokerService broker;
  private static ActiveMQConnectionFactory factory;
  /**
   * Shared by deploy, the lifecycle context proxy and the session calls in the set-up.
   */
  private static ConfigService cs;

  @BeforeClass
  public static void startServiceBus() throws Exception {
    broker = new BrokerService();
    broker.setBrokerName("jmstransport");
    // No persistence and no JMX: messages live only in memory and disappear with the broker at the
    // end of the class.
    broker.setPersistent(false);
    broker.setUseJmx(false);
    broker.start();
    factory = new ActiveMQConnectionFactory("vm://jmstransport?create=false");
    // the server's naming tree: the broker's factory and queues, no transaction in progress
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    // Built after the system property, so it uses the WebLogic initial context factory named
    // there.
    InitialContext jndi = new InitialContext();
    // The ActiveMQ factory object itself is bound, so a lookup of jms.TestCF returns a working JMS
    // connection factory.
    jndi.rebind("jms.TestCF", factory);
    jndi.rebind("jms.Orders", new ActiveMQQueue("Orders"));
    jndi.rebind("jms.OrdersIn", new ActiveMQQueue("OrdersIn"));
    jndi.rebind("jms.Quotes", new ActiveMQQueue("Quotes"));
    jndi.rebind("jms.QuoteReplies", new ActiveMQQueue("QuoteReplies"));
    // the environment of the beans that the server deploys for the endpoints (no XA)
    jndi.rebind("java:/comp/env/XA-supported", Boolean.FALSE);
    // Only getStatus is answered; any other call on this transaction manager gets false, 0 or null
    // from bean.
    jndi.rebind("javax.transaction.TransactionManager",
        bean(TransactionManager.class, "getStatus", Status.STATUS_NO_TRANSACTION));

    // Listen port 7001 matches the host and port in CF; the SSL bean answers every call with
    // false, 0 or null.
    ServerMBean server = bean(ServerMBean.class, "getName", "ms1", "getListenPort", 7001, "getSSL", bean(SSLMBean.class));
    // Server name and admin server name are both ms1, and the domain d1 lists only that server, so
    // the running server is also its domain's admin server.
    ManagementService.register(bean(RuntimeAccess.class, "getServerName", "ms1", "getAdminServerName", "ms1",
        "getDomain", bean(DomainMBean.class, "getName", "d1", "getServers", new ServerMBean[] {server})));
    // The same platform instance is passed to PlatformFactory, to the security initializer and to
    // the lifecycle context proxy.
    final Platform platform = new WlsPlatformImpl();
    PlatformFactory.init(platform);
    ALSBDebugLoggerService.init();
    // Rooted in fresh temporary folders, so each run starts with an empty domain.
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "jms-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) { });
    // The kernel identity, obtained in a privileged action, is used to start the security module
    // and to initialise ServiceManager.
    AuthenticatedSubject kernel = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    final SecurityModule security = SecurityServiceFactory.getSecurityServiceInitializer(platform).start(kernel, cs, true, true);
    // Takes its managers from the security module started on the line above, so that line has to
    // run first.
    TransportManagerHelperImpl.init(security.getServiceAccountManager(), security.getServiceAccountRuntimeManager(),
        security.getServiceProviderManager(), security.getServiceProviderRuntimeManager());
    // A ClusterTimer whose every call returns false, 0 or null.
    ALSBStatisticsManager.newInstance(cs, bean(ClusterTimer.class));
    // Registers the JMS provider with the transport manager that TransportManagerHelperImpl.init
    // set up above.
    new JmsTransportProviderFactory().registerProvider(TransportManagerHelper.getTransportManager());
    // the service runtime
    StageManagerImpl.init();
    // Registers the transform actions on the stage manager right after its init; the proxy
    // deployed below uses a trf:replace action.
    new TransformActionsProviderFactory().registerActions(StageManagerImpl.getInstance());
    TransformFactoryImpl.init();
    RuntimeInitializer.init();
    ProxyServiceRepository.init();
    BusinessServiceRepository.init();
    ServiceManager.init(cs, kernel);
    RouterManager.init(cs, security);
    // Answers only getConfigService, getPlatform and getSecurityModule; every other call returns
    // null.
    ALSBLifecycleListener.Context context = (ALSBLifecycleListener.Context) Proxy.newProxyInstance(
        JmsTransportTest.class.getClassLoader(), new Class<?>[] {ALSBLifecycleListener.Context.class},
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.getName().equals("getPlatform") ? platform
            : m.getName().equals("getSecurityModule") ? security : null);
    // The global operations initializer is given its context, initialised and started before the
    // config service itself starts.
    GlobalOperationsInitializer global = new GlobalOperationsInitializer();
    global.setContext(context);
    global.init();
    global.start();
    cs.start();
    cs.startListeners();

    // Every create below goes into session s1; they are committed together at the end of the
    // set-up.
    cs.getSessionMBean().createSession("s1");
    // The locations are created before any resource is put in them.
    for (Ref folder : new Ref[] {PROJECT, Refs.SYSTEM_PROJECT_REF, Refs.SYSTEM_OPERATOR_SETTINGS_FOLDER}) {
      CreateLocationTask.createLocation(cs, "s1", folder, LocationProperties.DEFAULT_PROPS);
    }
    // copy() gives the session its own copy of the shared default configuration value.
    CreateResourceTask.createResource(cs, "s1", GlobalOperationsRepository.CONFIG_REF,
        GlobalOperationsRepository.OUT_OF_THE_BOX_CONFIG_VALUE.copy());
    // One-way business service on jms.Orders that sends text messages.
    deployBusinessService("Orders", "<jms:message-type>Text</jms:message-type>");
    // Request-response business service: requests go to jms.Quotes, replies are awaited on
    // jms.QuoteReplies for up to 20, matched by correlation ID; askForQuote listens on
    // QuoteReplies.
    deployBusinessService("Quotes", "<jms:message-type>Text</jms:message-type><jms:response-properties>"
        + "<jms:response-timeout>20</jms:response-timeout><jms:correlation-id-properties><jms:single-entry>"
        + "<jms:request-URI>" + CF + "jms.Quotes</jms:request-URI><jms:response-URI>" + CF + "jms.QuoteReplies</jms:response-URI>"
        + "</jms:single-entry></jms:correlation-id-properties></jms:response-properties>");
    // Proxy on jms.OrdersIn that needs no response and routes to jmsp/Orders, wrapping the body's
    // children in a taken element; the inbound test checks ./taken/order[@id='6'].
    deploy("ProxyService", "OrderIntake", "<ser:coreEntry isProxy='true' isEnabled='true'>"
        + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + MONITORING
        + "<ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging><ser:sla-alerting isEnabled='false'/>"
        + "<ser:pipeline-alerting isEnabled='false'/></ser:coreEntry><ser:endpointConfig><tr:provider-id>jms</tr:provider-id>"
        + "<tr:inbound>true</tr:inbound><tr:URI><env:value>" + CF + "jms.OrdersIn</env:value></tr:URI>"
        + "<tr:provider-specific xsi:type='jms:JmsEndPointConfiguration'><jms:is-queue>true</jms:is-queue>"
        + "<jms:inbound-properties><jms:ResponseRequired>false</jms:ResponseRequired></jms:inbound-properties>"
        + "</tr:provider-specific></ser:endpointConfig>"
        + "<ser:router><pc:flow><pc:route-node name='r'><pc:actions>"
        + "<rt:route><rt:service xsi:type='sbref:BusinessServiceRef' ref='jmsp/Orders'/><rt:outboundTransform>"
        + "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>&lt;taken&gt;{$body/*}&lt;/taken&gt;"
        + "</stg:xqueryText></trf:expr></trf:replace></rt:outboundTransform></rt:route></pc:actions></pc:route-node></pc:flow></ser:router>");
    // Only after this commit do the services deployed above exist for the tests.
    cs.getSessionMBean().commitSession("s1");
  }

  /** The monitoring settings the console writes for a service, all off. */
  private static final String MONITORING = "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval>"
      + "</ser:monitoring><ser:reporting>false</ser:reporting>";

  @AfterClass
  public static void stopBroker() throws Exception {
    // Only the broker is stopped; the config service and the runtime singletons stay as the set-up
    // left them.
    broker.stop();
  }

  @Test
  public void businessServiceSendsTheMessageToItsQueue() throws Exception {
    // Request-only, so the listener gets a response with no payload and records "sent".
    BlockingQueue<String> results = send("Orders", "<order id='5'/>", TransportOptions.ModeEnum.REQUEST_ONLY);
    // poll returns null after 20 seconds, which fails the equality if the listener never answered.
    assertEquals("sent", results.poll(20, TimeUnit.SECONDS));
    // The business service puts the payload on Orders unchanged; receive reads it back as text.
    assertEquals("<order id='5'/>", receive("Orders"));
  }

  @Test
  public void replyWithTheRequestsCorrelationIdReachesTheSender() throws Exception {
    // With the error flag false, the reply text comes back unchanged, behind the "reply:" prefix
    // that send adds.
    assertEquals("reply:<quote symbol='ORCL'>42</quote>", askForQuote("<quote symbol='ORCL'>42</quote>", false));
  }

  @Test
  public void replyMarkedAsErrorReachesTheSenderAsError() throws Exception {
    // With the error flag set, send's onError records "code: message".
    String result = askForQuote("<unknown/>", true);
    // Only the code prefix is checked; the message text after it is passed as the assertion's
    // failure text.
    assertTrue(result, result.startsWith("BEA-380001"));
  }

  @Test
  public void messageOnTheProxysQueueReachesTheTransportManagerAndIsRouted() throws Exception {
    // The endpoint of the proxy deployed in the set-up, looked up by its resource Ref.
    JmsEndPoint ep = JmsTransportProvider.getInstance(null).getEndPoint(Ref.makeResourceRef("ProxyService", PROJECT, "OrderIntake"));
    // the environment of the bean that the server deploys for the proxy's endpoint
    InitialContext jndi = new InitialContext();
    // Both values are bound before ejbCreate at the mdb lines below; the checksum is computed from
    // the endpoint's current configuration.
    jndi.rebind("java:/comp/env/service-ref", ep.getServiceRef().getGlobalName());
    jndi.rebind("java:/comp/env/checksum", JmsUtil.getChecksum(ep.getConfiguration()));
    JmsInboundMDB mdb = new JmsInboundMDB();
    // A context whose every call returns false, 0 or null.
    mdb.setMessageDrivenContext(bean(MessageDrivenContext.class));
    mdb.ejbCreate();

    // One connection serves both the listener session and the producer session.
    Connection con = factory.createConnection();
    try {
      Session session = con.createSession(false, Session.AUTO_ACKNOWLEDGE);
      // This consumer feeds each OrdersIn message to the bean's onMessage, as the server's
      // container would.
      session.createConsumer(session.createQueue("OrdersIn")).setMessageListener(mdb);
      // Delivery starts only once the connection is started, after the listener is attached.
      con.start();
      Session producer = con.createSession(false, Session.AUTO_ACKNOWLEDGE);
      // The proxy routes this message to Orders, wrapped by its outbound transform.
      producer.createProducer(producer.createQueue("OrdersIn")).send(producer.createTextMessage("<order id='6'/>"));
      // receive uses its own connection and waits up to 20 seconds for the routed message on
      // Orders.
      String routed = receive("Orders");
      // Exactly one taken/order with id 6 must be present; the routed text is shown if the check
      // fails.
      assertEquals(routed, 1, XmlObject.Factory.parse(routed).selectPath("./taken/order[@id='6']").length);
    } finally {
      // Closing the connection ends the listener, so this bean stops taking OrdersIn messages.
      con.close();
    }
  }

  /**
   * Sends a quote request to the request-response business service; the quote service answers on
   * the request's reply-to queue with the request's correlation ID, and the response bean that the
   * server runs for the reply queue hands the answer back. Returns what the sender's listener got.
   */
  private static String askForQuote(String answer, boolean error) throws Exception {
    // A new response bean for each call, attached below as the consumer of QuoteReplies.
    JmsAsyncResponseMDB mdb = new JmsAsyncResponseMDB();
    mdb.setMessageDrivenContext(bean(MessageDrivenContext.class));
    mdb.ejbCreate();
    Connection con = factory.createConnection();
    try {
      Session session = con.createSession(false, Session.AUTO_ACKNOWLEDGE);
      // The listener is on the reply queue before the request is sent, so the answer is delivered
      // to this bean.
      session.createConsumer(session.createQueue("QuoteReplies")).setMessageListener(mdb);
      con.start();
      // Sends a fixed request; the answer parameter only decides what the quote service sends
      // back.
      BlockingQueue<String> results = send("Quotes", "<get symbol='ORCL'/>", TransportOptions.ModeEnum.REQUEST_RESPONSE);
      Session service = con.createSession(false, Session.AUTO_ACKNOWLEDGE);
      // Plays the quote service by taking the request off Quotes; null after 20 seconds would fail
      // at the cast below.
      Message request = service.createConsumer(service.createQueue("Quotes")).receive(20000);
      assertEquals("<get symbol='ORCL'/>", ((TextMessage) request).getText());
      TextMessage reply = service.createTextMessage(answer);
      // Copying the request's correlation ID lets the response bean match this reply to the
      // pending request.
      reply.setJMSCorrelationID(request.getJMSCorrelationID());
      // This property decides whether the sender sees a reply or an error.
      reply.setBooleanProperty(JmsTransportProvider.JMS_ERROR_PROPERTY_NAME, error);
      // Replies to whatever reply-to destination the transport set on the request.
      service.createProducer(request.getJMSReplyTo()).send(reply);
      // Returns before the finally closes the connection; by then the listener's outcome is
      // already in the queue, or null after 20 seconds.
      return results.poll(20, TimeUnit.SECONDS);
    } finally {
      con.close();
    }
  }

  /** Sends the payload to the business service through the transport manager; the listener's answers. */
  private static BlockingQueue<String> send(String service, final String payload, TransportOptions.ModeEnum mode) throws Exception {
    // Resolves the business service's endpoint through the transport manager by its resource Ref.
    final TransportEndPoint ep = TransportManagerImpl.getInstance().getEndPoint(Ref.makeResourceRef("BusinessService", PROJECT, service));
    // The sender answers only getEndPoint, getMetaData and getPayload; getMetaData builds fresh
    // request metadata and getPayload a new source on every call.
    ServiceTransportSender sender = (ServiceTransportSender) Proxy.newProxyInstance(
        ServiceTransportSender.class.getClassLoader(), new Class<?>[] {ServiceTransportSender.class},
        (p, m, a) -> m.getName().equals("getEndPoint") ? ep
            : m.getName().equals("getMetaData") ? ep.createRequestMetaData()
            : m.getName().equals("getPayload") ? new StringSource(payload) : null);
    // Capacity one: each send expects a single outcome, and a second add would throw
    // IllegalStateException.
    final BlockingQueue<String> results = new ArrayBlockingQueue<String>(1);
    TransportOptions options = new TransportOptions();
    options.setMode(mode);
    // Returns right away; the listener fills results later, which is why callers poll with a
    // timeout.
    TransportManagerImpl.getInstance().sendMessageAsync(sender, new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) {
        try {
          Source reply = ctx.getResponsePayload();
          // A response with no payload, as for a request-only send, is reported as "sent".
          if (reply == null) {
            results.add("sent");
          } else {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Writes the reply with null options and decodes it as UTF-8, so "reply:" is followed
            // by the reply's text.
            reply.writeTo(out, null);
            results.add("reply:" + out.toString("UTF-8"));
          }
        } catch (Exception e) {
          // A failure while reading the reply is recorded instead of thrown, so the polling test
          // sees it rather than timing out.
          results.add("failed: " + e);
        }
      }

      public void onError(OutboundTransportMessageContext ctx, String code, String message) {
        // Recorded as "code: message"; the error test checks only the code at the front.
        results.add(code + ": " + message);
      }
    }, options);
    return results;
  }

  /** The next message on the broker's queue, as a JMS client reads it. */
  private static String receive(String queue) throws Exception {
    Connection con = factory.createConnection();
    try {
      // The connection must be started before receive can deliver anything.
      con.start();
      Session session = con.createSession(false, Session.AUTO_ACKNOWLEDGE);
      // Waits up to 20 seconds; null means nothing arrived, and the assertion names the queue.
      Message msg = session.createConsumer(session.createQueue(queue)).receive(20000);
      assertNotNull("no message on " + queue, msg);
      // The cast assumes a text message, which both business services send because their message
      // type is Text.
      return ((TextMessage) msg).getText();
    } finally {
      con.close();
    }
  }

  /** A business service on the JMS transport sending to the queue of its name, with these JMS outbound properties. */
  private static void deployBusinessService(String name, String jmsOutbound) throws Exception {
    // The URI is CF + "jms." + name, so name must match a queue bound in the set-up, Orders or
    // Quotes; retry count 0 means a failed send is not retried.
    deploy("BusinessService", name, "<ser:coreEntry isProxy='false' isEnabled='true'>"
        + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + MONITORING + "<ser:sla-alerting isEnabled='false'/>"
        + "</ser:coreEntry><ser:endpointConfig><tr:provider-id>jms</tr:provider-id><tr:inbound>false</tr:inbound>"
        + "<tr:URI><env:value>" + CF + "jms." + name + "</env:value></tr:URI><tr:outbound-properties>"
        + "<tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count>"
        + "</tr:outbound-properties><tr:provider-specific xsi:type='jms:JmsEndPointConfiguration'><jms:is-queue>true</jms:is-queue>"
        + "<jms:outbound-properties>" + jmsOutbound + "</jms:outbound-properties></tr:provider-specific></ser:endpointConfig>");
  }

  private static void deploy(String type, String name, String definition) throws Exception {
    // Wraps the definition in a root that declares every prefix the snippets use;
    // setLoadReplaceDocumentElement(null) drops that root so its contents load into the
    // ServiceDefinition.
    ServiceDefinition def = ServiceDefinition.Factory.parse("<ser:serviceDefinition xmlns:ser='http://www.bea.com/wli/sb/services'"
        + " xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config' xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
        + " xmlns:tr='http://www.bea.com/wli/sb/transports' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
        + " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config' xmlns:stg='http://www.bea.com/wli/sb/stages/config'"
        + " xmlns:rt='http://www.bea.com/wli/sb/stages/routing/config' xmlns:sbref='http://www.bea.com/wli/sb/reference'"
        + " xmlns:env='http://www.bea.com/wli/config/env' xmlns:jms='http://www.bea.com/wli/sb/transports/jms'>"
        + definition + "</ser:serviceDefinition>", new XmlOptions().setLoadReplaceDocumentElement(null));
    // Created in session s1, so this can only run while the set-up holds that session open.
    CreateResourceTask.createResource(cs, "s1", Ref.makeResourceRef(type, PROJECT, name), def);
  }

  /** A host piece answering its getters from the pairs, else false, 0 or null. */
  private static <T> T bean(Class<T> type, Object... namesAndValues) {
    // Reads the arguments as name, value pairs; bean(ServerMBean.class, "getName", "ms1",
    // "getListenPort", 7001) makes getName return "ms1" and getListenPort 7001.
    final Map<String, Object> values = new HashMap<String, Object>();
    for (int i = 0; i < namesAndValues.length; i += 2) {
      values.put((String) namesAndValues[i], namesAndValues[i + 1]);
    }
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
      // Looks up by method name only, so every overload with that name and any arguments gets the
      // same value.
      Object v = values.get(m.getName());
      // A missing name gives false for boolean, 0 for int, 0L for long and null otherwise, and a
      // pair whose value is null counts as missing; toString, hashCode and equals go through the
      // same rule.
      return v != null ? v : m.getReturnType() == boolean.class ? Boolean.FALSE
          : m.getReturnType() == int.class ? (Object) 0 : m.getReturnType() == long.class ? (Object) 0L : null;
    }));
  }
}
