/*
 * Starts an embedded server in a temporary domain, then in session s1 creates the orders project
 * and a GoldIntake proxy from SBProxyServerTest.PROXY with dispatch policy gold, and commits it. A
 * client connection to the proxy's URI must then get the pipeline's reply and use the policy's
 * dispatcher name.
 */
package com.bea.wli.sb.transports.client;

import static org.junit.Assert.assertEquals;

import com.bea.wli.config.Ref;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.services.ServiceDefinition;

import java.lang.management.ManagementFactory;
import java.net.ServerSocket;

import javax.management.JMX;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The README's start, then an SB proxy with a dispatch policy activated in a session: the session deploys the
 * transport's dispatcher EJB under the policy's plan, and a client of the SB transport is sent on to that
 * dispatcher (SBDispatcher_gold) and gets the pipeline's reply.
 */
public class SBDispatchPolicyServerTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void clientReachesAProxyWithADispatchPolicyThroughItsPolicysDispatcher() throws Exception {
    // Port 0 makes the OS pick a free port; the socket is closed at once so the server can bind
    // that port.
    try (ServerSocket s = new ServerSocket(0)) {
      System.setProperty("weblogic.ListenPort", Integer.toString(s.getLocalPort()));
    }
    Server server = new Server();
    server.start(tmp.newFolder("domain"));
    try {
      SessionMBean sessions = JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(),
          Session.computeObjectName("ServiceBus"), SessionMBean.class);
      sessions.createSession("s1");
      Ref project = Ref.makeProjectRef("orders");
      // The project location has to exist before a resource is created in it.
      CreateLocationTask.createLocation(ALSBConfigService.get().getConfigService(), "s1", project, LocationProperties.DEFAULT_PROPS);
      // The last replace takes effect only while PROXY holds exactly this empty provider-specific
      // element; it swaps in one that names dispatch policy gold.
      CreateResourceTask.createResource(ALSBConfigService.get().getConfigService(), "s1", Ref.makeResourceRef("ProxyService", project, "GoldIntake"),
          ServiceDefinition.Factory.parse(SBProxyServerTest.PROXY
              .replace("%BINDING%", "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>").replace("%URI%", "GoldIntake").replace("%POLICY%", "")
              .replace("<tr:provider-specific xsi:type='sb:SBEndPointConfiguration'/>",
                  "<tr:provider-specific xsi:type='sb:SBEndPointConfiguration'><sb:dispatch-policy>gold</sb:dispatch-policy></tr:provider-specific>"),
              new XmlOptions().setLoadReplaceDocumentElement(null)));
      sessions.commitSession("s1");

      SBConnection conn = SBConnectionFactory.create("sb://localhost/GoldIntake", null);
      SBMessageContext msg = conn.createMessageContext();
      msg.setRequestPayload("<order id='9'/>");
      conn.send(msg, null);
      String reply = (String) msg.getResponsePayload();
      // The pipeline wraps the body content in received, so the order with id 9 must appear once
      // under it; the reply doubles as the failure message.
      assertEquals(reply, 1, XmlObject.Factory.parse(reply).selectPath("./received/order[@id='9']").length);
      assertEquals("com.bea.wli.sb.transports.sb.bean.SBDispatcher_gold", ((com.bea.wli.sb.transports.client.impl.SBConnectionBase) conn).getJndiName());
    } finally {
      // Stops the server and clears the port property even on failure, so later tests in the same
      // JVM start clean.
      server.stop();
      System.clearProperty("weblogic.ListenPort");
    }
  }
}
