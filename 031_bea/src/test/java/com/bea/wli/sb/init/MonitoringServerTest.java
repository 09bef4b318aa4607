/*
 * Starts a single server for the whole class in @BeforeClass, on a free port, beside a JDK
 * HttpServer backend that counts its calls. In one session "s" it creates project quotes: two
 * monitored proxies, an unmonitored proxy routed to a cached HTTP business service, an alert
 * destination, and an alert-watched proxy. It commits them all at once. Every test shares that
 * server and the static fields, so BACKEND_CALLS counts across tests; only the cache test reaches
 * the backend. post sends requests to the listener, and deploy, proxy and endpoint assemble
 * definitions from the NS, LOGGING and NO_ALERTS fragments.
 */
package com.bea.wli.sb.init;

import static org.junit.Assert.assertEquals;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.monitoring.ResourceType;
import com.bea.wli.monitoring.ServiceDomainMBean;
import com.bea.wli.monitoring.StatisticValue;
import com.bea.wli.monitoring.ResourceStatistic;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.alsb.alert.log.AlertEventDataRecord;
import com.bea.wli.monitoring.alert.AlertDestination;
import com.bea.wli.reporting.MessagecontextDocument;
import com.bea.wli.reporting.ReportingDataManager;
import com.bea.wli.sb.services.ServiceDefinition;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.concurrent.atomic.AtomicInteger;

import javax.management.JMX;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.xmlbeans.XmlOptions;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;
import weblogic.diagnostics.accessor.DiagnosticAccessRuntime;
import weblogic.diagnostics.accessor.DiagnosticDataAccessRuntime;
import weblogic.diagnostics.archive.DataArchive;

/**
 * The README's start, then monitored services created and activated in a session: their messages
 * are counted in the statistics beans the start registers, a cached business service answers a
 * repeated key from the server's result cache, an SLA alert rule fires to its destination, and a
 * report reaches the store of the JMS reporting provider started with the program.
 */
public class MonitoringServerTest {
  /**
   * The opening root tag declares every prefix used below; deploy appends the closing tag, and
   * parsing drops this root.
   */
  private static final String NS = "<ser:serviceDefinition xmlns:ser='http://www.bea.com/wli/sb/services'"
      + " xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config' xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
      + " xmlns:tr='http://www.bea.com/wli/sb/transports' xmlns:http='http://www.bea.com/wli/sb/transports/http'"
      + " xmlns:env='http://www.bea.com/wli/config/env' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
      + " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config' xmlns:stg='http://www.bea.com/wli/sb/stages/config'"
      + " xmlns:rt='http://www.bea.com/wli/sb/stages/routing/config' xmlns:sbref='http://www.bea.com/wli/sb/reference'"
      + " xmlns:alert='http://www.bea.com/wli/monitoring/alert' xmlns:ms='http://www.bea.com/wli/monitoring/alert/condition/monitoringstatistic'>";
  private static final String LOGGING = "<ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging>";
  private static final String NO_ALERTS = "<ser:sla-alerting isEnabled='false'/><ser:pipeline-alerting isEnabled='false'/>";
  /**
   * Every resource in this class lives under this project, and references in the XML spell it as
   * "quotes/...".
   */
  private static final Ref PROJECT = Ref.makeProjectRef("quotes");

  /**
   * A class-level folder, matching the server's lifetime across all tests.
   */
  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  private static Server server;
  private static int port;
  private static ConfigService cs;
  private static HttpServer backend;
  /**
   * Incremented on the HttpServer's handler threads, not the test thread, hence atomic; it is
   * never reset between tests.
   */
  private static final AtomicInteger BACKEND_CALLS = new AtomicInteger();

  @BeforeClass
  public static void startServer() throws Exception {
    // Takes a free port from the operating system and closes the socket so the server can bind it.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    System.setProperty("weblogic.ListenPort", Integer.toString(port));
    // Port 0 picks any free port, and backlog 0 leaves the system default; the chosen port is read
    // back when the Quote URI is built.
    backend = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    backend.createContext("/quote", exchange -> {
      // The reply carries the running call count, e.g. the second call gets "<quote n='2'/>".
      byte[] reply = ("<quote n='" + BACKEND_CALLS.incrementAndGet() + "'/>").getBytes(StandardCharsets.UTF_8);
      // The request body is consumed before the reply is written.
      exchange.getRequestBody().readAllBytes();
      exchange.getResponseHeaders().set("Content-Type", "text/xml");
      exchange.sendResponseHeaders(200, reply.length);
      exchange.getResponseBody().write(reply);
      exchange.close();
    });
    backend.start();
    server = new Server();
    // The domain path is under the class folder but is not created here; the server is handed the
    // path.
    server.start(new File(tmp.getRoot(), "domain"));
    cs = ALSBConfigService.get().getConfigService();
    // The session comes from the config service's own MBean rather than a JMX proxy, and every
    // later create uses name "s".
    cs.getSessionMBean().createSession("s");
    CreateLocationTask.createLocation(cs, "s", PROJECT, LocationProperties.DEFAULT_PROPS);
    // Plain and Actions share the same pipeline; only Actions sets the pipeline monitoring level
    // to Action.
    deploy("ProxyService", "Plain", proxy("/plain", "", NO_ALERTS));
    deploy("ProxyService", "Actions", proxy("/actions", "<ser:pipelineMonitoringLevel>Action</ser:pipelineMonitoringLevel>", NO_ALERTS));
    // Result caching keys on the symbol attribute of the body's child with a one-hour lifetime, so
    // "<quote symbol='ORCL'/>" has key "ORCL"; calls go to the backend by POST.
    deploy("BusinessService", "Quote", "<ser:coreEntry isProxy='false' isEnabled='true'>"
        + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>"
        + "<ser:monitoring isEnabled='true'><ser:aggregationInterval>10</ser:aggregationInterval></ser:monitoring>"
        + "<ser:reporting>false</ser:reporting><ser:sla-alerting isEnabled='false'/>"
        + "<ser:result-caching isSupported='true' isEnabled='true'>"
        + "<ser:tokenExpression><stg:xqueryText>string($body/*/@symbol)</stg:xqueryText></ser:tokenExpression>"
        + "<ser:ttlExpression><stg:xqueryText>xs:dayTimeDuration('PT1H')</stg:xqueryText></ser:ttlExpression>"
        + "</ser:result-caching></ser:coreEntry>"
        + "<ser:endpointConfig><tr:provider-id>http</tr:provider-id><tr:inbound>false</tr:inbound>"
        + "<tr:URI><env:value>http://localhost:" + backend.getAddress().getPort() + "/quote</env:value></tr:URI>"
        + "<tr:outbound-properties><tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count>"
        + "</tr:outbound-properties><tr:provider-specific xsi:type='http:HttpEndPointConfiguration'><http:outbound-properties>"
        + "<http:request-method>POST</http:request-method></http:outbound-properties></tr:provider-specific></ser:endpointConfig>");
    // Quotes has monitoring off and only routes to quotes/Quote, so it is the only path to the
    // backend.
    deploy("ProxyService", "Quotes", "<ser:coreEntry isProxy='true' isEnabled='true'><ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>"
        + "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval></ser:monitoring><ser:reporting>false</ser:reporting>" + LOGGING + NO_ALERTS + "</ser:coreEntry>"
        + endpoint("/quotes") + "<ser:router><pc:flow><pc:route-node name='r'><pc:actions>"
        + "<rt:route><rt:service xsi:type='sbref:BusinessServiceRef' ref='quotes/Quote'/></rt:route>"
        + "</pc:actions></pc:route-node></pc:flow></ser:router>");
    // an alert destination that logs its alerts, and a proxy whose rule raises one to it when it had a message in the last minute
    CreateResourceTask.createResource(cs, "s", Ref.makeResourceRef("AlertDestination", PROJECT, "Ops"), AlertDestination.Factory.parse(
        "<xml-fragment xmlns:alert='http://www.bea.com/wli/monitoring/alert'><alert:alertToConsole>true</alert:alertToConsole>"
        + "<alert:alertToSNMP>false</alert:alertToSNMP><alert:alertToReportingDataSet>false</alert:alertToReportingDataSet></xml-fragment>"));
    // proxy() emits exactly one "</ser:router>", so replace inserts the alertRules element right
    // after the router; the rule's lhs names Watched's transport message-count.
    deploy("ProxyService", "Watched", proxy("/watched", "", "<ser:sla-alerting isEnabled='true'><ser:alertLevel>normal</ser:alertLevel></ser:sla-alerting>"
        + "<ser:pipeline-alerting isEnabled='false'/>").replace("</ser:router>", "</ser:router><ser:alertRules>"
        + "<ser:alertRule name='busy' enabled='true'>"
        + "<alert:alertSummary>Watched is busy</alert:alertSummary><alert:alertSeverity>major</alert:alertSeverity>"
        + "<alert:alertFrequency>1</alert:alertFrequency><alert:stopProcessing>false</alert:stopProcessing>"
        + "<alert:condition type='monitoring'><alert:config><ms:monCondExpr><ms:function>count</ms:function>"
        + "<ms:lhs>Project$quotes/Watched/Transport/message-count</ms:lhs><ms:operator>&gt;</ms:operator><ms:rhs>0</ms:rhs></ms:monCondExpr>"
        + "<ms:aggregationInterval>1</ms:aggregationInterval></alert:config></alert:condition>"
        + "<alert:alertDestination ref='quotes/Ops'/></ser:alertRule></ser:alertRules>"));
    // A single commit activates every resource created above together.
    cs.getSessionMBean().commitSession("s");
  }

  @AfterClass
  public static void stopServer() {
    // Stops the server before the backend and clears the port property for later tests in the JVM.
    server.stop();
    backend.stop(0);
    System.clearProperty("weblogic.ListenPort");
  }

  @Test
  public void monitoredMessagesAreCountedInTheStatisticsBean() throws Exception {
    // Three requests each go to Plain and Actions, each expected to return 200.
    for (int i = 0; i < 3; i++) {
      assertEquals(200, post("/plain", "<order id='" + i + "'/>"));
      assertEquals(200, post("/actions", "<order id='" + i + "'/>"));
    }
    // The statistics bean is registered on the platform MBean server under
    // ServiceDomainMBean.OBJECT_NAME.
    ServiceDomainMBean domain = JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(),
        new ObjectName(ServiceDomainMBean.OBJECT_NAME), ServiceDomainMBean.class);
    Ref plain = Ref.makeResourceRef("ProxyService", PROJECT, "Plain");
    // Counts show up asynchronously, so this polls once a second for up to 100 s; -1 from
    // messageCount keeps the loop polling.
    long deadline = System.currentTimeMillis() + 100000;
    while (messageCount(domain, plain) < 3 && System.currentTimeMillis() < deadline)
      Thread.sleep(1000);
    assertEquals(3, messageCount(domain, plain));
    // Actions is read once, without its own wait, after Plain has reached 3.
    assertEquals(3, messageCount(domain, Ref.makeResourceRef("ProxyService", PROJECT, "Actions")));
    // The reset applies only to Plain and is visible at once.
    domain.resetStatistics(new Ref[] {plain});
    assertEquals(0, messageCount(domain, plain));
  }

  @Test
  public void aRepeatedKeyIsServedFromTheResultCache() throws Exception {
    // For ORCL, ORCL, IBM, ORCL only the first ORCL and IBM miss the cache, giving 2 backend
    // calls. This holds only if no other test posts to /quotes.
    for (String symbol : new String[] {"ORCL", "ORCL", "IBM", "ORCL"})
      assertEquals(200, post("/quotes", "<quote symbol='" + symbol + "'/>"));
    assertEquals(2, BACKEND_CALLS.get());
  }

  @Test
  public void anSlaAlertRuleFiresToItsDestination() throws Exception {
    assertEquals(200, post("/watched", "<order id='1'/>"));
    // Opens the diagnostic archive that stores SLA alert records, looked up by archive name and
    // record columns.
    DataArchive alertLog = (DataArchive) ((DiagnosticDataAccessRuntime) DiagnosticAccessRuntime.getInstance()
        .lookupWLDFDataAccessRuntime(AlertEventDataRecord.SLA_ALERT_EVENT_ARCHIVE_NAME, AlertEventDataRecord.ALERT_RECORD_COLUMNS))
        .getDiagnosticDataAccessService();
    long deadline = System.currentTimeMillis() + 100000;
    // This polls once a second for up to 100 s; if nothing arrives, get(0) throws and the test
    // fails.
    while (alertLog.getRecords().isEmpty() && System.currentTimeMillis() < deadline)
      Thread.sleep(1000);
    Object[] alert = alertLog.getRecords().get(0);
    // The test expects the rule name at column 4 and the rule's summary at column 7.
    assertEquals("busy", alert[4]);
    assertEquals("Watched is busy", alert[7]);
  }

  @Test
  public void aReportReachesTheReportingProvidersStore() throws Exception {
    // what a report action would hand on: the message's context and its content
    ReportingDataManager.getManager().handle(MessagecontextDocument.Factory.parse(
        "<rep:messagecontext xmlns:rep='http://www.bea.com/wli/reporting'><rep:labels>order=42</rep:labels>"
        + "<rep:inbound-endpoint name='ProxyService$quotes$Plain'><rep:transport><rep:uri>/plain</rep:uri></rep:transport>"
        + "</rep:inbound-endpoint></rep:messagecontext>"), "<order id='42'/>");
    // Looked up under the JMS reporting provider's data source name in the server's naming tree.
    DataSource reporting = (DataSource) new InitialContext().lookup("wlsbjmsrpDataSource");
    long deadline = System.currentTimeMillis() + 20000;
    String labels = null;
    // Polls every 200 ms for up to 20 s until a row for the endpoint name given above appears.
    while (labels == null && System.currentTimeMillis() < deadline) {
      try (Connection c = reporting.getConnection(); ResultSet rs = c.createStatement().executeQuery(
          "SELECT MSG_LABELS FROM WLI_QS_REPORT_ATTRIBUTE WHERE INBOUND_SERVICE_NAME = 'ProxyService$quotes$Plain'")) {
        // Takes the first matching row's MSG_LABELS, or null when none exists yet so the loop
        // continues.
        labels = rs.next() ? rs.getString(1) : null;
      }
      Thread.sleep(200);
    }
    assertEquals("order=42", labels);
  }

  /** The service's message count (its SERVICE statistics' message-count) as the statistics bean reads it. */
  private static long messageCount(ServiceDomainMBean domain, Ref proxy) throws Exception {
    // Asks for SERVICE-type statistics of this one resource; the map returned is keyed by the same
    // ref.
    for (ResourceStatistic r : domain.getProxyServiceStatistics(new Ref[] {proxy}, ResourceType.SERVICE.value(), null)
        .get(proxy).getResourceStatisticsByType(ResourceType.SERVICE)) {
      for (StatisticValue v : r.getStatistics()) {
        if (v.getName().equals("message-count"))
          return ((StatisticValue.CountStatistic) v).getCount();
      }
    }
    // -1 means no message-count value was found yet.
    return -1;
  }

  /**
   * "level" lands inside ser:monitoring after the aggregation interval, and "alerting" follows
   * logging; the request pipeline wraps the body's child in received.
   */
  private static String proxy(String uri, String level, String alerting) {
    return "<ser:coreEntry isProxy='true' isEnabled='true'><ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>"
        + "<ser:monitoring isEnabled='true'><ser:aggregationInterval>10</ser:aggregationInterval>" + level + "</ser:monitoring>"
        + "<ser:reporting>false</ser:reporting>" + LOGGING + alerting + "</ser:coreEntry>" + endpoint(uri)
        + "<ser:router><pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions>"
        + "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>&lt;received&gt;{$body/*}&lt;/received&gt;</stg:xqueryText></trf:expr></trf:replace>"
        + "</pc:actions></pc:stage></pc:pipeline><pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow></ser:router>";
  }

  /**
   * A relative URI here is served under the server's own listener, which is where post sends
   * requests.
   */
  private static String endpoint(String uri) {
    return "<ser:endpointConfig><tr:provider-id>http</tr:provider-id><tr:inbound>true</tr:inbound>"
        + "<tr:URI><env:value>" + uri + "</env:value></tr:URI>"
        + "<tr:provider-specific xsi:type='http:HttpEndPointConfiguration'><http:inbound-properties/></tr:provider-specific></ser:endpointConfig>";
  }

  /**
   * Creates the resource in session "s" under PROJECT; the XmlOptions drop the NS wrapper root so
   * its children become the definition.
   */
  private static void deploy(String type, String name, String definition) throws Exception {
    CreateResourceTask.createResource(cs, "s", Ref.makeResourceRef(type, PROJECT, name), ServiceDefinition.Factory.parse(
        NS + definition + "</ser:serviceDefinition>", new XmlOptions().setLoadReplaceDocumentElement(null)));
  }

  /** Posts the XML to the server's listener at the URI; the response code. */
  private static int post(String uri, String xml) throws Exception {
    HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + port + uri).openConnection();
    conn.setRequestMethod("POST");
    conn.setDoOutput(true);
    conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
    try (OutputStream out = conn.getOutputStream()) {
      out.write(xml.getBytes(StandardCharsets.UTF_8));
    }
    // getInputStream throws for error codes, so the error stream is read instead; draining either
    // one lets HttpURLConnection reuse the connection.
    int code = conn.getResponseCode();
    (code < 400 ? conn.getInputStream() : conn.getErrorStream()).readAllBytes();
    return code;
  }
}
