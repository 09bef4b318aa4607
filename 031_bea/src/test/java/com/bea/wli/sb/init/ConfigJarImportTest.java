/*
 * Starts a whole server on a free port and drives it as a client would: one session builds a
 * project with an HTTP proxy and exports it as a jar, a second session imports that jar and
 * commits. Then a real HTTP POST to the proxy's URI must come back with the body wrapped by the
 * request pipeline. The session MBean and per-session configuration MBeans are reached through JMX
 * proxies on the platform MBean server. The finally block always stops the server and clears the
 * port property, even when an assertion fails.
 */
package com.bea.wli.sb.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bea.wli.config.Ref;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.configuration.ALSBConfigurationMBean;
import com.bea.wli.sb.services.ServiceDefinition;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.xmlbeans.XmlOptions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/** The README's start, then what a user does: a config jar imported and activated through the management beans, and its proxy service called. */
public class ConfigJarImportTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** An HTTP proxy whose request pipeline wraps the body. */
  private static final String PROXY = "<ser:serviceDefinition xmlns:ser='http://www.bea.com/wli/sb/services'"
      + " xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config' xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
      + " xmlns:tr='http://www.bea.com/wli/sb/transports' xmlns:http='http://www.bea.com/wli/sb/transports/http'"
      + " xmlns:env='http://www.bea.com/wli/config/env' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
      + " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config' xmlns:stg='http://www.bea.com/wli/sb/stages/config'>"
      + "<ser:coreEntry isProxy='true' isEnabled='true'><ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>"
      + "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval></ser:monitoring><ser:reporting>false</ser:reporting>"
      + "<ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging>"
      + "<ser:sla-alerting isEnabled='false'/><ser:pipeline-alerting isEnabled='false'/></ser:coreEntry>"
      + "<ser:endpointConfig><tr:provider-id>http</tr:provider-id><tr:inbound>true</tr:inbound><tr:URI><env:value>/orders/intake</env:value></tr:URI>"
      + "<tr:provider-specific xsi:type='http:HttpEndPointConfiguration'><http:inbound-properties/></tr:provider-specific></ser:endpointConfig>"
      + "<ser:router><pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions>"
      + "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>&lt;received&gt;{$body/*}&lt;/received&gt;</stg:xqueryText></trf:expr></trf:replace>"
      + "</pc:actions></pc:stage></pc:pipeline><pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow></ser:router>"
      + "</ser:serviceDefinition>";

  @Test
  public void importsAConfigJarActivatesItAndItsProxyAnswers() throws Exception {
    // A free port is found by binding port 0 and closing the socket. It goes to the server through
    // weblogic.ListenPort before the server is built, and the request URL uses the same number.
    int port;
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    System.setProperty("weblogic.ListenPort", Integer.toString(port));
    Server server = new Server();
    // Looked up before start; the server registers its session and configuration beans in this
    // platform MBean server, where the queries below find them.
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    server.start(tmp.newFolder("domain"));
    try {
      // a config jar holding a project with an HTTP proxy, exported from a session that is then discarded
      SessionMBean sessions = JMX.newMBeanProxy(mbs, Session.computeObjectName("ServiceBus"), SessionMBean.class);
      // The proxy's ref lives under the "orders" project, so exporting the project carries the
      // proxy with it.
      Ref project = Ref.makeProjectRef("orders");
      Ref proxy = Ref.makeResourceRef("ProxyService", project, "Intake");
      sessions.createSession("export");
      ALSBConfigurationMBean exporting = configuration(mbs, "export");
      exporting.createProject(project, "orders project");
      // The proxy is written into the "export" session directly through the config service rather
      // than through a bean, then exported with its project.
      CreateResourceTask.createResource(ALSBConfigService.get().getConfigService(), "export", proxy,
          ServiceDefinition.Factory.parse(PROXY, new XmlOptions().setLoadReplaceDocumentElement(null)));
      // The jar bytes outlive the session, which is discarded next, so the proxy never reaches the
      // core configuration and the import session starts without it.
      byte[] jar = exporting.export(Collections.singleton(project), true, null);
      sessions.discardSession("export");

      sessions.createSession("import");
      ALSBConfigurationMBean importing = configuration(mbs, "import");
      // This proves that the discarded export session left nothing behind.
      assertFalse(importing.exists(proxy));
      // Uploading reports the refs the jar holds, and the proxy must be among them before anything
      // is imported.
      assertTrue(importing.uploadJarFile(jar).contains(proxy));
      // With null import options, an empty failed list means every uploaded resource went into the
      // session.
      assertTrue(importing.importUploaded(null).getFailed().isEmpty());
      // Only the commit activates the imported proxy, so the HTTP endpoint can answer only after
      // this line.
      sessions.commitSession("import");

      // The path is the proxy's configured endpoint URI, /orders/intake, on the listen port chosen
      // above.
      HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + port + "/orders/intake").openConnection();
      conn.setRequestMethod("POST");
      conn.setDoOutput(true);
      conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
      try (OutputStream out = conn.getOutputStream()) {
        out.write("<order id='7'/>".getBytes(StandardCharsets.UTF_8));
      }
      assertEquals(200, conn.getResponseCode());
      try (InputStream in = conn.getInputStream()) {
        String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        // The replace action puts the body's children inside a received element; the reply
        // serializes the order's attribute with double quotes, so the check looks for that form,
        // and a failing assertion shows the whole reply.
        assertTrue(reply, reply.contains("<received><order id=\"7\""));
      }
    } finally {
      server.stop();
      System.clearProperty("weblogic.ListenPort");
    }
  }

  private static ALSBConfigurationMBean configuration(MBeanServer mbs, String session) throws Exception {
    // Per-session configuration beans are named after the session, e.g.
    // "ALSBConfiguration.import"; the first match is taken, and iterator().next() throws
    // NoSuchElementException if the session does not exist.
    ObjectName name = mbs.queryNames(new ObjectName("com.bea:Name=ALSBConfiguration." + session + ",*"), null).iterator().next();
    return JMX.newMBeanProxy(mbs, name, ALSBConfigurationMBean.class);
  }
}
