/*
 * Starts a one-server service bus inside the test, deploys a set of proxies and business services
 * in one configuration session, then drives them over the local transport with call, which sends a
 * payload to a proxy's endpoint through the transport manager and blocks until the listener hands
 * back the reply. The host pieces are dynamic proxies, made by bean or by inline handlers. The SB
 * dispatcher bound in the naming tree answers for the backend of both business services: it counts
 * quote calls in QUOTE_CALLS and queues audit payloads in AUDITED. These two static fields keep
 * their contents across all the tests of the class.
 */
package com.bea.wli.sb.pipeline;

import static org.junit.Assert.assertEquals;

import com.bea.alsb.coherence.Cache;
import com.bea.alsb.coherence.CacheProvider;
import com.bea.alsb.coherence.CacheProviderManager;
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
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.globaloperations.GlobalOperationsInitializer;
import com.bea.wli.sb.resources.globaloperations.GlobalOperationsRepository;
import com.bea.wli.sb.resources.jndi.JndiProviderManager;
import com.bea.wli.sb.resources.jndi.factories.WlsJndiProviderInitializer;
import com.bea.wli.sb.resources.service.BusinessServiceRepository;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.runtime.RuntimeInitializer;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.service.ServiceManager;
import com.bea.wli.sb.service.resultcache.ResultCache;
import com.bea.wli.sb.services.ServiceDefinition;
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
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.client.SBMessageContext;
import com.bea.wli.sb.transports.client.impl.SBMessageContextImpl;
import com.bea.wli.sb.transports.client.impl.SBMessageImmutable;
import com.bea.wli.sb.transports.local.LocalTransportProviderFactory;
import com.bea.wli.sb.transports.sb.SBTransportProviderFactory;
import com.bea.wli.sb.transports.sb.bean.SBDispatcher;
import com.bea.wli.sb.transports.sb.bean.SBDispatcherHome;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.timer.ClusterTimer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.Status;
import javax.transaction.TransactionManager;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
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
 * Services deployed through the configuration on a managed server, called over the local
 * transport through the transport manager: a route node routes the message through the binding
 * layer and the transport manager to the service of its route action, and the response comes back
 * through the router's callback into $body; a business service with result caching answers a
 * repeated request from the result cache. The set-up starts the service runtime as the server's
 * start would (its repositories, managers and stage libraries). Host pieces: the server's
 * configuration beans, its naming tree (transaction manager, the other server's SB dispatcher) and
 * its cache.
 */
public class ServiceRoutingTest {

  /**
   * Holds the configuration's domain and temporary folders for the whole class.
   */
  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Project p holds every service this class deploys; definitions refer to them by paths such as
   * p/Echo.
   */
  private static final Ref PROJECT = Ref.makeProjectRef("p");
  /** The monitoring settings the console writes for a service, all off (a proxy has logging and pipeline alerting too). */
  private static final String MONITORING = "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval>"
      + "</ser:monitoring><ser:reporting>false</ser:reporting>";
  /**
   * Core entry and endpoint shared by every proxy: abstract XML binding, monitoring, logging and
   * alerting off, and an inbound endpoint on the local transport, which call reaches through the
   * transport manager. Each proxy appends its own router after it.
   */
  private static final String PROXY = "<ser:coreEntry isProxy='true' isEnabled='true'>"
      + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + MONITORING
      + "<ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging><ser:sla-alerting isEnabled='false'/>"
      + "<ser:pipeline-alerting isEnabled='false'/></ser:coreEntry><ser:endpointConfig><tr:provider-id>local</tr:provider-id><tr:inbound>true</tr:inbound></ser:endpointConfig>";
  /** Calls that reached the service bus server behind the quote business service. */
  private static final AtomicInteger QUOTE_CALLS = new AtomicInteger();
  /** Messages that reached the service bus server behind the audit business service. */
  private static final BlockingQueue<XmlObject> AUDITED = new ArrayBlockingQueue<XmlObject>(5);

  /**
   * Shared by the set-up and deploy; every resource goes into its session s1.
   */
  private static ConfigService cs;

  @BeforeClass
  public static void startServiceBus() throws Exception {
    // Server ms1 listens on 8001, the same port as the URL of the Backend JNDI provider created
    // below; every getter not listed answers false, 0 or null through bean.
    ServerMBean server = bean(ServerMBean.class, "getName", "ms1", "getListenPort", 8001, "getSSL", bean(SSLMBean.class));
    // ms1 is both the running server and the admin server, and the domain lists only ms1.
    ManagementService.register(bean(RuntimeAccess.class, "getServerName", "ms1", "getAdminServerName", "ms1",
        "getDomain", bean(DomainMBean.class, "getName", "d1", "getServers", new ServerMBean[] {server})));
    final Platform platform = new WlsPlatformImpl();
    // The platform is registered before the security service and the listener context, which both
    // receive this same instance.
    PlatformFactory.init(platform);
    ALSBDebugLoggerService.init();
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "routing-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) { });
    // The kernel identity is fetched in a privileged block and reused for the security module and
    // the service manager.
    AuthenticatedSubject kernel = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    // The security module supplies the transport helper with its account and provider managers and
    // is later handed to the router manager and the listener context.
    final SecurityModule security = SecurityServiceFactory.getSecurityServiceInitializer(platform).start(kernel, cs, true, true);
    TransportManagerHelperImpl.init(security.getServiceAccountManager(), security.getServiceAccountRuntimeManager(),
        security.getServiceProviderManager(), security.getServiceProviderRuntimeManager());
    // Statistics get a timer bean whose methods all return defaults.
    ALSBStatisticsManager.newInstance(cs, bean(ClusterTimer.class));
    // Registers the local transport, used by the proxies' inbound endpoints (provider id local),
    // and the sb transport, used by the business services' outbound endpoints (provider id sb).
    new LocalTransportProviderFactory().registerProvider(TransportManagerHelper.getTransportManager());
    new SBTransportProviderFactory().registerProvider(TransportManagerHelper.getTransportManager());
    // the service runtime
    StageManagerImpl.init();
    // Transform actions are registered on the stage manager right after it is initialised, before
    // any service is deployed.
    new TransformActionsProviderFactory().registerActions(StageManagerImpl.getInstance());
    TransformFactoryImpl.init();
    // ServiceManager needs the configuration service and the kernel identity, RouterManager the
    // configuration service and the security module.
    RuntimeInitializer.init();
    ProxyServiceRepository.init();
    BusinessServiceRepository.init();
    ServiceManager.init(cs, kernel);
    RouterManager.init(cs, security);
    // The listener context answers only the configuration service, the platform and the security
    // module; every other method returns null.
    ALSBLifecycleListener.Context context = (ALSBLifecycleListener.Context) Proxy.newProxyInstance(
        ServiceRoutingTest.class.getClassLoader(), new Class<?>[] {ALSBLifecycleListener.Context.class},
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.getName().equals("getPlatform") ? platform
            : m.getName().equals("getSecurityModule") ? security : null);
    // The JNDI provider and global operations listeners are initialised and started before
    // cs.start() and before the session that creates the Backend provider and the global
    // operations resource.
    for (ALSBLifecycleListener l : new ALSBLifecycleListener[] {new WlsJndiProviderInitializer(), new GlobalOperationsInitializer()}) {
      l.setContext(context);
      l.init();
      l.start();
    }
    // Installs the in-memory cache provider before result caching is enabled.
    CacheProviderManager.get().setCacheProvider(new MapCacheProvider());
    ResultCache.enable();
    // The configuration and its listeners start only after every manager above exists; the
    // services are deployed afterwards.
    cs.start();
    cs.startListeners();

    // the naming tree: no transaction in progress; the dispatcher of the service bus server that
    // hosts the quote proxy, which counts the calls and answers each with its number
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    // Any lookup of the transaction manager gets one whose getStatus reports no transaction and
    // whose other methods return defaults.
    new InitialContext().rebind("javax.transaction.TransactionManager",
        bean(TransactionManager.class, "getStatus", Status.STATUS_NO_TRANSACTION));
    // Handles every invoke variant: those ending in WithImmutable take an SBMessageImmutable
    // first, which holds both the URI and the message; the others take the message context first
    // and the URI second.
    final SBDispatcher quotes = (SBDispatcher) Proxy.newProxyInstance(SBDispatcher.class.getClassLoader(),
        new Class<?>[] {SBDispatcher.class}, (p, m, a) -> {
          // Of the methods that are not invokes, only getDispatcherName answers; everything else
          // returns null.
          if (!m.getName().startsWith("invoke")) {
            return m.getName().equals("getDispatcherName") ? "SBDispatcher" : null;
          }
          SBMessageImmutable in = m.getName().endsWith("WithImmutable") ? (SBMessageImmutable) a[0] : null;
          boolean audit = (in != null ? in.getUri() : (String) a[1]).contains("Audit");
          if (audit) {
            // The request payload of an audit call is queued for the tests; add throws
            // IllegalStateException if five payloads are already waiting.
            AUDITED.add((XmlObject) (in != null ? in.getMessage() : (SBMessageContext) a[0]).getRequestPayload());
          }
          SBMessageContextImpl out = new SBMessageContextImpl();
          // Audit calls get <ok/>; each quote call increments QUOTE_CALLS and returns the new
          // value, so the first quote has n='1' and the next has n='2'.
          out.setResponsePayload(audit ? "<ok/>" : "<quote n='" + QUOTE_CALLS.incrementAndGet() + "'/>");
          out.setResponseHeaders(new HashMap<String, Object>());
          // The reply takes the same shape as the request: wrapped for the immutable variants,
          // plain for the others.
          return m.getName().endsWith("WithImmutable") ? new SBMessageImmutable(out) : out;
        });
    // The home bound under the dispatcher's name returns the same dispatcher from every create
    // call and null from any other method.
    new InitialContext().rebind("com.bea.wli.sb.transports.sb.bean.SBDispatcher", Proxy.newProxyInstance(
        SBDispatcherHome.class.getClassLoader(), new Class<?>[] {SBDispatcherHome.class},
        (p, m, a) -> m.getName().equals("create") ? quotes : null));

    // One session creates the folders, the global operations settings, the JNDI provider and all
    // the services, and commits them together at the end.
    cs.getSessionMBean().createSession("s1");
    // The project and the system folders have to exist before the resources placed in them.
    for (Ref folder : new Ref[] {PROJECT, Refs.SYSTEM_PROJECT_REF, Refs.SYSTEM_OPERATOR_SETTINGS_FOLDER, Refs.SYSTEM_JNDI_PROVIDER_FOLDER}) {
      CreateLocationTask.createLocation(cs, "s1", folder, LocationProperties.DEFAULT_PROPS);
    }
    // copy() stores a separate XmlBeans copy of the default value and leaves the constant itself
    // untouched.
    CreateResourceTask.createResource(cs, "s1", GlobalOperationsRepository.CONFIG_REF,
        GlobalOperationsRepository.OUT_OF_THE_BOX_CONFIG_VALUE.copy());
    JndiProviderEntry backend = JndiProviderEntry.Factory.newInstance();
    backend.setProviderUrl("t3://localhost:8001");
    backend.setCacheValues(true);
    CreateResourceTask.createResource(cs, "s1", JndiProviderManager.getRef("Backend"), backend);
    // Echo replaces the contents of body with <pong> around the old contents, so <ping/> comes
    // back as <pong><ping/></pong>; the XQuery is entity-escaped because it sits inside XML text.
    deploy("ProxyService", "Echo", PROXY + "<ser:router><pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions>"
        + replaceBody("&lt;pong&gt;{$body/*}&lt;/pong&gt;") + "</pc:actions></pc:stage></pc:pipeline>"
        + "<pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow></ser:router>");
    // Front has only a route node: it routes to Echo and wraps the response in <routed>, so
    // <ping/> returns <routed><pong><ping/></pong></routed>.
    deploy("ProxyService", "Front", PROXY + "<ser:router><pc:flow><pc:route-node name='r'><pc:actions>"
        + "<rt:route><rt:service xsi:type='sbref:ProxyRef' ref='p/Echo'/><rt:responseTransform>"
        + replaceBody("&lt;routed&gt;{$body/*}&lt;/routed&gt;") + "</rt:responseTransform></rt:route>"
        + "</pc:actions></pc:route-node></pc:flow></ser:router>");
    deploy("BusinessService", "Quote", "<ser:coreEntry isProxy='false' isEnabled='true'>"
        + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + MONITORING + "<ser:sla-alerting isEnabled='false'/>"
        + "<ser:result-caching isSupported='true' isEnabled='true'>"
        + "<ser:tokenExpression><stg:xqueryText>string($body/*/@symbol)</stg:xqueryText></ser:tokenExpression>"
        + "<ser:ttlExpression><stg:xqueryText>xs:dayTimeDuration('PT1H')</stg:xqueryText></ser:ttlExpression>"
        + "</ser:result-caching></ser:coreEntry>"
        + "<ser:endpointConfig><tr:provider-id>sb</tr:provider-id><tr:inbound>false</tr:inbound>"
        + "<tr:URI><env:value>sb://Backend/QuoteBackend</env:value></tr:URI><tr:outbound-properties>"
        + "<tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count>"
        + "</tr:outbound-properties><tr:provider-specific xsi:type='sbt:SBEndPointConfiguration'><sbt:outbound-properties/>"
        + "</tr:provider-specific></ser:endpointConfig>");
    // Quotes routes every request to Quote unchanged, so its reply is either the dispatcher's
    // <quote> element or the cached one.
    deploy("ProxyService", "Quotes", PROXY + "<ser:router><pc:flow><pc:route-node name='r'><pc:actions>"
        + "<rt:route><rt:service xsi:type='sbref:BusinessServiceRef' ref='p/Quote'/></rt:route>"
        + "</pc:actions></pc:route-node></pc:flow></ser:router>");
    // Audit is set up like Quote but without result caching; its URI contains Audit, so the
    // dispatcher queues what it receives.
    deploy("BusinessService", "Audit", "<ser:coreEntry isProxy='false' isEnabled='true'>"
        + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + MONITORING + "<ser:sla-alerting isEnabled='false'/></ser:coreEntry>"
        + "<ser:endpointConfig><tr:provider-id>sb</tr:provider-id><tr:inbound>false</tr:inbound>"
        + "<tr:URI><env:value>sb://Backend/AuditBackend</env:value></tr:URI><tr:outbound-properties>"
        + "<tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count>"
        + "</tr:outbound-properties><tr:provider-specific xsi:type='sbt:SBEndPointConfiguration'><sbt:outbound-properties/>"
        + "</tr:provider-specific></ser:endpointConfig>");
    // Publisher sends the body wrapped in <audit> to Audit and leaves $body as it was, so the
    // caller gets its own message back.
    deploy("ProxyService", "Publisher", PROXY + "<ser:router><pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions>"
        + "<pub:route><pub:service xsi:type='sbref:BusinessServiceRef' ref='p/Audit'/><pub:outboundTransform>"
        + replaceBody("&lt;audit&gt;{$body/*}&lt;/audit&gt;") + "</pub:outboundTransform></pub:route>"
        + "</pc:actions></pc:stage></pc:pipeline>"
        + "<pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow></ser:router>");
    // Table publishes to Audit only when the to attribute of the body's first child equals
    // 'audit'; there is no other case, so any other value publishes nothing.
    deploy("ProxyService", "Table", PROXY + "<ser:router><pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions>"
        + "<pub:routingTable><pub:expression><stg:xqueryText>string($body/*/@to)</stg:xqueryText></pub:expression>"
        + "<pub:case><pub:operator>equals</pub:operator><pub:value>'audit'</pub:value>"
        + "<pub:route><pub:service xsi:type='sbref:BusinessServiceRef' ref='p/Audit'/></pub:route></pub:case></pub:routingTable>"
        + "</pc:actions></pc:stage></pc:pipeline>"
        + "<pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow></ser:router>");
    // Caller wraps the ping in <order>, calls Echo with it, puts the response in $answer and
    // replaces body with <called>{$answer}</called>, giving
    // <called><pong><order><ping/></order></pong></called>.
    deploy("ProxyService", "Caller", PROXY + "<ser:router><pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions>"
        + "<trf:assign varName='order'><trf:expr><stg:xqueryText>&lt;order&gt;{$body/ping}&lt;/order&gt;</stg:xqueryText></trf:expr></trf:assign>"
        + "<trf:wsCallout><trf:service xsi:type='sbref:ProxyRef' ref='p/Echo'/><trf:request><trf:payload>$order</trf:payload></trf:request>"
        + "<trf:response><trf:payload>answer</trf:payload></trf:response></trf:wsCallout>"
        + replaceBody("&lt;called&gt;{$answer}&lt;/called&gt;") + "</pc:actions></pc:stage></pc:pipeline>"
        + "<pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow></ser:router>");
    // The commit deploys all the services at once; call later looks up their endpoints by
    // reference.
    cs.getSessionMBean().commitSession("s1");
  }

  @Test
  public void publishSendsTheTransformedMessageToItsServiceAndTheFlowGoesOn() throws Exception {
    // Publisher returns the body it received, while the audit backend receives that body wrapped
    // in <audit>.
    assertEquals(1, call("Publisher", "<order/>").selectPath("./order").length);
    // The audited message is read with a 20-second timeout rather than taken to be there as soon
    // as call returns.
    XmlObject sent = AUDITED.poll(20, TimeUnit.SECONDS);
    assertEquals("audit", sent.getDomNode().getLocalName());
    assertEquals(1, sent.selectPath("./order").length);
  }

  @Test
  public void publishTablePublishesOnlyForTheMatchingCase() throws Exception {
    // The 'nobody' request must not reach Audit and the 'audit' one must; after it, the one-second
    // poll has to find the queue empty.
    call("Table", "<order to='nobody'/>");
    call("Table", "<order to='audit'/>");
    XmlObject sent = AUDITED.poll(20, TimeUnit.SECONDS);
    assertEquals("audit", sent.selectPath("./@to")[0].newCursor().getTextValue());
    assertEquals(null, AUDITED.poll(1, TimeUnit.SECONDS));
  }

  @Test
  public void serviceCalloutPutsTheServicesResponseInItsVariable() throws Exception {
    // The path proves all three steps: called comes from the replace, pong from Echo and order
    // from the assign.
    assertEquals(1, call("Caller", "<ping/>").selectPath("./called/pong/order/ping").length);
  }

  @Test
  public void routeNodeRoutesToItsServiceAndTheResponseComesBackInBody() throws Exception {
    // The route's response transform runs on Echo's reply, hence routed around pong.
    XmlObject reply = call("Front", "<ping/>");
    assertEquals(1, reply.selectPath("./routed/pong/ping").length);
  }

  @Test
  public void repeatedRequestIsAnsweredFromTheResultCacheWithoutASend() throws Exception {
    // The first request sends and gets n=1; the same symbol again is answered from the cache,
    // still n=1, with no second call; a new symbol misses the cache, sends and gets n=2.
    assertEquals("1", quote(call("Quotes", "<get symbol='ORCL'/>")));
    assertEquals("1", quote(call("Quotes", "<get symbol='ORCL'/>")));
    assertEquals(1, QUOTE_CALLS.get());
    assertEquals("2", quote(call("Quotes", "<get symbol='IBM'/>")));
  }

  @Test
  public void unregisteringAProviderKeepsTheEndpointsOfTheOtherProviders() throws Exception {
    // A provider that answers only its id, an empty configuration and an empty endpoint list;
    // every other method returns null.
    TransportProvider extra = (TransportProvider) Proxy.newProxyInstance(TransportProvider.class.getClassLoader(),
        new Class<?>[] {TransportProvider.class}, (p, m, a) -> m.getName().equals("getId") ? "extra"
            : m.getName().equals("getProviderConfiguration") ? TransportProviderConfiguration.Factory.newInstance()
            : m.getName().equals("getEndPoints") ? java.util.Collections.emptyList() : null);
    // After this provider is registered and unregistered again, Echo's local endpoint must still
    // answer.
    TransportManagerImpl.getInstance().registerProvider(extra, null);
    TransportManagerImpl.getInstance().unregisterProvider("extra");
    assertEquals(1, call("Echo", "<ping/>").selectPath("./pong/ping").length);
  }

  private static String quote(XmlObject reply) {
    // Reads the n attribute of the reply's quote element; with no such attribute the index throws
    // ArrayIndexOutOfBoundsException.
    return reply.selectPath("./quote/@n")[0].newCursor().getTextValue();
  }

  private static String replaceBody(String xquery) {
    // Wraps an entity-escaped XQuery in a replace of the contents of $body.
    return "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>" + xquery
        + "</stg:xqueryText></trf:expr></trf:replace>";
  }

  private static void deploy(String type, String name, String definition) throws Exception {
    // The wrapper element declares every prefix the fragments use;
    // setLoadReplaceDocumentElement(null) removes that wrapper on load, leaving its children as
    // the content of the ServiceDefinition.
    ServiceDefinition def = ServiceDefinition.Factory.parse("<ser:serviceDefinition xmlns:ser='http://www.bea.com/wli/sb/services'"
        + " xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config' xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
        + " xmlns:tr='http://www.bea.com/wli/sb/transports' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
        + " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config' xmlns:stg='http://www.bea.com/wli/sb/stages/config'"
        + " xmlns:rt='http://www.bea.com/wli/sb/stages/routing/config' xmlns:sbref='http://www.bea.com/wli/sb/reference'"
        + " xmlns:env='http://www.bea.com/wli/config/env' xmlns:sbt='http://www.bea.com/wli/sb/transports/sb'"
        + " xmlns:pub='http://www.bea.com/wli/sb/stages/publish/config'>"
        + definition + "</ser:serviceDefinition>", new XmlOptions().setLoadReplaceDocumentElement(null));
    // Stored under project p with the given type, ProxyService or BusinessService, in session s1,
    // which has to be open.
    CreateResourceTask.createResource(cs, "s1", Ref.makeResourceRef(type, PROJECT, name), def);
  }

  /** Sends the payload to the proxy's endpoint through the transport manager and waits for its reply. */
  private static XmlObject call(String proxy, final String payload) throws Exception {
    // The endpoint is the inbound local one of the proxy; the sender's getEndPoint and getMetaData
    // answer from it.
    final TransportEndPoint ep = TransportManagerImpl.getInstance().getEndPoint(Ref.makeResourceRef("ProxyService", PROJECT, proxy));
    // The sender answers only the endpoint, fresh request metadata and the payload as a string
    // source; every other method returns null.
    ServiceTransportSender sender = (ServiceTransportSender) Proxy.newProxyInstance(
        ServiceTransportSender.class.getClassLoader(), new Class<?>[] {ServiceTransportSender.class},
        (p, m, a) -> m.getName().equals("getEndPoint") ? ep
            : m.getName().equals("getMetaData") ? ep.createRequestMetaData()
            : m.getName().equals("getPayload") ? new StringSource(payload) : null);
    // Capacity one: for each call, one of the listener's callbacks puts one string into it.
    final BlockingQueue<String> replies = new ArrayBlockingQueue<String>(1);
    TransportOptions options = new TransportOptions();
    options.setMode(TransportOptions.ModeEnum.REQUEST_RESPONSE);
    TransportManagerImpl.getInstance().sendMessageAsync(sender, new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) {
        try {
          ByteArrayOutputStream out = new ByteArrayOutputStream();
          // The response payload is written out in full and decoded as UTF-8.
          ctx.getResponsePayload().writeTo(out, null);
          replies.add(out.toString("UTF-8"));
        } catch (Exception e) {
          // A failure is put into the queue as text, so the waiting caller wakes up, and parsing
          // that text then fails the test.
          replies.add("failed: " + e);
        }
      }

      public void onError(OutboundTransportMessageContext ctx, String code, String message) {
        replies.add("error " + code + ": " + message);
      }
    }, options);
    // Waits up to 20 seconds for one of the callbacks.
    String reply = replies.poll(20, TimeUnit.SECONDS);
    return XmlObject.Factory.parse(reply);
  }

  /** A configuration bean (or other host piece) answering its getters from the pairs, else false, 0 or null. */
  private static <T> T bean(Class<T> type, Object... namesAndValues) {
    final Map<String, Object> values = new HashMap<String, Object>();
    // The arguments are read as name, value pairs; an odd count throws
    // ArrayIndexOutOfBoundsException at the last name.
    for (int i = 0; i < namesAndValues.length; i += 2) {
      values.put((String) namesAndValues[i], namesAndValues[i + 1]);
    }
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
      Object v = values.get(m.getName());
      // Unlisted methods answer the default of a boolean, int or long return type, so primitive
      // getters never get null; getListenPort, for example, answers 8001 from the pairs, while any
      // unlisted int getter answers 0.
      return v != null ? v : m.getReturnType() == boolean.class ? Boolean.FALSE
          : m.getReturnType() == int.class ? (Object) 0 : m.getReturnType() == long.class ? (Object) 0L : null;
    }));
  }

  /** The server's cache: named in-memory maps. */
  static class MapCacheProvider implements CacheProvider {
    /**
     * Always reports the cache as started.
     */
    public boolean isStarted() {
      return true;
    }

    @SuppressWarnings("unchecked")
    public <K, V> Cache<K, V> getCache(String name) {
      // Each entry keeps its value together with its owner, so removeAll can drop all the entries
      // of one owner.
      final Map<Object, Object[]> entries = new ConcurrentHashMap<Object, Object[]>();
      return (Cache<K, V>) new Cache<Object, Object>() {
        public void put(Object k, Object v, Object owner) { entries.put(k, new Object[] {v, owner}); }
        // With a time-to-live the entry is stored the same way, without expiry.
        public void put(Object k, Object v, Object owner, long ttl) { put(k, v, owner); }
        // get and remove return only the stored value, or null when the key is absent.
        public Object get(Object k) { Object[] e = entries.get(k); return e == null ? null : e[0]; }
        public Object remove(Object k) { Object[] e = entries.remove(k); return e == null ? null : e[0]; }
        public void clear() { entries.clear(); }
        // Drops every entry whose stored owner equals the given one.
        public void removeAll(Object owner) { entries.values().removeIf(e -> owner.equals(e[1])); }
      };
    }
  }
}
