/*
 * Starts a server on a free port in a temporary domain and drives it through JMX session and
 * configuration MBeans. Session s holds all setup: it imports the zip, generates services from the
 * two JCA resources, rewires the generated proxy and adds two HTTP front proxies. It is committed
 * before any traffic is sent. Traffic then arrives as HTTP posts and as a file dropped into the
 * input folder, and results are read back from the output folder. A second session, bad, carries a
 * broken URI and is expected to fail when committed.
 */
package com.bea.wli.sb.transports.jca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.session.SessionConflictException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.configuration.ALSBConfigurationMBean;
import com.bea.wli.sb.management.configuration.ServiceConfigurationMBean;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.services.ServiceDefinition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.xmlbeans.XmlOptions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The README's start on a domain that declares the resource adapter eis/FileAdapter, then what a
 * user does: a zip of a WSDL and two adapter .jca files imported, a business service and a proxy
 * generated from them; the business service's request-response operation answers through the
 * adapter, its one-way operation writes a file, a file dropped in the proxy's folder reaches the
 * proxy (which routes it to the one-way operation), and a URI that is no JCA URI is refused.
 */
public class JCAServerTest {
  /**
   * One port type has three operations. Write and Receive take input only, while Echo has input
   * and output. All of them carry the same string order element, so an echo reply has the
   * request's shape.
   */
  static final String WSDL = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:tns='urn:orders' targetNamespace='urn:orders'>"
      + "<types><xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:orders'><xs:element name='order' type='xs:string'/></xs:schema></types>"
      + "<message name='Order'><part name='body' element='tns:order'/></message>"
      + "<portType name='Orders_ptt'><operation name='Write'><input message='tns:Order'/></operation>"
      + "<operation name='Echo'><input message='tns:Order'/><output message='tns:Order'/></operation>"
      + "<operation name='Receive'><input message='tns:Order'/></operation></portType></definitions>";
  /**
   * Format template with two %s slots: the adapter-config name and its inner interaction or
   * activation XML. The literal %SEQ% in the naming convention is passed as an argument, not as
   * part of the format string, so String.format leaves it unchanged.
   */
  static final String CONFIG = "<adapter-config name='%s' adapter='File Adapter' wsdlLocation='Orders.wsdl'"
      + " xmlns='http://platform.integration.oracle/blocks/adapter/fw/metadata'><connection-factory location='eis/FileAdapter'/>%s</adapter-config>";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void businessServiceAndProxyRunThroughTheDomainsAdapter() throws Exception {
    File domain = tmp.newFolder("domain");
    // Creates jca/eis/FileAdapter in the domain before the server starts. Its path matches the
    // connection-factory location that every .jca config names.
    new File(domain, "jca/eis/FileAdapter").mkdirs();
    File in = tmp.newFolder("in"), out = tmp.newFolder("out");
    int port;
    // Binding port 0 makes the OS pick a free port. The socket is then closed to release it, and
    // the number goes to the server through weblogic.ListenPort. The same number builds the post
    // URLs later.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    System.setProperty("weblogic.ListenPort", Integer.toString(port));
    Server server = new Server();
    server.start(domain);
    try {
      MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
      SessionMBean sessions = JMX.newMBeanProxy(mbs, Session.computeObjectName("ServiceBus"), SessionMBean.class);
      sessions.createSession("s");
      // Configuration MBeans are looked up by a name that embeds the session name, here
      // ALSBConfiguration.s.
      ALSBConfigurationMBean conf = mbean(mbs, "ALSBConfiguration.s", ALSBConfigurationMBean.class);
      Ref project = Ref.makeProjectRef("orders");
      conf.createProject(project, null);
      ByteArrayOutputStream zip = new ByteArrayOutputStream();
      try (ZipOutputStream z = new ZipOutputStream(zip)) {
        entry(z, "Orders.wsdl", WSDL);
        entry(z, "Write.jca", String.format(CONFIG, "Write", "<endpoint-interaction portType='Orders_ptt' operation='Write'><interaction-spec className='FileInteractionSpec'>"
            + "<property name='PhysicalDirectory' value='" + out + "'/><property name='FileNamingConvention' value='order_%SEQ%.xml'/></interaction-spec></endpoint-interaction>"
            + "<endpoint-interaction portType='Orders_ptt' operation='Echo'><interaction-spec className='FileInteractionSpec'/></endpoint-interaction>"));
        entry(z, "Receive.jca", String.format(CONFIG, "Receive", "<endpoint-activation portType='Orders_ptt' operation='Receive'><activation-spec className='FileActivationSpec'>"
            + "<property name='PhysicalDirectory' value='" + in + "'/></activation-spec></endpoint-activation>"));
      }
      Map<String, String> extensions = new HashMap<String, String>();
      extensions.put("wsdl", "WSDL");
      extensions.put("jca", "JCA");
      // The extensions map tells importZip which resource type each file extension becomes: .wsdl
      // to WSDL and .jca to JCA. All three entries must import, so a rejected entry fails here
      // rather than at service generation.
      assertEquals(3, conf.importZip(project, zip.toByteArray(), extensions).getImported().size());
      ServiceConfigurationMBean services = mbean(mbs, "ServiceConfiguration.s", ServiceConfigurationMBean.class);
      // Write.jca, which holds endpoint interactions, yields the business service Write.
      // Receive.jca, which holds an endpoint activation, yields the proxy Receive. The refs looked
      // up below depend on these names.
      services.generateWsdlAndService(Ref.makeResourceRef("JCA", project, "Write"), project, "WriteService", "Write");
      services.generateWsdlAndService(Ref.makeResourceRef("JCA", project, "Receive"), project, "ReceiveService", "Receive");
      // the generated proxy routes what it receives to the business service's one-way operation, as do two HTTP proxies
      ConfigService cs = ALSBConfigService.get().getConfigService();
      Ref receive = Ref.makeResourceRef("ProxyService", project, "Receive");
      // The stored definition is copied before editing, and the edited copy is written back
      // through updateResource.
      ServiceDefinition proxy = (ServiceDefinition) ((ServiceDefinition) cs.getConfigContext("s").getResourceData(receive, false)).copy();
      // setLoadReplaceDocumentElement(null) drops the outer ser:router element, so its children
      // parse as the RouterType content.
      proxy.setRouter(RouterType.Factory.parse(route("Write"), new XmlOptions().setLoadReplaceDocumentElement(null)));
      UpdateResourceTask.updateResource(cs, "s", receive, proxy);
      httpProxy(cs, project, "EchoFront", "Echo");
      httpProxy(cs, project, "WriteFront", "Write");
      // Committing activates the proxies. Every request below depends on this commit succeeding.
      sessions.commitSession("s");

      // Two different orders go through EchoFront, showing that the reply is the request's own
      // body rather than a fixed one. Expected text uses double quotes because the server
      // serializes the reply.
      assertEquals("<order xmlns=\"urn:orders\">7 bolts</order>", post(port, "EchoFront", "<order xmlns='urn:orders'>7 bolts</order>"));
      assertEquals("<order xmlns=\"urn:orders\">8 nuts</order>", post(port, "EchoFront", "<order xmlns='urn:orders'>8 nuts</order>"));
      post(port, "WriteFront", "<order xmlns='urn:orders'>9 gears</order>");
      // The WriteFront post produces the first sequence file, order_1.xml. The dropped file below
      // is therefore expected as order_2.xml.
      assertTrue(new String(Files.readAllBytes(new File(out, "order_1.xml").toPath()), StandardCharsets.UTF_8).contains("9 gears"));

      Files.write(new File(in, "dropped.xml").toPath(), "<order xmlns='urn:orders'>10 cogs</order>".getBytes(StandardCharsets.UTF_8));
      File written = new File(out, "order_2.xml");
      // Polls up to 100 times at 100 ms, about 10 seconds, and stops early once the file written
      // through the Receive proxy's route exists.
      for (int i = 0; i < 100 && !written.exists(); i++)
        Thread.sleep(100);
      // Extra pause after the file appears, so its content is read once writing has finished
      // rather than while it is partly written.
      Thread.sleep(200);
      assertTrue(new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8).contains("10 cogs"));

      // A second session holds the broken change apart from the configuration committed in session
      // s.
      sessions.createSession("bad");
      Ref write = Ref.makeResourceRef("BusinessService", project, "Write");
      ServiceDefinition business = (ServiceDefinition) ((ServiceDefinition) cs.getConfigContext("bad").getResourceData(write, false)).copy();
      // jca:eis/FileAdapter has no // after the scheme. The update itself must go through, and the
      // failure is expected only from commitSession.
      business.getEndpointConfig().getURIArray(0).setValue("jca:eis/FileAdapter");
      UpdateResourceTask.updateResource(cs, "bad", write, business);
      try {
        sessions.commitSession("bad");
        fail("no JCA URI");
      } catch (SessionConflictException e) {
        // The conflict text doubles as the assertion message, so an unexpected conflict appears in
        // the failure output.
        assertTrue(e.getConflicts().toString(), e.getConflicts().toString().contains("The URI jca:eis/FileAdapter is not a valid JCA URI"));
      }
    } finally {
      // Runs even when an assertion fails. It stops the server and clears the port property so
      // later tests in the same JVM are not affected.
      server.stop();
      System.clearProperty("weblogic.ListenPort");
    }
  }

  /**
   * Namespace declarations spliced into the root element by both route and httpProxy, so that
   * prefixes such as ser, rt and sbref resolve.
   */
  static final String NS = " xmlns:ser='http://www.bea.com/wli/sb/services' xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
      + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:rt='http://www.bea.com/wli/sb/stages/routing/config'"
      + " xmlns:sbref='http://www.bea.com/wli/sb/reference' xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config'"
      + " xmlns:tr='http://www.bea.com/wli/sb/transports' xmlns:http='http://www.bea.com/wli/sb/transports/http'"
      + " xmlns:env='http://www.bea.com/wli/config/env'";

  /** A router that routes to the business service's operation. */
  static String route(String operation) {
    // The target is always business service orders/Write, and only the operation varies. Example:
    // route("Echo") sends to Write's Echo operation.
    return "<ser:router" + NS + "><pc:flow><pc:route-node name='r'><pc:actions><rt:route>"
        + "<rt:service xsi:type='sbref:BusinessServiceRef' ref='orders/Write'/><rt:operation>" + operation + "</rt:operation>"
        + "</rt:route></pc:actions></pc:route-node></pc:flow></ser:router>";
  }

  /** An HTTP proxy at /orders/<name> that routes to the business service's operation. */
  static void httpProxy(ConfigService cs, Ref project, String name, String operation) throws Exception {
    // Creates the proxy directly in session s through the config service, not through an MBean. It
    // listens on /orders/<name>, uses the abstract XML binding, turns monitoring, reporting,
    // logging and alerting off, and ends with route(operation) inside the definition.
    CreateResourceTask.createResource(cs, "s", Ref.makeResourceRef("ProxyService", project, name), ServiceDefinition.Factory.parse(
        "<ser:serviceDefinition" + NS + "><ser:coreEntry isProxy='true' isEnabled='true'><ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>"
        + "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval></ser:monitoring><ser:reporting>false</ser:reporting>"
        + "<ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging><ser:sla-alerting isEnabled='false'/>"
        + "<ser:pipeline-alerting isEnabled='false'/></ser:coreEntry><ser:endpointConfig><tr:provider-id>http</tr:provider-id>"
        + "<tr:inbound>true</tr:inbound><tr:URI><env:value>/orders/" + name + "</env:value></tr:URI>"
        + "<tr:provider-specific xsi:type='http:HttpEndPointConfiguration'><http:inbound-properties/></tr:provider-specific>"
        + "</ser:endpointConfig>" + route(operation) + "</ser:serviceDefinition>", new XmlOptions().setLoadReplaceDocumentElement(null)));
  }

  /** The reply body of the XML posted to the HTTP proxy. */
  static String post(int port, String name, String xml) throws Exception {
    HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + port + "/orders/" + name).openConnection();
    conn.setRequestMethod("POST");
    conn.setDoOutput(true);
    conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
    conn.getOutputStream().write(xml.getBytes(StandardCharsets.UTF_8));
    // getResponseCode sends the written body. Any status other than 200 fails the test before the
    // reply is read.
    assertEquals(200, conn.getResponseCode());
    try (InputStream reply = conn.getInputStream()) {
      String text = new String(reply.readAllBytes(), StandardCharsets.UTF_8);
      // Drops everything up to and including the ?> that closes the XML declaration, then trims,
      // leaving the bare reply element for comparison.
      return text.substring(text.indexOf("?>") + 2).trim();
    }
  }

  static void entry(ZipOutputStream zip, String name, String text) throws Exception {
    // putNextEntry closes the previous entry itself, so entries can be written back to back. The
    // last one is closed when the caller's try block closes the ZipOutputStream.
    zip.putNextEntry(new ZipEntry(name));
    zip.write(text.getBytes(StandardCharsets.UTF_8));
  }

  static <T> T mbean(MBeanServer mbs, String name, Class<T> type) throws Exception {
    // Matches any com.bea MBean whose Name key equals name, whatever its other keys, and takes the
    // first. With no match, next() throws NoSuchElementException.
    ObjectName found = mbs.queryNames(new ObjectName("com.bea:Name=" + name + ",*"), null).iterator().next();
    return JMX.newMBeanProxy(mbs, found, type);
  }
}
