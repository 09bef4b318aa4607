/*
 * Starts a whole server with a proxy whose route node routes to a business service on a local HTTP
 * backend, and checks both commit-time validation and message flow. The business service is
 * committed once on its own. Each wrong route is then created in a fresh session named s, must
 * fail to commit with its own conflict text, and is discarded so the name can be reused. The last
 * session commits a correct route, and a real POST through the proxy shows the request header, URI
 * override and response header actions at work.
 */
package stages.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.session.SessionConflictException;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.transports.bpel10g.BPELServerTest;

import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The README's start: an HTTP proxy routes to an HTTP business service, with transport headers and routing
 * options among its route's actions. A wrong action, or an operation the service lacks, is refused at commit with
 * its own message; a correct route sends the header to the overridden URI, and its response actions delete one
 * of the backend's headers and copy the others.
 */
public class RouteServerTest {
  /**
   * Namespaces of the transform and stage config actions, added to each action's root element.
   */
  private static final String NS = " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config'"
      + " xmlns:stg='http://www.bea.com/wli/sb/stages/config'";
  /**
   * Header action on the outbound request; %s is the XQuery that sets X-Reply.
   */
  private static final String HEADER = "<trf:transport-headers" + NS + "><trf:header-set>outbound-request</trf:header-set>"
      + "<trf:header name='X-Reply' value='expression'><stg:xqueryText>%s</stg:xqueryText></trf:header></trf:transport-headers>";
  /**
   * Routing-options action: %d is the backend port, so the request goes to /override on the same
   * backend instead of /warehouse, and %s is the retry count text.
   */
  private static final String OPTIONS = "<trf:routing-options" + NS + "><trf:uriExpr><stg:xqueryText>'http://localhost:%d/override'"
      + "</stg:xqueryText></trf:uriExpr><trf:retryCount>%s</trf:retryCount></trf:routing-options>";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void routeActionsAreCheckedAtCommitAndRun() throws Exception {
    // Holds a single entry: the backend records each request as its URI followed by its X-Reply
    // value, and the test reads exactly one.
    BlockingQueue<String> received = new ArrayBlockingQueue<String>(1);
    // Port 0 lets the system choose a free port, read back later from getAddress.
    HttpServer backend = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    backend.createContext("/", exchange -> {
      received.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("X-Reply"));
      exchange.getResponseHeaders().set("X-Trace", "t-1");
      exchange.getResponseHeaders().set("X-Keep", "k-1");
      // The declared length 5 is the byte length of the ok element written below.
      exchange.sendResponseHeaders(200, 5);
      exchange.getResponseBody().write("<ok/>".getBytes(StandardCharsets.UTF_8));
      exchange.close();
    });
    backend.start();
    int port;
    // A free port for the server is found by binding a socket and closing it, then passed in
    // through weblogic.ListenPort before the server starts.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    System.setProperty("weblogic.ListenPort", Integer.toString(port));
    Server server = new Server();
    server.start(tmp.newFolder("domain"));
    try {
      int b = backend.getAddress().getPort();
      ConfigService cs = ALSBConfigService.get().getConfigService();
      cs.getSessionMBean().createSession("s");
      Ref project = Ref.makeProjectRef("orders");
      CreateLocationTask.createLocation(cs, "s", project, LocationProperties.DEFAULT_PROPS);
      // The business service's endpoint is the backend's /warehouse path with POST and a retry
      // count of 0; the routing options override this URI.
      BPELServerTest.create(cs, Ref.makeResourceRef("BusinessService", project, "Warehouse"), "<ser:coreEntry isProxy='false' isEnabled='true'>"
          + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/><ser:monitoring isEnabled='false'><ser:aggregationInterval>10"
          + "</ser:aggregationInterval></ser:monitoring><ser:reporting>false</ser:reporting><ser:sla-alerting isEnabled='false'/>"
          + "</ser:coreEntry><ser:endpointConfig><tr:provider-id>http</tr:provider-id><tr:inbound>false</tr:inbound><tr:URI><env:value>"
          + "http://localhost:" + b + "/warehouse</env:value></tr:URI><tr:outbound-properties><tr:load-balancing-algorithm>round-robin"
          + "</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count></tr:outbound-properties><tr:provider-specific"
          + " xsi:type='http:HttpEndPointConfiguration'><http:outbound-properties><http:request-method>POST</http:request-method>"
          + "</http:outbound-properties></tr:provider-specific></ser:endpointConfig>");
      // Committed alone, so every later commit failure comes from the proxy.
      cs.getSessionMBean().commitSession("s");

      // Each row holds the request actions, the response actions, the expected conflict text and,
      // optionally, an operation element. The rows check a bad header expression, a retry count
      // that is not a number, a Resume in the request actions, a bad expression in the response
      // actions, and an operation the service lacks.
      String[][] wrong = {
          {String.format(HEADER, "concat(") + String.format(OPTIONS, b, "0"), "", "The expression of the header X-Reply is not valid"},
          {String.format(HEADER, "'r-1'") + String.format(OPTIONS, b, "many"), "", "The retry count many is not a number of zero or more."},
          {"<stg:resume xmlns:stg='http://www.bea.com/wli/sb/stages/config'/>", "", "The action Resume is not allowed in a request pipeline."},
          {"", String.format(HEADER, "concat(").replace("outbound-request", "inbound-response"), "The expression of the header X-Reply is not valid"},
          {"", "", "The operation nosuch is not in the WSDL of the service.", "<rt:operation>nosuch</rt:operation>"}};
      for (String[] route : wrong) {
        cs.getSessionMBean().createSession("s");
        // Rows without a fourth entry route with no operation.
        proxy(cs, project, route.length > 3 ? route[3] : "", route[0], route[1]);
        try {
          cs.getSessionMBean().commitSession("s");
          fail("committed: " + route[2]);
        } catch (SessionConflictException e) {
          // The conflicts' text must contain the row's message, and the whole text is shown if it
          // does not.
          assertTrue(e.getConflicts().toString(), e.getConflicts().toString().contains(route[2]));
        }
        // Discarding keeps the refused proxy out of later sessions and frees the name s.
        cs.getSessionMBean().discardSession("s");
      }

      cs.getSessionMBean().createSession("s");
      // The request actions set X-Reply to r-1 and override the URI. The response actions copy all
      // inbound-response headers, delete X-Trace and copy X-Keep.
      proxy(cs, project, "", String.format(HEADER, "'r-1'") + String.format(OPTIONS, b, "0"), "<trf:transport-headers copy-all='true'" + NS
          + "><trf:header-set>inbound-response</trf:header-set><trf:header name='X-Trace' value='delete'/>"
          + "<trf:header name='X-Keep' value='copy'/></trf:transport-headers>");
      cs.getSessionMBean().commitSession("s");
      HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + port + "/orders/Front").openConnection();
      conn.setRequestMethod("POST");
      conn.setDoOutput(true);
      conn.getOutputStream().write("<order/>".getBytes(StandardCharsets.UTF_8));
      assertEquals(200, conn.getResponseCode());
      // The backend saw /override with r-1, so both request actions ran; a poll that times out
      // after 10 seconds returns null and fails here.
      assertEquals("/override r-1", received.poll(10, TimeUnit.SECONDS));
      // X-Trace missing and X-Keep passed through show the response actions ran on the backend's
      // headers.
      assertNull(conn.getHeaderField("X-Trace"));
      assertEquals("k-1", conn.getHeaderField("X-Keep"));
    } finally {
      // Server, backend and the port property are released even when an assertion fails.
      server.stop();
      backend.stop(0);
      System.clearProperty("weblogic.ListenPort");
    }
  }

  /** The HTTP proxy /orders/Front, whose route node routes to the business service (and operation) with the request and response actions. */
  private static void proxy(ConfigService cs, Ref project, String operation, String request, String response) throws Exception {
    // The operation text sits between the service and the transforms and is empty when no
    // operation is wanted. The request and response strings become the bodies of outboundTransform
    // and responseTransform.
    BPELServerTest.create(cs, Ref.makeResourceRef("ProxyService", project, "Front"), "<ser:coreEntry isProxy='true' isEnabled='true'>"
        + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/><ser:monitoring isEnabled='false'><ser:aggregationInterval>10"
        + "</ser:aggregationInterval></ser:monitoring><ser:reporting>false</ser:reporting><ser:logging isEnabled='false'><ser:logLevel>debug"
        + "</ser:logLevel></ser:logging><ser:sla-alerting isEnabled='false'/><ser:pipeline-alerting isEnabled='false'/></ser:coreEntry>"
        + "<ser:endpointConfig><tr:provider-id>http</tr:provider-id><tr:inbound>true</tr:inbound><tr:URI><env:value>/orders/Front"
        + "</env:value></tr:URI><tr:provider-specific xsi:type='http:HttpEndPointConfiguration'><http:inbound-properties/>"
        + "</tr:provider-specific></ser:endpointConfig><ser:router><pc:flow><pc:route-node name='r'><pc:actions><rt:route>"
        + "<rt:service xsi:type='sbref:BusinessServiceRef' ref='orders/Warehouse'/>" + operation + "<rt:outboundTransform>" + request
        + "</rt:outboundTransform><rt:responseTransform>" + response + "</rt:responseTransform></rt:route></pc:actions>"
        + "</pc:route-node></pc:flow></ser:router>");
  }
}
