package com.bea.wli.sb.transports.tuxedo;

import static org.junit.Assert.assertEquals;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.services.ServiceDefinition;

import java.security.AccessController;

import javax.naming.InitialContext;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;
import weblogic.management.configuration.WTCExportMBean;
import weblogic.management.configuration.WTCServerMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.wtc.gwt.TuxedoConnectionFactory;
import weblogic.wtc.jatmi.Reply;
import weblogic.wtc.jatmi.TypedString;

/**
 * The program started by the server stand-in: a Tuxedo proxy service activated in a session gets the
 * WTC export of its service on the domain's WTC server, and a call of that service through the Tuxedo
 * gateway runs the proxy's pipeline and the reply comes back to the caller.
 */
public class TuxedoProxyServerTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void callThroughTheGatewayReachesTheActivatedProxy() throws Exception {
    // a free listen port: the server listens on it from its start
    try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
      System.setProperty("weblogic.ListenPort", Integer.toString(s.getLocalPort()));
    }
    Server server = new Server();
    server.start(tmp.newFolder("domain"));
    try {
      ConfigService cs = ALSBConfigService.get().getConfigService();
      cs.getSessionMBean().createSession("s1");
      Ref project = Ref.makeProjectRef("desk");
      CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
      CreateResourceTask.createResource(cs, "s1", Ref.makeResourceRef("ProxyService", project, "OrderDesk"),
          ServiceDefinition.Factory.parse("<ser:serviceDefinition xmlns:ser='http://www.bea.com/wli/sb/services'"
          + " xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config' xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
          + " xmlns:tr='http://www.bea.com/wli/sb/transports' xmlns:tux='http://www.bea.com/wli/sb/transports/tuxedo'"
          + " xmlns:env='http://www.bea.com/wli/config/env' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
          + " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config' xmlns:stg='http://www.bea.com/wli/sb/stages/config'>"
          + "<ser:coreEntry isProxy='true' isEnabled='true'><ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>"
          + "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval></ser:monitoring>"
          + "<ser:reporting>false</ser:reporting><ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging>"
          + "<ser:sla-alerting isEnabled='false'/><ser:pipeline-alerting isEnabled='false'/></ser:coreEntry>"
          + "<ser:endpointConfig><tr:provider-id>tuxedo</tr:provider-id><tr:inbound>true</tr:inbound>"
          + "<tr:URI><env:value>ORDERDESK</env:value></tr:URI><tr:provider-specific xsi:type='tux:TuxedoEndPointConfiguration'>"
          + "<tux:inbound-properties><tux:local-access-point-map><tux:target-map><tux:target>AdminServer</tux:target>"
          + "<tux:name>DESKAP</tux:name><tux:network-address>//localhost:9011</tux:network-address></tux:target-map>"
          + "</tux:local-access-point-map><tux:reply-buffer-type>STRING</tux:reply-buffer-type>"
          + "<tux:response-required>true</tux:response-required></tux:inbound-properties></tr:provider-specific></ser:endpointConfig>"
          + "<ser:router><pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions>"
          + "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>&lt;received&gt;{$body/*}&lt;/received&gt;"
          + "</stg:xqueryText></trf:expr></trf:replace></pc:actions></pc:stage></pc:pipeline>"
          + "<pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow></ser:router>"
          + "</ser:serviceDefinition>", new XmlOptions().setLoadReplaceDocumentElement(null)));
      cs.getSessionMBean().commitSession("s1");

      // the domain's WTC server exports the proxy's service, served by the transport's task in the application
      AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
      WTCServerMBean[] wtcServers = ManagementService.getRuntimeAccess(kernelId).getDomain().getWTCServers();
      assertEquals(1, wtcServers.length);
      WTCExportMBean export = wtcServers[0].getWTCExports()[0];
      assertEquals("ORDERDESK", export.getRemoteName());
      assertEquals("ServiceBus", export.getTargetJar());

      // a Tuxedo client's call of the exported service
      TuxedoConnectionFactory gateway = (TuxedoConnectionFactory) new InitialContext().lookup("tuxedo.services.TuxedoConnection");
      Reply reply = gateway.getTuxedoConnection().tpcall("ORDERDESK", new TypedString("<order id='5'/>"), 0);
      assertEquals("STRING", reply.getReplyBuffer().getType());
      XmlObject received = XmlObject.Factory.parse(reply.getReplyBuffer().toString());
      assertEquals(1, received.selectPath("./received/order[@id='5']").length);
    } finally {
      server.stop();
    }
  }
}
