package com.bea.wli.sb.transports.http.wls;

import static org.junit.Assert.assertEquals;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.services.ServiceDefinition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import org.apache.xmlbeans.XmlOptions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The program started by the server stand-in on a new domain: an HTTP proxy service created and
 * activated in a session is served by the server's HTTP listener, and its pipeline's reply comes
 * back to an HTTP client.
 */
public class HttpProxyServiceTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void activatedHttpProxyServiceAnswersARequestOnItsUri() throws Exception {
    int port;
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    System.setProperty("weblogic.ListenPort", Integer.toString(port));
    Server server = new Server();
    server.start(new File(tmp.getRoot(), "domain"));
    try {
      ConfigService cs = ALSBConfigService.get().getConfigService();
      Ref project = Ref.makeProjectRef("orders");
      cs.getSessionMBean().createSession("s1");
      CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
      CreateResourceTask.createResource(cs, "s1", Ref.makeResourceRef("ProxyService", project, "Intake"), ServiceDefinition.Factory.parse(
          "<ser:serviceDefinition xmlns:ser='http://www.bea.com/wli/sb/services' xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config'"
          + " xmlns:pc='http://www.bea.com/wli/sb/pipeline/config' xmlns:tr='http://www.bea.com/wli/sb/transports'"
          + " xmlns:http='http://www.bea.com/wli/sb/transports/http' xmlns:env='http://www.bea.com/wli/config/env'"
          + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config'"
          + " xmlns:stg='http://www.bea.com/wli/sb/stages/config'>"
          + "<ser:coreEntry isProxy='true' isEnabled='true'><ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>"
          + "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval></ser:monitoring>"
          + "<ser:reporting>false</ser:reporting><ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging>"
          + "<ser:sla-alerting isEnabled='false'/><ser:pipeline-alerting isEnabled='false'/></ser:coreEntry>"
          + "<ser:endpointConfig><tr:provider-id>http</tr:provider-id><tr:inbound>true</tr:inbound>"
          + "<tr:URI><env:value>/orders/intake</env:value></tr:URI>"
          + "<tr:provider-specific xsi:type='http:HttpEndPointConfiguration'><http:inbound-properties/></tr:provider-specific></ser:endpointConfig>"
          + "<ser:router><pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions>"
          + "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>&lt;received&gt;{$body/*}&lt;/received&gt;</stg:xqueryText></trf:expr></trf:replace>"
          + "</pc:actions></pc:stage></pc:pipeline><pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow></ser:router>"
          + "</ser:serviceDefinition>", new XmlOptions().setLoadReplaceDocumentElement(null)));
      cs.getSessionMBean().commitSession("s1");

      HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + port + "/orders/intake").openConnection();
      conn.setRequestMethod("POST");
      conn.setDoOutput(true);
      conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
      try (OutputStream out = conn.getOutputStream()) {
        out.write("<order id='7'/>".getBytes("UTF-8"));
      }
      assertEquals(200, conn.getResponseCode());
      ByteArrayOutputStream reply = new ByteArrayOutputStream();
      try (InputStream in = conn.getInputStream()) {
        in.transferTo(reply);
      }
      assertEquals("<received><order id=\"7\"/></received>", reply.toString("UTF-8").trim());
    } finally {
      server.stop();
      System.clearProperty("weblogic.ListenPort");
    }
  }
}
