/*
 * Starts an in-process server on two free ports, one for its listener and one for its JMS broker,
 * and builds project "orders" in session "s1". The project holds a JMS business service sending to
 * orders.out, a one-way proxy on orders.in that routes to it, and a request-response proxy on
 * orders.quote that rewrites the body. Each definition is an XML string passed to
 * JmsProxyServerTest.deploy, which creates it in session "s1". The session must therefore exist
 * before the first deploy, and the commit comes after the last one. A plain ActiveMQ client then
 * talks only to the broker's TCP port.
 */
package com.bea.wli.sb.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.sb.ALSBConfigService;

import java.lang.management.ManagementFactory;
import java.net.ServerSocket;

import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.TextMessage;
import javax.management.JMX;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.xmlbeans.XmlObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The README's start, then JMS proxies and a business service activated on queue names the user
 * gives: the server's broker serves them, and a JMS client outside the server reaches them on the
 * broker's TCP port.
 */
public class JmsOutsideClientTest {
  /**
   * The rule gives each test run a fresh directory, used as the server's domain folder, and
   * removes it afterwards.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void outsideClientsMessagesOnQueuesTheUserNamesAreRoutedAndAnswered() throws Exception {
    // Binding port 0 lets the operating system pick a free port; each socket is closed at the end
    // of its try block so the server can bind the recorded port.
    int[] ports = new int[2];
    for (int i = 0; i < 2; i++)
      try (ServerSocket s = new ServerSocket(0)) {
        ports[i] = s.getLocalPort();
      }
    // The ports reach the server only through these properties, so they must be set before
    // server.start.
    System.setProperty("weblogic.ListenPort", Integer.toString(ports[0]));
    System.setProperty("weblogic.JMSBrokerPort", Integer.toString(ports[1]));
    String cf = "jms://localhost:" + ports[0] + "/weblogic.wlsb.jms.transporttask.QueueConnectionFactory/";
    Server server = new Server();
    server.start(tmp.newFolder("domain"));
    // The client bypasses the server's naming tree and connects straight to the broker's TCP
    // transport.
    Connection con = new ActiveMQConnectionFactory("tcp://localhost:" + ports[1]).createConnection();
    try {
      // The proxy reaches the session-management MBean on the platform MBean server under the
      // object name computed for "ServiceBus".
      SessionMBean sessions = JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(),
          Session.computeObjectName("ServiceBus"), SessionMBean.class);
      // "s1" must match the session name that JmsProxyServerTest.deploy uses.
      sessions.createSession("s1");
      ConfigService cs = ALSBConfigService.get().getConfigService();
      Ref project = Ref.makeProjectRef("orders");
      // The project location must exist in the session before any resource is created under it.
      CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
      // Outbound JMS service with no retries that puts Text messages on orders.out.
      JmsProxyServerTest.deploy(cs, project, "BusinessService", "Shipments", "<ser:coreEntry isProxy='false' isEnabled='true'>"
          + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + JmsProxyServerTest.MONITORING + "<ser:sla-alerting isEnabled='false'/>"
          + "</ser:coreEntry><ser:endpointConfig><tr:provider-id>jms</tr:provider-id><tr:inbound>false</tr:inbound>"
          + "<tr:URI><env:value>" + cf + "orders.out</env:value></tr:URI><tr:outbound-properties>"
          + "<tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count>"
          + "</tr:outbound-properties><tr:provider-specific xsi:type='jms:JmsEndPointConfiguration'><jms:is-queue>true</jms:is-queue>"
          + "<jms:outbound-properties><jms:message-type>Text</jms:message-type></jms:outbound-properties></tr:provider-specific></ser:endpointConfig>");
      // ResponseRequired false makes Intake one-way; its route node forwards each message
      // unchanged to the resource "orders/Shipments" (project/name).
      JmsProxyServerTest.deploy(cs, project, "ProxyService", "Intake", proxy(cf + "orders.in", "<jms:ResponseRequired>false</jms:ResponseRequired>",
          "<pc:flow><pc:route-node name='r'><pc:actions><rt:route><rt:service xsi:type='sbref:BusinessServiceRef' ref='orders/Shipments'/>"
          + "</rt:route></pc:actions></pc:route-node></pc:flow>"));
      // The JMSMessageID response pattern is what makes the reply's correlation ID equal the
      // request's message ID (checked below); the request stage wraps the body's child in quoted,
      // escaped as &lt; because the XQuery sits inside XML.
      JmsProxyServerTest.deploy(cs, project, "ProxyService", "Quote", proxy(cf + "orders.quote", "<jms:ResponseRequired>true</jms:ResponseRequired>"
          + "<jms:ResponsePattern>JMSMessageID</jms:ResponsePattern><jms:ResponseMessageType>Text</jms:ResponseMessageType>",
          "<pc:pipeline name='req' type='request'><pc:stage name='s'><pc:actions><trf:replace varName='body' contents-only='true'>"
          + "<trf:expr><stg:xqueryText>&lt;quoted&gt;{$body/*}&lt;/quoted&gt;</stg:xqueryText></trf:expr></trf:replace></pc:actions></pc:stage>"
          + "</pc:pipeline><pc:flow><pc:pipeline-node name='n'><pc:request>req</pc:request></pc:pipeline-node></pc:flow>"));
      // Nothing listens on orders.in or orders.quote until this commit activates the session.
      sessions.commitSession("s1");

      // Without start the connection delivers nothing, and receive would only time out.
      con.start();
      javax.jms.Session session = con.createSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
      // The consumer is created before sending so routed messages are picked up as they arrive.
      MessageConsumer shipped = session.createConsumer(session.createQueue("orders.out"));
      MessageProducer intake = session.createProducer(session.createQueue("orders.in"));
      intake.send(session.createTextMessage("<order id='1'/>"));
      intake.send(session.createTextMessage("<order id='2'/>"));
      // The orders are expected in send order; receive returns null after 20 s, failing
      // assertNotNull, and selectPath "./order[@id='1']" matches the parsed document's root
      // element.
      for (String id : new String[] {"1", "2"}) {
        Message routed = shipped.receive(20000);
        assertNotNull("nothing routed", routed);
        assertEquals(1, XmlObject.Factory.parse(((TextMessage) routed).getText()).selectPath("./order[@id='" + id + "']").length);
      }
      TextMessage request = session.createTextMessage("<item>pen</item>");
      // The proxy sends its reply to this reply-to queue.
      request.setJMSReplyTo(session.createQueue("orders.replies"));
      session.createProducer(session.createQueue("orders.quote")).send(request);
      // A queue keeps the reply until it is consumed, so creating this consumer after the send
      // still receives it.
      Message reply = session.createConsumer(request.getJMSReplyTo()).receive(20000);
      assertNotNull("no reply", reply);
      // The provider assigns JMSMessageID on send, so it is read only after the send.
      assertEquals(request.getJMSMessageID(), reply.getJMSCorrelationID());
      // "<item>pen</item>" should come back as "<quoted><item>pen</item></quoted>".
      assertEquals(1, XmlObject.Factory.parse(((TextMessage) reply).getText()).selectPath("./quoted/item").length);
    } finally {
      // The client is closed before the server that hosts its broker, and the properties are
      // cleared so later server starts in this JVM do not inherit these ports.
      con.close();
      server.stop();
      System.clearProperty("weblogic.ListenPort");
      System.clearProperty("weblogic.JMSBrokerPort");
    }
  }

  /**
   * Builds an inbound JMS proxy on a queue, with monitoring, reporting, logging and alerting off;
   * "inbound" is placed inside jms:inbound-properties and "router" inside ser:router.
   */
  private static String proxy(String uri, String inbound, String router) {
    return "<ser:coreEntry isProxy='true' isEnabled='true'><ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + JmsProxyServerTest.MONITORING
        + "<ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging><ser:sla-alerting isEnabled='false'/>"
        + "<ser:pipeline-alerting isEnabled='false'/></ser:coreEntry><ser:endpointConfig><tr:provider-id>jms</tr:provider-id>"
        + "<tr:inbound>true</tr:inbound><tr:URI><env:value>" + uri + "</env:value></tr:URI>"
        + "<tr:provider-specific xsi:type='jms:JmsEndPointConfiguration'><jms:is-queue>true</jms:is-queue>"
        + "<jms:inbound-properties>" + inbound + "</jms:inbound-properties></tr:provider-specific></ser:endpointConfig>"
        + "<ser:router>" + router + "</ser:router>";
  }

}
