/*
 * Starts an embedded server once for the class and, in a committed session, creates the orders
 * project and its Quote WSDL. Each test then creates WS transport services in its own session and
 * exercises them over HTTP. deploy assembles a service definition from XML fragments and stores it
 * as a proxy or business service, open and post send a SOAP request holding one item, and price
 * reads the price element from the reply. All tests share one server and configuration, so each
 * uses its own session and service names.
 */
package com.bea.wli.sb.transports.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.services.ServiceDefinition;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import com.sun.net.httpserver.HttpServer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The README's start, then WS transport services (a WSDL whose binding carries a reliable-messaging
 * policy) created and activated in a session: a WS proxy answers SOAP requests over HTTP.
 */
public class WsProxyServerTest {
  /**
   * Every resource lives in this project, and the references orders/Quote and orders/QuoteService
   * rely on its name.
   */
  private static final Ref PROJECT = Ref.makeProjectRef("orders");

  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  private static Server server;
  private static int port;
  private static ConfigService cs;

  @BeforeClass
  public static void startServer() throws Exception {
    // Port 0 lets the system pick a free port, and the socket is closed at once so the server can
    // bind it.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    // Set before start, so the server listens on the port that open later connects to.
    System.setProperty("weblogic.ListenPort", Integer.toString(port));
    server = new Server();
    server.start(new File(tmp.getRoot(), "domain"));
    cs = ALSBConfigService.get().getConfigService();
    // Project and WSDL are committed together here, so the services of every test can refer to the
    // WSDL.
    cs.getSessionMBean().createSession("project");
    CreateLocationTask.createLocation(cs, "project", PROJECT, LocationProperties.DEFAULT_PROPS);
    WsdlEntryDocument entry = WsdlEntryDocument.Factory.newInstance();
    entry.addNewWsdlEntry().setWsdl(WSDL);
    entry.getWsdlEntry().setTargetNamespace("urn:orders");
    CreateResourceTask.createResource(cs, "project", Ref.makeResourceRef("WSDL", PROJECT, "Quote"), entry);
    cs.getSessionMBean().commitSession("project");
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
    // Cleared so that later classes in the same JVM do not inherit the port.
    System.clearProperty("weblogic.ListenPort");
  }

  @Test
  public void wsProxyAnswersSoapRequests() throws Exception {
    cs.getSessionMBean().createSession("s1");
    // The request pipeline replaces the body's contents with a price element built from the
    // request's data. For example, a body of <tns:item>a</tns:item> gives data 'a', so the reply's
    // price is a-9.
    deploy("s1", "QuoteProxy", "true", "<tr:URI><env:value>/orders/quote</env:value></tr:URI>",
        "<ws:inbound-properties/>", "<ser:router><pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions>"
        + "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>&lt;tns:price xmlns:tns='urn:orders'&gt;{data($body/*)}-9&lt;/tns:price&gt;</stg:xqueryText></trf:expr></trf:replace>"
        + "</pc:actions></pc:stage></pc:pipeline><pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow></ser:router>");
    cs.getSessionMBean().commitSession("s1");

    // Two different items show that each reply is built from its own request, not reused.
    assertEquals("a-9", price(post("/orders/quote", "a")));
    assertEquals("b-9", price(post("/orders/quote", "b")));
  }

  @Test
  public void wsBusinessServiceCallsASoapEndpointAndReturnsItsReply() throws Exception {
    // Holds the one request the endpoint should receive; add throws if a second arrives while the
    // queue is full.
    final BlockingQueue<String> received = new ArrayBlockingQueue<String>(1);
    // A local SOAP endpoint on a free port; the port is read back when QuoteService's URI is
    // built.
    HttpServer endpoint = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    endpoint.createContext("/quote", exchange -> {
      String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      received.add(request);
      // Keeps the text of the last item element, prefixed or not: for a body holding
      // <tns:item>c</tns:item> it gives c. If nothing matches, replaceAll leaves the whole request
      // unchanged.
      String item = request.replaceAll("(?s).*<(?:\\w+:)?item\\b[^>]*>([^<]*)</.*", "$1");
      byte[] reply = ("<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'><soapenv:Body>"
          + "<tns:price xmlns:tns='urn:orders'>" + item + "-42</tns:price></soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
      // The byte count is given up front, so the reply goes out with exactly that length.
      exchange.sendResponseHeaders(200, reply.length);
      exchange.getResponseBody().write(reply);
      exchange.close();
    });
    endpoint.start();
    try {
      cs.getSessionMBean().createSession("s2");
      // A business service on the endpoint's URI; with retry-count 0 it makes one attempt per
      // message.
      deploy("s2", "QuoteService", "false", "<tr:URI><env:value>http://localhost:" + endpoint.getAddress().getPort() + "/quote</env:value></tr:URI>"
          + "<tr:outbound-properties><tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count></tr:outbound-properties>",
          "<ws:outbound-properties/>", "");
      // The front proxy routes every request to QuoteService's quote operation and returns its
      // reply, so item c comes back as c-42.
      deploy("s2", "QuoteFront", "true", "<tr:URI><env:value>/orders/front</env:value></tr:URI>", "<ws:inbound-properties/>",
          "<ser:router><pc:flow><pc:route-node name='r'><pc:actions><rt:route><rt:service xsi:type='sbref:BusinessServiceRef' ref='orders/QuoteService'/>"
          + "<rt:operation>quote</rt:operation></rt:route></pc:actions></pc:route-node></pc:flow></ser:router>");
      // Both services are committed together, so the route's target exists once the proxy is
      // active.
      cs.getSessionMBean().commitSession("s2");

      assertEquals("c-42", price(post("/orders/front", "c")));
      // poll waits up to ten seconds and returns null on timeout, which makes the contains call
      // throw and fails the test.
      assertTrue(received.poll(10, TimeUnit.SECONDS).contains(">c</"));

      // an endpoint that refuses the request: the delivery failure fails the route, and the client gets the proxy's fault
      endpoint.removeContext("/quote");
      // Uses open rather than post, because post asserts a 200 response.
      HttpURLConnection refused = open("/orders/front", "d");
      assertEquals(500, refused.getResponseCode());
      // The body of a 500 response is read from the error stream, because the input stream throws
      // for this status.
      assertTrue(new String(refused.getErrorStream().readAllBytes(), StandardCharsets.UTF_8).contains("<con:errorCode>BEA-381420</con:errorCode>"));
    } finally {
      // Stops without waiting for open exchanges, and runs even when an assertion failed.
      endpoint.stop(0);
    }
  }

  @Test
  public void wsBusinessServiceWithoutAnExplicitPortIsSaved() throws Exception {
    cs.getSessionMBean().createSession("s3");
    // The URI names no port; the test only checks that such a service can be saved, not that it
    // can be called.
    deploy("s3", "DefaultPortService", "false", "<tr:URI><env:value>http://localhost/quote</env:value></tr:URI>"
        + "<tr:outbound-properties><tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count></tr:outbound-properties>",
        "<ws:outbound-properties/>", "");
    cs.getSessionMBean().commitSession("s3");

    // The resource exists only if the session committed.
    assertTrue(cs.getConfigContext().exists(Ref.makeResourceRef("BusinessService", PROJECT, "DefaultPortService")));
  }

  private static String price(XmlObject reply) {
    // Takes the first price element under the SOAP body. If there is none, the array is empty and
    // indexing it throws.
    return reply.selectPath("declare namespace s='http://schemas.xmlsoap.org/soap/envelope/' declare namespace t='urn:orders' ./s:Envelope/s:Body/t:price")[0]
        .newCursor().getTextValue();
  }

  private static void deploy(String session, String name, String proxy, String uri, String props, String router) throws Exception {
    // Fills in a SOAP-bound definition on the Quote WSDL's QuoteBinding. proxy decides the inbound
    // flag and whether the logging and pipeline-alerting elements are added. uri and props go into
    // the endpoint config, and router, which is empty for business services, comes last.
    String def = "<ser:serviceDefinition xmlns:ser='http://www.bea.com/wli/sb/services'"
        + " xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config' xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
        + " xmlns:tr='http://www.bea.com/wli/sb/transports' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
        + " xmlns:env='http://www.bea.com/wli/config/env' xmlns:ws='http://www.bea.com/wli/sb/transports/ws'"
        + " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config' xmlns:stg='http://www.bea.com/wli/sb/stages/config'"
        + " xmlns:rt='http://www.bea.com/wli/sb/stages/routing/config' xmlns:sbref='http://www.bea.com/wli/sb/reference'>"
        + "<ser:coreEntry isProxy='" + proxy + "' isEnabled='true'><ser:binding type='SOAP' isSoap12='false' xsi:type='bnd:SoapBindingType'>"
        + "<bnd:wsdl ref='orders/Quote'/><bnd:binding><bnd:name>QuoteBinding</bnd:name><bnd:namespace>urn:orders</bnd:namespace></bnd:binding></ser:binding>"
        + "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval></ser:monitoring>"
        + "<ser:reporting>false</ser:reporting>" + ("true".equals(proxy) ? "<ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging>"
        + "<ser:sla-alerting isEnabled='false'/><ser:pipeline-alerting isEnabled='false'/>" : "<ser:sla-alerting isEnabled='false'/>")
        + "<ser:ws-policy><ser:binding-mode>wsdl-policy-attachments</ser:binding-mode></ser:ws-policy></ser:coreEntry>"
        + "<ser:endpointConfig><tr:provider-id>ws</tr:provider-id><tr:inbound>" + proxy + "</tr:inbound>" + uri
        + "<tr:provider-specific xsi:type='ws:WsEndPointConfiguration'>" + props + "</tr:provider-specific></ser:endpointConfig>"
        + router + "</ser:serviceDefinition>";
    // With null, XMLBeans drops the serviceDefinition root while loading, so its children become
    // the contents of the ServiceDefinition object. proxy also picks the ProxyService or
    // BusinessService resource type.
    CreateResourceTask.createResource(cs, session, Ref.makeResourceRef("true".equals(proxy) ? "ProxyService" : "BusinessService", PROJECT, name),
        ServiceDefinition.Factory.parse(def, new XmlOptions().setLoadReplaceDocumentElement(null)));
  }

  /** The SOAP reply to a quote request for the item, posted to the URI (must answer 200). */
  private static XmlObject post(String uri, String item) throws Exception {
    HttpURLConnection conn = open(uri, item);
    // Fails the test on any other status, before the reply is parsed.
    assertEquals(200, conn.getResponseCode());
    try (InputStream in = conn.getInputStream()) {
      return XmlObject.Factory.parse(in);
    }
  }

  /** Posts a quote request for the item to the URI. */
  private static HttpURLConnection open(String uri, String item) throws Exception {
    // uri is only the path; the request always goes to the embedded server's port.
    HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + port + uri).openConnection();
    conn.setRequestMethod("POST");
    conn.setDoOutput(true);
    conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
    // An empty quoted SOAPAction, matching the WSDL's soapAction=''.
    conn.setRequestProperty("SOAPAction", "\"\"");
    // Only the request is written here; the caller reads the status and the body.
    try (OutputStream out = conn.getOutputStream()) {
      out.write(("<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/'><soapenv:Body>"
          + "<tns:item xmlns:tns='urn:orders'>" + item + "</tns:item></soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8));
    }
    return conn;
  }

  /**
   * A document-literal WSDL with one quote operation, item in and price out. QuoteBinding refers
   * to the Reliable policy, whose RM assertion is the reliable-messaging policy that every service
   * here carries.
   */
  static final String WSDL = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
      + " xmlns:wsp='http://schemas.xmlsoap.org/ws/2004/09/policy' xmlns:wsrm='http://schemas.xmlsoap.org/ws/2005/02/rm/policy'"
      + " xmlns:wsu='http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd'"
      + " xmlns:tns='urn:orders' targetNamespace='urn:orders'>"
      + "<wsp:UsingPolicy/><wsp:Policy wsu:Id='Reliable'><wsrm:RMAssertion/></wsp:Policy>"
      + "<types><xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:orders'>"
      + "<xs:element name='item' type='xs:string'/><xs:element name='price' type='xs:string'/></xs:schema></types>"
      + "<message name='QuoteRequest'><part name='payload' element='tns:item'/></message>"
      + "<message name='QuoteResponse'><part name='payload' element='tns:price'/></message>"
      + "<portType name='QuotePT'><operation name='quote'><input message='tns:QuoteRequest'/><output message='tns:QuoteResponse'/></operation></portType>"
      + "<binding name='QuoteBinding' type='tns:QuotePT'><wsp:PolicyReference URI='#Reliable'/>"
      + "<soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
      + "<operation name='quote'><soap:operation soapAction=''/><input><soap:body use='literal'/></input>"
      + "<output><soap:body use='literal'/></output></operation></binding></definitions>";
}
