// Stand-in for the application server that hosts the program: a one-server domain (its admin
// server) on a domain folder. It deploys the program as the server would: makes the program's
// application lifecycle listeners in the order the server calls them, runs preStart on all, then
// postStart on all, then the server's startup classes; on stop (shutdown hook, SIGTERM) runs preStop
// and postStop in reverse order. It hands the listeners what they look up: the domain's
// configuration and runtime access (ManagementService), the domain folder (weblogic.RootDirectory),
// an in-memory JNDI tree (weblogic.jndi.WLInitialContextFactory) with the server's JTA transaction
// manager, and the platform MBean server for the domain's custom beans. Between preStart and
// postStart it deploys the application's custom modules (the HTTP transport's web application
// creator), whose web applications the server's HTTP listener (a Jetty server on the listen port,
// weblogic.servlet.internal.WebService) serves; http and https URLs opened in the server give the
// server's connections (weblogic.net.http). The domain's web service security configurations of the
// program get its credential providers; the applications the transports deploy (the JMS transport's
// message-driven beans) go to the deployment manager and EJB container stand-in (MDBContainer); the
// application's EJB module, the SB transport's dispatcher session bean, is deployed by StatelessContainer.
// The domain holds WTC servers (weblogic.wtc.gwt.WTCService) for the transaction-monitor transport.
// The domain's JMS server for the polled transports' task queues is an in-memory ActiveMQ broker.
// The broker also listens on tcp://localhost:-Dweblogic.JMSBrokerPort (the listen port + 2); the domain's
// JMS module jmsResources is weblogic.jms.module.JMSModule; other JVMs reach the naming tree on the listen port.
// Usage: java weblogic.Server <domain folder>
package weblogic;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

import javax.management.ObjectName;
import javax.naming.Context;

import weblogic.application.ApplicationContext;
import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.SSLMBean;
import weblogic.management.configuration.SecurityConfigurationMBean;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.authentication.AuthenticationProviderMBean;
import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.RoleMapperMBean;
import weblogic.management.security.credentials.CredentialMapperMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.provider.DomainAccess;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.management.runtime.ServerRuntimeMBean;

public class Server {
  /** The program's application lifecycle listeners, in the order the server calls them. */
  static final String[] LISTENERS = {
      "com.bea.wli.sb.init.FrameworkStarter",
      "com.bea.wli.sb.stages.StageAppListener",
      "com.bea.wli.sb.init.MarkerAppListener",
      // the transports' listeners
      "com.bea.wli.sb.transports.file.ApplicationListener",
      "com.bea.wli.sb.transports.ftp.connector.FTPAppListener",
      "com.bea.wli.sb.transports.sftp.connector.SFTPAppListener",
      "com.bea.wli.sb.transports.jca.JCATransportAppListener",
      "com.bea.wli.sb.transports.jejb.JEJBTransportAppListener",
      "com.bea.wli.sb.transports.ejb.EjbAppListener",
      "com.bea.wli.sb.transports.mq.MQAppListener",
      "com.bea.wli.sb.transports.tuxedo.AppListener",
      "com.bea.wli.sb.transports.bpel10g.BPELAppListener",
      // the JMS reporting provider's application
      "com.bea.wli.reporting.jmsprovider.init.JmsReportingStartupAndShutdown"};

  /** The server's startup classes: their main runs once every application has started. */
  static final String[] STARTUP_CLASSES = {"com.bea.wli.sb.transports.JCATransportPostActivationStartup"};

  /** The application's custom modules (its weblogic-application.xml custom-module elements): factory class, module URI. */
  static final String[][] CUSTOM_MODULES = {{"com.bea.wli.sb.transports.http.wls.WebCreatorModuleFactory", "httpTransport"}};

  /** The application's own web services (context path, the handler class that ends its ports' chain) and its web service clients' deployment listeners. */
  static final String[][] WEB_SERVICES = {{"/alsb/ws/_async", "com.bea.wli.sb.transports.ws.async.AlsbWsAsyncResponseHandler"}};
  static final String[] WEB_SERVICE_CLIENT_LISTENERS = {"com.bea.wli.sb.transports.ws.async.AlsbWsAsyncClientDeploymentListener"};

  static final String APPLICATION = "ServiceBus";
  static final String SERVER = "AdminServer";

  private final List<ApplicationLifecycleListener> started = new ArrayList<ApplicationLifecycleListener>();
  private final List<String> missing = new ArrayList<String>();
  /** The deployed custom modules, last first. */
  private final List<weblogic.application.Module> modules = new ArrayList<weblogic.application.Module>();
  private ApplicationLifecycleEvent event;
  private org.apache.activemq.broker.BrokerService jmsServer;

  /**
   * Unlike WebLogic's own weblogic.Server, which runs on the domain in the working directory and
   * reads its config/config.xml, this stub takes the domain folder as its first argument (default
   * ".") and builds the domain in code.
   */
  public static void main(String[] args) throws Exception {
    final Server server = new Server();
    Runtime.getRuntime().addShutdownHook(new Thread(() -> {
      server.stop();
      System.out.println("<Server shut down>");
    }));
    try {
      server.start(new File(args.length > 0 ? args[0] : "."));
    } catch (Exception e) {
      e.printStackTrace();
      System.exit(1);
    }
    System.out.println("<Server started in RUNNING mode>");
    new CountDownLatch(1).await();
  }

  /** Deploys the program on the domain folder: the listeners' preStart, then postStart, then the startup classes. */
  public void start(File domainDir) throws Exception {
    domainDir.mkdirs();
    System.setProperty("weblogic.RootDirectory", domainDir.getAbsolutePath());
    weblogic.security.internal.SerializedSystemIni.create(domainDir); // the domain's secret, which encrypts its credentials
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    System.setProperty("weblogic.kernel.isServer", "true"); // the code runs inside the server (weblogic.kernel.Kernel)
    System.setProperty("javax.rmi.CORBA.PortableRemoteObjectClass", "weblogic.iiop.PortableRemoteObjectDelegateImpl");
    if (System.getProperty("platform.home") == null)
      System.setProperty("platform.home", System.getProperty("user.dir")); // the installation the server runs from
    setURLHandlers();
    // the server's JTA transaction manager (Geronimo's), where the program looks it up
    new javax.naming.InitialContext().rebind("javax.transaction.TransactionManager",
        new org.apache.geronimo.transaction.manager.TransactionManagerImpl());
    register(domainDir.getName(), Integer.getInteger("weblogic.ListenPort", 7001));
    weblogic.jndi.internal.RemoteNaming.serve(Integer.getInteger("weblogic.ListenPort", 7001)); // naming reached from other JVMs
    weblogic.deploy.api.tools.SessionHelper.register(weblogic.ejb.container.internal.MDBContainer.deploymentManager());
    // what the domain folder declares of the hosts the transports reach: resource adapters, BPEL domains, SOA composites
    weblogic.connector.common.ConnectorService.deployAdapters(new File(domainDir, "jca"));
    com.oracle.bpel.server.ProcessEngine.deploy(new File(domainDir, "bpel"));
    oracle.soa.platform.CompositeHost.deploy(new File(domainDir, "soa"));
    weblogic.ejb.container.internal.StatelessContainer.deployJars(new File(domainDir, "ejb")); // the domain's EJB applications
    missing.addAll(configureWebServiceSecurity());
    com.bea.alsb.coherence.CacheProviderManager.get().setCacheProvider(new weblogic.cache.InMemoryCacheProvider()); // the server's cache cluster

    final ClassLoader loader = Server.class.getClassLoader();
    event = new ApplicationLifecycleEvent(new weblogic.application.ApplicationContextInternal() {
      public String getApplicationName() { return APPLICATION; }
      public String getApplicationId() { return APPLICATION; }
      public ClassLoader getAppClassLoader() { return loader; }
      public InputStream getElement(String path) throws IOException { return loader.getResourceAsStream(path); }
      // The program's own application declares no application parameters.
      public String getApplicationParameter(String name) { return null; }
    });
    List<ApplicationLifecycleListener> listeners = new ArrayList<ApplicationLifecycleListener>();
    // A listener class that cannot be loaded is skipped and only reported at the end of start.
    // WebLogic instead fails the application's deployment.
    for (String name : LISTENERS) {
      try {
        listeners.add((ApplicationLifecycleListener) Class.forName(name, true, loader).getDeclaredConstructor().newInstance());
      } catch (ClassNotFoundException e) {
        missing.add(name);
      }
    }
    for (ApplicationLifecycleListener l : listeners) {
      l.preStart(event);
      started.add(0, l);
    }
    deployModules(loader);
    missing.addAll(weblogic.wsee.server.WebServiceContainer.deployApplication(WEB_SERVICES, WEB_SERVICE_CLIENT_LISTENERS));
    // the application's EJB module: the SB transport's default dispatcher (a stateless session bean)
    weblogic.ejb.container.internal.StatelessContainer.deploy("com.bea.wli.sb.transports.sb.bean.SBDispatcher", "com.bea.wli.sb.transports.sb.bean.SBDispatcherHome", "com.bea.wli.sb.transports.sb.bean.SBDispatcherBean");
    // the polled transports' EJB modules: the poller's task listener on each scheme's task queue that the domain's JMS module binds
    jmsServer = bindJmsModule();
    ReportingResources.deploy(domainDir);
    for (String scheme : new String[] {"file", "ftp", "sftp", "email"})
      weblogic.ejb.container.internal.MDBContainer.deployIfBound("PolledMessageListener_" + scheme, "com.bea.wli.sb.transports.poller.listener.PolledMessageListenerMDB", "wlsb.internal.transport.task.queue." + scheme, "weblogic.wlsb.jms.transporttask.QueueConnectionFactory");
    for (ApplicationLifecycleListener l : listeners)
      l.postStart(event);
    for (String name : STARTUP_CLASSES) {
      try {
        Class.forName(name, true, loader).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
      } catch (ClassNotFoundException e) {
        missing.add(name);
      } catch (InvocationTargetException e) {
        throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
      }
    }
    if (!missing.isEmpty())
      System.out.println("<Server> classes not built, not deployed: " + missing);
  }

  /** Undeploys the program: preStop, then postStop, on the started listeners in reverse order. */
  public synchronized void stop() {
    for (ApplicationLifecycleListener l : started) {
      try {
        l.preStop(event);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    for (ApplicationLifecycleListener l : started) {
      try {
        l.postStop(event);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    started.clear();
    weblogic.ejb.container.internal.MDBContainer.undeployAll();
    if (jmsServer != null) {
      try {
        jmsServer.stop();
      } catch (Exception e) {
        e.printStackTrace();
      }
      jmsServer = null;
    }
    undeployModules();
  }

  /** Makes the application's custom modules and takes each to production: init, prepare, activate, start, adminToProduction. */
  private void deployModules(ClassLoader loader) throws Exception {
    for (final String[] m : CUSTOM_MODULES) {
      Class<?> factoryClass;
      try {
        factoryClass = Class.forName(m[0], true, loader);
      } catch (ClassNotFoundException e) {
        missing.add(m[0]);
        continue;
      }
      weblogic.application.CustomModuleFactory factory =
          (weblogic.application.CustomModuleFactory) factoryClass.getDeclaredConstructor().newInstance();
      factory.init(new weblogic.application.CustomModuleContext() {});
      weblogic.application.Module module = factory.createModule(bean(weblogic.j2ee.descriptor.wl.CustomModuleBean.class,
          "getUri", m[1], "getProviderName", m[0]));
      module.init(event.getApplicationContext(), null, weblogic.application.UpdateListener.Registration.NOOP);
      module.prepare();
      module.activate();
      module.start();
      module.adminToProduction();
      modules.add(0, module);
    }
  }

  /** Takes the custom modules back down (last deployed first) and stops the HTTP listener. */
  private void undeployModules() {
    for (weblogic.application.Module module : modules) {
      try {
        module.forceProductionToAdmin();
        module.deactivate();
        module.unprepare();
        module.destroy(weblogic.application.UpdateListener.Registration.NOOP);
        module.remove();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    modules.clear();
    try {
      weblogic.servlet.internal.WebService.shutdown();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static boolean urlHandlersSet;

  /**
   * Puts the server's URL handlers in place for http and https: a URL opened in the server gives the server's own
   * connection (weblogic.net.http), which hands on to the JDK's. A JVM takes such handlers once.
   */
  private static synchronized void setURLHandlers() {
    if (urlHandlersSet)
      return;
    urlHandlersSet = true;
    try {
      // the server's connections take the JDK's own handlers first
      Class.forName(weblogic.net.http.HttpURLConnection.class.getName(), true, Server.class.getClassLoader());
      java.net.URL.setURLStreamHandlerFactory(p -> "http".equals(p) || "https".equals(p) ? new URLHandler("https".equals(p)) : null);
    } catch (ClassNotFoundException | Error e) {
      // another program in this JVM put its handlers in place first: URLs keep those
    }
  }

  private static final class URLHandler extends java.net.URLStreamHandler {
    private final boolean https;

    URLHandler(boolean https) {
      this.https = https;
    }

    protected int getDefaultPort() {
      return https ? 443 : 80;
    }

    protected java.net.URLConnection openConnection(java.net.URL u) throws IOException {
      return openConnection(u, null);
    }

    protected java.net.URLConnection openConnection(java.net.URL u, java.net.Proxy p) throws IOException {
      return https ? new weblogic.net.http.HttpsURLConnection(u, p) : new weblogic.net.http.HttpURLConnection(u, p);
    }
  }

  /** The domain's web service security configurations (its WebserviceSecurity beans): name, then its credential provider classes. */
  static final String[][] WEBSERVICE_SECURITY = {
      {"__SERVICE_BUS_INBOUND_WEB_SERVICE_SECURITY_MBEAN__", "com.bea.wli.sb.security.wss.InboundBSTCredentialProvider",
          "com.bea.wli.sb.security.wss.InboundUNTCredentialProvider"},
      {"__SERVICE_BUS_OUTBOUND_WEB_SERVICE_SECURITY_MBEAN__", "com.bea.wli.sb.security.wss.OutboundBSTCredentialProvider",
          "com.bea.wli.sb.security.wss.OutboundUNTCredentialProvider", "com.bea.wli.sb.security.wss.OutboundSAMLCredentialProvider"}};

  /** Registers the credential providers of the domain's web service security configurations; returns the classes not built. */
  public static List<String> configureWebServiceSecurity() throws Exception {
    List<String> notBuilt = new ArrayList<String>();
    for (String[] c : WEBSERVICE_SECURITY)
      for (int i = 1; i < c.length; i++)
        try {
          weblogic.wsee.security.configuration.WssConfiguration.addCredentialProvider(c[0],
              (weblogic.xml.crypto.wss.provider.CredentialProvider) Class.forName(c[i]).getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
          notBuilt.add(c[i]);
        }
    return notBuilt;
  }

  /**
   * The domain's JMS server and module for the polled transports, where the naming tree holds none yet: a
   * broker of the server's own (ActiveMQ, in memory), its connection factory and each scheme's task queue.
   */
  private static org.apache.activemq.broker.BrokerService bindJmsModule() throws Exception {
    Context jndi = new javax.naming.InitialContext();
    try {
      jndi.lookup("weblogic.wlsb.jms.transporttask.QueueConnectionFactory");
      return null;
    } catch (javax.naming.NameNotFoundException e) {
      // the domain's JMS module is not bound yet
    }
    // This stub's JMS server is an in-memory ActiveMQ broker, so no message outlives the JVM. In
    // WebLogic, JMS servers and their destinations come from the domain's configured JMS modules.
    org.apache.activemq.broker.BrokerService broker = new org.apache.activemq.broker.BrokerService();
    broker.setBrokerName("wlsb");
    broker.setPersistent(false);
    broker.setUseJmx(false);
    broker.setUseShutdownHook(false);
    weblogic.jms.module.JMSModule.serve(broker, Integer.getInteger("weblogic.JMSBrokerPort", Integer.getInteger("weblogic.ListenPort", 7001) + 2));
    broker.start();
    org.apache.activemq.ActiveMQConnectionFactory factory = new org.apache.activemq.ActiveMQConnectionFactory("vm://wlsb?create=false");
    factory.setTrustAllPackages(true);
    jndi.rebind("weblogic.wlsb.jms.transporttask.QueueConnectionFactory",
        weblogic.jms.client.JMSConnectionFactory.wrap(factory, factory.getRedeliveryPolicy().getMaximumRedeliveries()));
    for (String scheme : new String[] {"file", "ftp", "sftp", "email"})
      jndi.rebind("wlsb.internal.transport.task.queue." + scheme, new org.apache.activemq.command.ActiveMQQueue("wlsb.internal.transport.task.queue." + scheme));
    return broker;
  }

  /** Registers the one-server domain with the management service: its configuration, runtime and custom beans. */
  private static void register(String domainName, int port) {
    // no SSL port: the configuration never changes, so no update listener is ever told anything
    SSLMBean ssl = bean(SSLMBean.class, "isEnabled", false, "isTwoWaySSLEnabled", false, "getListenPort", port + 1,
        "addBeanUpdateListener", null);
    // Every attribute of this server bean is fixed. isSet answers false for any attribute, whereas
    // WebLogic's bean reports whether that attribute was set in the domain's configuration.
    final ServerMBean server = bean(ServerMBean.class, "getName", SERVER, "getCluster", null, "getSSL", ssl,
        "isSet", false, "isClientCertProxyEnabled", false, "getDefaultProtocol", "t3", "getDefaultSecureProtocol", "t3s",
        "getListenAddress", "localhost", "getListenPort", port, "isListenPortEnabled", true,
        "getRootDirectory", System.getProperty("weblogic.RootDirectory"), "isManagedServerIndependenceEnabled", true);
    // the realm of the server's security service (weblogic.security.service.SecurityServiceManager): its one credential mapper keeps user/password credentials in memory
    final CredentialMapperMBean mapper = weblogic.security.providers.credentials.DefaultCredentialMapper.getInstance();
    final RealmMBean realm = bean(RealmMBean.class, "getName", "myrealm", "getAuthenticationProviders", new AuthenticationProviderMBean[0],
        "getRoleMappers", new RoleMapperMBean[0], "getAuthorizers", new AuthorizerMBean[0], "getCredentialMappers", new CredentialMapperMBean[] {mapper},
        "lookupCredentialMapper", (Function<Object[], Object>) a -> mapper.getName().equals(a[0]) ? mapper : null);
    SecurityConfigurationMBean security = bean(SecurityConfigurationMBean.class, "getName", domainName,
        "findDefaultRealm", realm, "getDefaultRealm", realm, "lookupRealm", (Function<Object[], Object>) a -> "myrealm".equals(a[0]) ? realm : null);
    final AppDeploymentMBean app = bean(AppDeploymentMBean.class, "getTargets", new ServerMBean[] {server});
    // the SB transport's application: beside its jar, its EJB jar (the dispatcher session bean's ejb-jar.xml), deployed again for each dispatch policy
    final File sbEjb = new File(System.getProperty("weblogic.RootDirectory"), "sbtransport/sbtransport_ejb.jar");
    call(() -> { sbEjb.getParentFile().mkdirs(); try (java.util.jar.JarOutputStream j = new java.util.jar.JarOutputStream(new java.io.FileOutputStream(sbEjb))) { j.putNextEntry(new java.util.zip.ZipEntry("META-INF/ejb-jar.xml")); j.write(("<ejb-jar><enterprise-beans><session><ejb-name>SBDispatcher</ejb-name><home>com.bea.wli.sb.transports.sb.bean.SBDispatcherHome</home><remote>com.bea.wli.sb.transports.sb.bean.SBDispatcher</remote><ejb-class>com.bea.wli.sb.transports.sb.bean.SBDispatcherBean</ejb-class><session-type>Stateless</session-type></session></enterprise-beans></ejb-jar>").getBytes("UTF-8")); } return null; });
    final AppDeploymentMBean sbApp = bean(AppDeploymentMBean.class, "getAbsoluteSourcePath", new File(sbEjb.getParentFile(), "sbtransport.jar").getAbsolutePath(), "getTargets", new ServerMBean[] {server});
    Function<Object[], Object> lookupServer = a -> SERVER.equals(a[0]) ? server : null;
    final weblogic.wtc.gwt.WTCService wtc = new weblogic.wtc.gwt.WTCService(); // the domain's WTC servers and their gateway
    final weblogic.jms.module.JMSModule jms = new weblogic.jms.module.JMSModule("jmsResources"); // the JMS transport's module
    weblogic.application.ApplicationAccess.getApplicationAccess().registerApplication(APPLICATION, Server.class.getClassLoader());
    // Production mode, admin server and WTC servers are fixed here rather than read from
    // config.xml. A lookup of any application other than the two named ones gives null.
    final DomainMBean domain = bean(DomainMBean.class, "getName", domainName, "getServers", new ServerMBean[] {server},
        "getWTCServers", (Function<Object[], Object>) a -> wtc.getWTCServers(),
        "createWTCServer", (Function<Object[], Object>) a -> wtc.createWTCServer((String) a[0]),
        "getAdminServerName", SERVER, "lookupServer", lookupServer, "lookupTarget", lookupServer,
        "lookupAppDeployment", (Function<Object[], Object>) a -> APPLICATION.equals(a[0]) ? app : "SB Transport Provider".equals(a[0]) ? sbApp : null,
        "isProductionModeEnabled", false, "getSecurityConfiguration", security,
        "isExalogicOptimizationsEnabled", false,
        "lookupJMSSystemResource", (Function<Object[], Object>) a -> jms.getName().equals(a[0]) ? jms.getResource() : null);
    // isRestartRequired is always false in this stub. The activation time is taken once, when the
    // domain is registered, before any listener has started.
    ServerRuntimeMBean runtime = bean(ServerRuntimeMBean.class, "isRestartRequired", false,
        "getActivationTime", System.currentTimeMillis());
    ManagementService.register(bean(RuntimeAccess.class, "getDomain", domain, "getServerName", SERVER,
        "isAdminServer", true, "getAdminServerName", SERVER, "getServer", server, "getServerRuntime", runtime,
        "isAdminServerAvailable", true));
    ManagementService.register(bean(DomainAccess.class,
        "registerCustomBean", (Function<Object[], Object>) a -> call(() -> ManagementFactory.getPlatformMBeanServer().registerMBean(a[1], (ObjectName) a[0])),
        "unregisterCustomBean", (Function<Object[], Object>) a -> call(() -> { ManagementFactory.getPlatformMBeanServer().unregisterMBean((ObjectName) a[0]); return null; })));
  }

  private interface Call { Object run() throws Exception; }

  private static Object call(Call c) {
    try {
      return c.run();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** A bean of the interface answering each named method with the value after it (a Function of the arguments is called). */
  @SuppressWarnings("unchecked")
  private static <T> T bean(final Class<T> type, Object... answers) {
    final Map<String, Object> map = new HashMap<String, Object>();
    for (int i = 0; i < answers.length; i += 2)
      map.put((String) answers[i], answers[i + 1]);
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
      if (map.containsKey(m.getName())) {
        Object v = map.get(m.getName());
        // A Function value is called with the method's arguments. args is null for a no-argument
        // method, so such a Function must not index it.
        return v instanceof Function ? ((Function<Object[], Object>) v).apply(args) : v;
      }
      switch (m.getName()) {
        case "hashCode": return System.identityHashCode(proxy);
        // Proxies compare by identity, so two beans with equal answers are never equal. WebLogic's
        // MBeans of the same name compare by that name.
        case "equals": return proxy == args[0];
        case "toString": return type.getSimpleName() + map.get("getName");
        // Any method without an answer throws UnsupportedOperationException, whereas WebLogic's
        // MBeans answer every attribute of their interface. Code that reads one more attribute
        // needs it added to the answers in register.
        default: throw new UnsupportedOperationException(type.getSimpleName() + "." + m.getName());
      }
    });
  }
}
