package com.bea.wli.sb.transports.http.wls;

import static org.junit.Assert.assertEquals;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.configuration.ProxyServerConfigurationMBean;
import com.bea.wli.sb.management.configuration.ServiceAccountConfigurationMBean;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.management.configuration.StaticServiceAccount;
import com.bea.wli.sb.resources.proxyserver.ProxyServerConfig;
import com.bea.wli.sb.resources.proxyserver.ProxyServerModel;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportManagerImpl;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.http.wls.rest.RestSecurityFilter;
import com.bea.wli.sb.util.Refs;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The program started by the server stand-in on a new domain: HTTP proxy services created and
 * activated in a session are served by the server's HTTP listener and their pipeline replies to the
 * HTTP client; a business service's message goes out over HTTP to its server and the reply comes back.
 */
public class HttpProxyServiceTest {
  private static final String NS = "<ser:serviceDefinition xmlns:ser='http://www.bea.com/wli/sb/services'"
      + " xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config' xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
      + " xmlns:tr='http://www.bea.com/wli/sb/transports' xmlns:http='http://www.bea.com/wli/sb/transports/http'"
      + " xmlns:env='http://www.bea.com/wli/config/env' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
      + " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config' xmlns:stg='http://www.bea.com/wli/sb/stages/config'"
      + " xmlns:rt='http://www.bea.com/wli/sb/stages/routing/config' xmlns:sbref='http://www.bea.com/wli/sb/reference'>";
  private static final String MONITORING = "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval>"
      + "</ser:monitoring><ser:reporting>false</ser:reporting>";
  private static final Ref PROJECT = Ref.makeProjectRef("orders");

  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  private static Server server;
  private static int port;
  private static ConfigService cs;

  /** One server for all the tests (a JVM starts it once); the services' project is activated first. */
  @BeforeClass
  public static void startServer() throws Exception {
    port = freePort();
    System.setProperty("weblogic.ListenPort", Integer.toString(port));
    server = new Server();
    server.start(new File(tmp.getRoot(), "domain"));
    cs = ALSBConfigService.get().getConfigService();
    cs.getSessionMBean().createSession("project");
    CreateLocationTask.createLocation(cs, "project", PROJECT, LocationProperties.DEFAULT_PROPS);
    cs.getSessionMBean().commitSession("project");
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
    System.clearProperty("weblogic.ListenPort");
  }

  @Test
  public void activatedHttpProxyServiceAnswersARequestOnItsUri() throws Exception {
    cs.getSessionMBean().createSession("s1");
    deploy("s1", "ProxyService", "Intake", proxy("/orders/intake", "<pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions>"
        + "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>&lt;received&gt;{$body/*}&lt;/received&gt;</stg:xqueryText></trf:expr></trf:replace>"
        + "</pc:actions></pc:stage></pc:pipeline><pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow>"));
    cs.getSessionMBean().commitSession("s1");

    XmlObject reply = post("/orders/intake", "<order id='7'/>");
    assertEquals("7", reply.selectPath("./received/order/@id")[0].newCursor().getTextValue());
  }

  @Test
  public void anErrorInTheProxyPipelineAnswers500() throws Exception {
    cs.getSessionMBean().createSession("s3");
    deploy("s3", "ProxyService", "Refuse", proxy("/orders/refuse", "<pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions>"
        + "<trf:Error><trf:errCode>ORD-1</trf:errCode><trf:message>no stock</trf:message></trf:Error>"
        + "</pc:actions></pc:stage></pc:pipeline><pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow>"));
    cs.getSessionMBean().commitSession("s3");

    assertEquals(500, open("/orders/refuse", "<order id='9'/>").getResponseCode());
  }

  @Test
  public void aRouteNodeErrorHandlerRepliesToTheClient() throws Exception {
    cs.getSessionMBean().createSession("s4");
    business("s4", "Closed", "http://localhost:" + freePort() + "/none");
    for (String isError : new String[] {"false", "true"}) {
      deploy("s4", "ProxyService", "Handled" + isError, proxy("/orders/handled" + isError, "<pc:pipeline name='eh' type='error'>"
          + "<pc:stage name='h'><pc:actions><trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>"
          + "&lt;handled id='{data($body/*/@id)}'/&gt;</stg:xqueryText></trf:expr></trf:replace><stg:reply isError='" + isError + "'/>"
          + "</pc:actions></pc:stage></pc:pipeline><pc:flow><pc:route-node name='r' error-handler='eh'><pc:actions><rt:route>"
          + "<rt:service xsi:type='sbref:BusinessServiceRef' ref='orders/Closed'/></rt:route></pc:actions></pc:route-node></pc:flow>"));
    }
    cs.getSessionMBean().commitSession("s4");

    // the route fails (connection refused): a reply with success answers the handler's message, with failure the fault
    assertEquals("2", post("/orders/handledfalse", "<order id='2'/>").selectPath("./handled/@id")[0].newCursor().getTextValue());
    assertEquals(500, open("/orders/handledtrue", "<order id='2'/>").getResponseCode());
  }

  @Test
  public void businessServiceSendsOverHttpAndGetsTheReply() throws Exception {
    final BlockingQueue<String> received = new ArrayBlockingQueue<String>(1);
    HttpServer backend = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    backend.createContext("/warehouse", exchange -> {
      received.add(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      byte[] reply = "<stocked/>".getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/xml");
      exchange.sendResponseHeaders(200, reply.length);
      exchange.getResponseBody().write(reply);
      exchange.close();
    });
    backend.start();
    try {
      cs.getSessionMBean().createSession("s2");
      business("s2", "Warehouse", "http://localhost:" + backend.getAddress().getPort() + "/warehouse");
      // and an HTTP proxy that routes to it
      deploy("s2", "ProxyService", "Front", proxy("/orders/front", "<pc:flow><pc:route-node name='r'><pc:actions>"
          + "<rt:route><rt:service xsi:type='sbref:BusinessServiceRef' ref='orders/Warehouse'/></rt:route>"
          + "</pc:actions></pc:route-node></pc:flow>"));
      cs.getSessionMBean().commitSession("s2");

      // a client's request to the proxy goes out to the business service's server, whose reply comes back
      assertEquals("stocked", post("/orders/front", "<order id='6'/>").getDomNode().getFirstChild().getLocalName());
      assertEquals("POST <order id='6'/>", received.poll(10, TimeUnit.SECONDS));


      // the service's message, sent through the transport manager as the pipeline's route would
      final TransportEndPoint ep = TransportManagerImpl.getInstance().getEndPoint(Ref.makeResourceRef("BusinessService", PROJECT, "Warehouse"));
      ServiceTransportSender sender = (ServiceTransportSender) Proxy.newProxyInstance(ServiceTransportSender.class.getClassLoader(),
          new Class<?>[] {ServiceTransportSender.class}, (p, m, a) -> m.getName().equals("getEndPoint") ? ep
              : m.getName().equals("getMetaData") ? ep.createRequestMetaData()
              : m.getName().equals("getPayload") ? new StringSource("<order id='8'/>") : null);
      final BlockingQueue<String> replies = new ArrayBlockingQueue<String>(1);
      TransportManagerImpl.getInstance().sendMessageAsync(sender, new TransportSendListener() {
        public void onReceiveResponse(OutboundTransportMessageContext ctx) {
          try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ctx.getResponsePayload().writeTo(out, null);
            replies.add(out.toString("UTF-8"));
          } catch (Exception e) {
            replies.add("failed: " + e);
          }
        }

        public void onError(OutboundTransportMessageContext ctx, String code, String message) {
          replies.add("error " + code + ": " + message);
        }
      }, new TransportOptions().setMode(TransportOptions.ModeEnum.REQUEST_RESPONSE));

      assertEquals("POST <order id='8'/>", received.poll(10, TimeUnit.SECONDS));
      assertEquals("<stocked/>", replies.poll(10, TimeUnit.SECONDS));
    } finally {
      backend.stop(0);
    }
  }

  @Test
  public void businessServiceSendsThroughItsProxyServerWithTheProxyAndItsAccountCredentials() throws Exception {
    final BlockingQueue<String> received = new ArrayBlockingQueue<String>(1);
    HttpServer gate = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    gate.createContext("/", exchange -> {
      received.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Proxy-Authorization")
          + " " + exchange.getRequestHeaders().getFirst("Authorization"));
      byte[] reply = "<booked/>".getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/xml");
      exchange.sendResponseHeaders(200, reply.length);
      exchange.getResponseBody().write(reply);
      exchange.close();
    });
    gate.start();
    try {
      cs.getSessionMBean().createSession("s5");
      MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
      ProxyServerConfigurationMBean proxies = JMX.newMBeanProxy(mbs, mbs.queryNames(new ObjectName("com.bea:Name="
          + ProxyServerConfigurationMBean.NAME + ".s5,*"), null).iterator().next(), ProxyServerConfigurationMBean.class);
      ProxyServerConfig config = proxies.makeNewProxyServerHandle("Gate", null);
      final int gatePort = gate.getAddress().getPort();
      config.setServers(Collections.<ProxyServerModel.Server>singletonList(new ProxyServerModel.Server() {
        public String getHost() {
          return "localhost";
        }

        public int getPort() {
          return gatePort;
        }

        public void validate(Diagnostics diags, Locale locale) {
        }
      }));
      config.setProxyUsernamePassword("clerk", "pw");
      proxies.saveProxyServer(config);
      // an account whose user and password are longer than one line of MIME Base64
      ServiceAccountConfigurationMBean accounts = JMX.newMBeanProxy(mbs, mbs.queryNames(new ObjectName("com.bea:Name="
          + ServiceAccountConfigurationMBean.NAME + ".s5,*"), null).iterator().next(), ServiceAccountConfigurationMBean.class);
      StaticServiceAccount account = (StaticServiceAccount) accounts.makeNewServiceAccountHandle(PROJECT, "Clerk", ServiceAccountType.STATIC, null);
      account.setStaticAccount("ledger-clerk-of-the-northern-warehouse", "a-password-of-forty-characters-or-so-123");
      accounts.saveServiceAccount(account);
      deploy("s5", "BusinessService", "Ledger", "<ser:coreEntry isProxy='false' isEnabled='true'>"
          + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + MONITORING + "<ser:sla-alerting isEnabled='false'/>"
          + "</ser:coreEntry><ser:endpointConfig><tr:provider-id>http</tr:provider-id><tr:inbound>false</tr:inbound>"
          + "<tr:URI><env:value>http://localhost:" + freePort() + "/ledger</env:value></tr:URI>"
          + "<tr:outbound-properties><tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count>"
          + "</tr:outbound-properties><tr:provider-specific xsi:type='http:HttpEndPointConfiguration'><http:outbound-properties>"
          + "<http:request-method>POST</http:request-method><http:outbound-authentication xsi:type='http:HttpBasicAuthenticationType'/>"
          + "<http:service-account ref='orders/Clerk'/><http:proxy-server ref='" + Refs.makeProxyServerRef("Gate").getFullName() + "'/>"
          + "</http:outbound-properties></tr:provider-specific></ser:endpointConfig>");
      deploy("s5", "ProxyService", "Book", proxy("/orders/book", "<pc:flow><pc:route-node name='r'><pc:actions>"
          + "<rt:route><rt:service xsi:type='sbref:BusinessServiceRef' ref='orders/Ledger'/></rt:route>"
          + "</pc:actions></pc:route-node></pc:flow>"));
      cs.getSessionMBean().commitSession("s5");

      // the route's request goes to the proxy server, authorized as the proxy server's user and as the account's
      assertEquals("booked", post("/orders/book", "<order id='5'/>").getDomNode().getFirstChild().getLocalName());
      assertEquals("/ledger Basic " + Base64.getEncoder().encodeToString("clerk:pw".getBytes(StandardCharsets.UTF_8)) + " Basic "
          + Base64.getEncoder().encodeToString("ledger-clerk-of-the-northern-warehouse:a-password-of-forty-characters-or-so-123"
          .getBytes(StandardCharsets.UTF_8)), received.poll(10, TimeUnit.SECONDS));
    } finally {
      gate.stop(0);
    }
  }

  @Test
  public void restSecurityFilterPassesOnlyDescriptionRequestsUnchecked() throws Exception {
    cs.getSessionMBean().createSession("s6");
    deploy("s6", "ProxyService", "Guarded", proxy("/orders/guarded", "<pc:flow/>"));
    cs.getSessionMBean().commitSession("s6");
    final Map<Object, Object> attributes = new HashMap<Object, Object>();
    final ServletContext context = stub(ServletContext.class, (m, a) -> m.equals("getAttribute") ? attributes.get(a[0])
        : m.equals("setAttribute") ? attributes.put(a[0], a[1]) : null);
    RestSecurityFilter filter = new RestSecurityFilter();
    filter.init(stub(FilterConfig.class, (m, a) -> m.equals("getServletContext") ? context : !m.equals("getInitParameter") ? null
        : a[0].equals("servlet-name") ? "rest" : Ref.makeResourceRef("ProxyService", PROJECT, "Guarded").getGlobalName()));
    final List<String> passed = new ArrayList<String>();
    FilterChain chain = (request, response) -> passed.add(((HttpServletRequest) request).getMethod() + " "
        + ((HttpServletRequest) request).getRequestURI() + " " + ((HttpServletRequest) request).getQueryString());

    for (final String[] call : new String[][] {{"GET", "/orders/guarded", "wsdl"}, {"POST", "/orders/guarded", "wsdl"},
        {"GET", "/orders/guarded/app.wadl", null}, {"GET", "/orders/guarded/app.wadl/items", null}}) {
      try {
        filter.doFilter(stub(HttpServletRequest.class, (m, a) -> m.equals("getMethod") ? call[0] : m.equals("getRequestURI") ? call[1]
            : m.equals("getQueryString") ? call[2] : m.equals("getRequestURL") ? new StringBuffer("http://localhost" + call[1]) : null), null, chain);
      } catch (Exception checked) {
        // the policy check ran (no policy engine here lets a request through)
      }
    }
    // only the description requests reach the servlet unchecked
    assertEquals("[GET /orders/guarded wsdl, GET /orders/guarded/app.wadl null]", passed.toString());
    filter.destroy();
  }

  /** An instance of the interface whose methods answer by their name and arguments. */
  private static <T> T stub(Class<T> type, final BiFunction<String, Object[], Object> answer) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> answer.apply(m.getName(), a)));
  }

  private static String proxy(String uri, String router) {
    return "<ser:coreEntry isProxy='true' isEnabled='true'><ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>"
        + MONITORING + "<ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging>"
        + "<ser:sla-alerting isEnabled='false'/><ser:pipeline-alerting isEnabled='false'/></ser:coreEntry>"
        + "<ser:endpointConfig><tr:provider-id>http</tr:provider-id><tr:inbound>true</tr:inbound>"
        + "<tr:URI><env:value>" + uri + "</env:value></tr:URI>"
        + "<tr:provider-specific xsi:type='http:HttpEndPointConfiguration'><http:inbound-properties/></tr:provider-specific></ser:endpointConfig>"
        + "<ser:router>" + router + "</ser:router>";
  }

  /** An HTTP business service that posts to the URL. */
  private static void business(String session, String name, String url) throws Exception {
    deploy(session, "BusinessService", name, "<ser:coreEntry isProxy='false' isEnabled='true'>"
        + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + MONITORING + "<ser:sla-alerting isEnabled='false'/>"
        + "</ser:coreEntry><ser:endpointConfig><tr:provider-id>http</tr:provider-id><tr:inbound>false</tr:inbound>"
        + "<tr:URI><env:value>" + url + "</env:value></tr:URI>"
        + "<tr:outbound-properties><tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count>"
        + "</tr:outbound-properties><tr:provider-specific xsi:type='http:HttpEndPointConfiguration'><http:outbound-properties>"
        + "<http:request-method>POST</http:request-method></http:outbound-properties></tr:provider-specific></ser:endpointConfig>");
  }

  private static void deploy(String session, String type, String name, String definition) throws Exception {
    CreateResourceTask.createResource(cs, session, Ref.makeResourceRef(type, PROJECT, name), ServiceDefinition.Factory.parse(
        NS + definition + "</ser:serviceDefinition>", new XmlOptions().setLoadReplaceDocumentElement(null)));
  }

  /** The reply to the XML posted at the URI, which must be 200. */
  private static XmlObject post(String uri, String xml) throws Exception {
    HttpURLConnection conn = open(uri, xml);
    assertEquals(200, conn.getResponseCode());
    try (InputStream in = conn.getInputStream()) {
      return XmlObject.Factory.parse(in);
    }
  }

  /** Posts the XML to the server's listener at the URI. */
  private static HttpURLConnection open(String uri, String xml) throws Exception {
    HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + port + uri).openConnection();
    conn.setRequestMethod("POST");
    conn.setDoOutput(true);
    conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
    try (OutputStream out = conn.getOutputStream()) {
      out.write(xml.getBytes(StandardCharsets.UTF_8));
    }
    return conn;
  }

  private static int freePort() throws Exception {
    try (ServerSocket s = new ServerSocket(0)) {
      return s.getLocalPort();
    }
  }
}
