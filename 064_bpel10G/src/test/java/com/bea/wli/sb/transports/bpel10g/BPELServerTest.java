/*
 * Runs an end-to-end check of the BPEL 10g transport on a real server. The test lays out a domain
 * folder with one deployed process revision. assertReplies starts the server on a free port and,
 * in session s, creates a project, a WSDL, and a business service per URI with an HTTP proxy in
 * front of each. It then commits and posts orders. create wraps each service definition in the
 * shared namespace declarations before parsing it, and post returns status and body. These helpers
 * are public static and take the provider id, configuration type and URIs as parameters.
 */
package com.bea.wli.sb.transports.bpel10g;

import static org.junit.Assert.assertEquals;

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
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.xmlbeans.XmlOptions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The README's start on a domain folder that deploys the BPEL process OrderProcess revision 1.0 in
 * the BPEL domain "default": a business service of that process (its URI names domain, process and
 * revision) returns the engine's replies to two requests routed from an HTTP proxy, and one of a
 * revision the engine does not have fails.
 */
public class BPELServerTest {
  /**
   * Declares prefixes for several providers (bpel, soa, ejb) besides the core ones, so a provider
   * configuration written with any of them parses inside create.
   */
  static final String NS = " xmlns:ser='http://www.bea.com/wli/sb/services' xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
      + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:rt='http://www.bea.com/wli/sb/stages/routing/config'"
      + " xmlns:sbref='http://www.bea.com/wli/sb/reference' xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config'"
      + " xmlns:tr='http://www.bea.com/wli/sb/transports' xmlns:http='http://www.bea.com/wli/sb/transports/http'"
      + " xmlns:env='http://www.bea.com/wli/config/env' xmlns:bpel='http://www.bea.com/wli/sb/transports/bpel10g'"
      + " xmlns:soa='http://www.bea.com/wli/sb/transports/soa' xmlns:ejb='http://www.bea.com/wli/sb/transports/ejb'";
  /**
   * A one-operation document/literal SOAP WSDL whose input and output are both the string element
   * order; the business services bind to OrderBinding in it.
   */
  static final String WSDL = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
      + " xmlns:tns='urn:orders' targetNamespace='urn:orders'><types><xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'"
      + " targetNamespace='urn:orders'><xs:element name='order' type='xs:string'/></xs:schema></types>"
      + "<message name='Order'><part name='payload' element='tns:order'/></message>"
      + "<portType name='OrderPT'><operation name='process'><input message='tns:Order'/><output message='tns:Order'/></operation></portType>"
      + "<binding name='OrderBinding' type='tns:OrderPT'><soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
      + "<operation name='process'><soap:operation soapAction=''/><input><soap:body use='literal'/></input>"
      + "<output><soap:body use='literal'/></output></operation></binding></definitions>";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void businessServiceReturnsTheProcessReplies() throws Exception {
    File domain = tmp.newFolder("domain");
    // The path matches the domain, process and revision in the first URI; no 2.0 folder exists, so
    // the second URI names a revision the engine lacks.
    new File(domain, "bpel/default/OrderProcess/1.0").mkdirs();
    // Both URIs keep %d, which assertReplies fills with the server's port.
    assertReplies(domain, "<bpel:role>sync-client</bpel:role>", "bpel:BPEL10gEndpointConfiguration", "bpel-10g",
        "t3://localhost:%d/default/OrderProcess/1.0", "t3://localhost:%d/default/OrderProcess/2.0");
  }

  /**
   * Starts the server on the domain folder; a business service of each URI (the provider's configuration given),
   * each behind an HTTP proxy that routes to its operation "process": the first answers two requests with the
   * host's replies, the second fails.
   */
  public static void assertReplies(File domain, String config, String configType, String provider, String uri, String missing) throws Exception {
    // Port 0 makes the system pick a free port, which is released again for the server to bind.
    int port;
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    // Set before start so the server listens on that port; finally clears it again.
    System.setProperty("weblogic.ListenPort", Integer.toString(port));
    Server server = new Server();
    server.start(domain);
    try {
      ConfigService cs = ALSBConfigService.get().getConfigService();
      // Every task below names session s, so it must exist first and be committed at the end.
      cs.getSessionMBean().createSession("s");
      Ref project = Ref.makeProjectRef("orders");
      CreateLocationTask.createLocation(cs, "s", project, LocationProperties.DEFAULT_PROPS);
      WsdlEntryDocument entry = WsdlEntryDocument.Factory.newInstance();
      entry.addNewWsdlEntry().setWsdl(WSDL);
      entry.getWsdlEntry().setTargetNamespace("urn:orders");
      // The business service bindings refer to this resource as orders/Order.
      CreateResourceTask.createResource(cs, "s", Ref.makeResourceRef("WSDL", project, "Order"), entry);
      for (String[] service : new String[][] {{"Order", String.format(uri, port)}, {"Missing", String.format(missing, port)}}) {
        // Outbound (inbound false), bound to the WSDL by SOAP, with the provider's own
        // configuration under provider-specific using the given xsi:type.
        create(cs, Ref.makeResourceRef("BusinessService", project, service[0]), "<ser:coreEntry isProxy='false' isEnabled='true'>"
            + "<ser:binding type='SOAP' isSoap12='false' xsi:type='bnd:SoapBindingType'><bnd:wsdl ref='orders/Order'/><bnd:binding>"
            + "<bnd:name>OrderBinding</bnd:name><bnd:namespace>urn:orders</bnd:namespace></bnd:binding></ser:binding>"
            + "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval></ser:monitoring>"
            + "<ser:reporting>false</ser:reporting><ser:sla-alerting isEnabled='false'/><ser:ws-policy><ser:binding-mode>"
            + "wsdl-policy-attachments</ser:binding-mode></ser:ws-policy></ser:coreEntry><ser:endpointConfig><tr:provider-id>" + provider
            + "</tr:provider-id><tr:inbound>false</tr:inbound><tr:URI><env:value>" + service[1] + "</env:value></tr:URI>"
            + "<tr:provider-specific xsi:type='" + configType + "'>" + config + "</tr:provider-specific></ser:endpointConfig>");
        // The proxy at /orders/<name> takes any XML, and its single route node sends it to the
        // business service's process operation.
        create(cs, Ref.makeResourceRef("ProxyService", project, service[0] + "Front"), "<ser:coreEntry isProxy='true' isEnabled='true'>"
            + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/><ser:monitoring isEnabled='false'><ser:aggregationInterval>10"
            + "</ser:aggregationInterval></ser:monitoring><ser:reporting>false</ser:reporting><ser:logging isEnabled='false'><ser:logLevel>debug"
            + "</ser:logLevel></ser:logging><ser:sla-alerting isEnabled='false'/><ser:pipeline-alerting isEnabled='false'/></ser:coreEntry>"
            + "<ser:endpointConfig><tr:provider-id>http</tr:provider-id><tr:inbound>true</tr:inbound><tr:URI><env:value>/orders/" + service[0]
            + "</env:value></tr:URI><tr:provider-specific xsi:type='http:HttpEndPointConfiguration'><http:inbound-properties/>"
            + "</tr:provider-specific></ser:endpointConfig><ser:router><pc:flow><pc:route-node name='r'><pc:actions><rt:route>"
            + "<rt:service xsi:type='sbref:BusinessServiceRef' ref='orders/" + service[0] + "'/><rt:operation>process</rt:operation>"
            + "</rt:route></pc:actions></pc:route-node></pc:flow></ser:router>");
      }
      // The resources take effect only on commit, so the posts must follow it.
      cs.getSessionMBean().commitSession("s");

      // The expected text is the reply body with its XML declaration stripped, serialized with
      // double quotes around the namespace.
      assertEquals("200 <order xmlns=\"urn:orders\">7 bolts</order>", post(port, "Order", "<order xmlns='urn:orders'>7 bolts</order>"));
      assertEquals("200 <order xmlns=\"urn:orders\">8 nuts</order>", post(port, "Order", "<order xmlns='urn:orders'>8 nuts</order>"));
      // Only the status is checked, the first three characters of post's result.
      assertEquals(500, Integer.parseInt(post(port, "Missing", "<order xmlns='urn:orders'>9 gears</order>").substring(0, 3)));
    } finally {
      // Stopping in finally keeps a failed assertion from leaving the server running.
      server.stop();
      System.clearProperty("weblogic.ListenPort");
    }
  }

  public static void create(ConfigService cs, Ref ref, String definition) throws Exception {
    // setLoadReplaceDocumentElement(null) drops the serviceDefinition wrapper, so its namespace
    // declarations apply while the parsed value is just its content.
    CreateResourceTask.createResource(cs, "s", ref, ServiceDefinition.Factory.parse("<ser:serviceDefinition" + NS + ">" + definition
        + "</ser:serviceDefinition>", new XmlOptions().setLoadReplaceDocumentElement(null)));
  }

  /** The status and the reply body of the XML posted to the HTTP proxy /orders/<name>. */
  public static String post(int port, String name, String xml) throws Exception {
    HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + port + "/orders/" + name).openConnection();
    conn.setRequestMethod("POST");
    conn.setDoOutput(true);
    conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
    conn.getOutputStream().write(xml.getBytes(StandardCharsets.UTF_8));
    // A non-200 reply carries its body in the error stream, which can be null; the result is then
    // only the code and an empty text.
    try (InputStream reply = conn.getResponseCode() == 200 ? conn.getInputStream() : conn.getErrorStream()) {
      String text = reply == null ? "" : new String(reply.readAllBytes(), StandardCharsets.UTF_8);
      // Strips a leading XML declaration and surrounding whitespace, so a reply that starts with a
      // declaration followed by an order element returns 200, a space and that order element.
      return conn.getResponseCode() + " " + text.replaceFirst("^<\\?xml[^>]*>", "").trim();
    }
  }
}
