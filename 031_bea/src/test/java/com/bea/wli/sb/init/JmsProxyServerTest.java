/*
 * Runs an embedded, non-persistent ActiveMQ broker reached through the in-JVM vm transport, then
 * starts the server and binds the broker's factory and two queues into the server's naming tree.
 * In session "s1" it creates project "shipping", holding a JMS business service and a proxy that
 * routes to it. A shipment sent to ShipmentsIn must arrive on Shipments wrapped in taken. The
 * class also shares MONITORING and deploy with JmsOutsideClientTest. Teardown runs in reverse
 * order: connection, server, property, broker.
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
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.services.ServiceDefinition;

import java.lang.management.ManagementFactory;

import javax.jms.Connection;
import javax.jms.Message;

import javax.jms.TextMessage;
import javax.management.JMX;
import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The README's start, then a JMS proxy created and activated in a session: the server deploys the
 * proxy's message-driven bean, and a message put on the proxy's queue (an embedded broker's, bound
 * in the server's naming tree) goes through the proxy's pipeline to a JMS business service's queue.
 */
public class JmsProxyServerTest {
  /**
   * The rule supplies the per-test domain directory and deletes it afterwards.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * This is the prefix of every JMS URI here: host and port, then the naming name of the factory
   * bound below, then a queue's naming name is appended.
   */
  private static final String CF = "jms://localhost:7001/jms.ServerCF/";

  @Test
  public void messageOnAnActivatedProxysQueueIsRouted() throws Exception {
    // The name "jmsserver" is the one the vm URL below refers to.
    BrokerService broker = new BrokerService();
    broker.setBrokerName("jmsserver");
    // No persistence and no broker MBeans, so the broker leaves no files and nothing on the
    // platform MBean server.
    broker.setPersistent(false);
    broker.setUseJmx(false);
    broker.start();
    // create=false makes the vm transport attach to the running broker named jmsserver instead of
    // creating one, so broker.start must come first.
    ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://jmsserver?create=false");
    try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { // the server listens on its listen port from the start
      System.setProperty("weblogic.ListenPort", Integer.toString(s.getLocalPort()));
    }
    Server server = new Server();
    server.start(tmp.newFolder("domain"));
    try {
      // Created after server.start, so the bindings go into the running server's naming tree;
      // rebind overwrites any existing binding of the same name.
      InitialContext jndi = new InitialContext();
      jndi.rebind("jms.ServerCF", factory);
      // Naming names differ from physical queue names: jms.Shipments is queue Shipments, and the
      // client below uses the physical names.
      jndi.rebind("jms.Shipments", new ActiveMQQueue("Shipments"));
      jndi.rebind("jms.ShipmentsIn", new ActiveMQQueue("ShipmentsIn"));
      SessionMBean sessions = JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(),
          Session.computeObjectName("ServiceBus"), SessionMBean.class);
      sessions.createSession("s1");
      ConfigService cs = ALSBConfigService.get().getConfigService();
      Ref project = Ref.makeProjectRef("shipping");
      CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
      // Outbound service that sends Text messages, without retries, to the queue bound as
      // jms.Shipments.
      deploy(cs, project, "BusinessService", "Shipments", "<ser:coreEntry isProxy='false' isEnabled='true'>"
          + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + MONITORING + "<ser:sla-alerting isEnabled='false'/>"
          + "</ser:coreEntry><ser:endpointConfig><tr:provider-id>jms</tr:provider-id><tr:inbound>false</tr:inbound>"
          + "<tr:URI><env:value>" + CF + "jms.Shipments</env:value></tr:URI><tr:outbound-properties>"
          + "<tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count>"
          + "</tr:outbound-properties><tr:provider-specific xsi:type='jms:JmsEndPointConfiguration'><jms:is-queue>true</jms:is-queue>"
          + "<jms:outbound-properties><jms:message-type>Text</jms:message-type></jms:outbound-properties></tr:provider-specific></ser:endpointConfig>");
      // A one-way proxy on jms.ShipmentsIn whose route to shipping/Shipments carries an
      // outboundTransform that wraps the body's child in taken, changing only the message sent out
      // on that route.
      deploy(cs, project, "ProxyService", "ShipmentIntake", "<ser:coreEntry isProxy='true' isEnabled='true'>"
          + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + MONITORING
          + "<ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging><ser:sla-alerting isEnabled='false'/>"
          + "<ser:pipeline-alerting isEnabled='false'/></ser:coreEntry><ser:endpointConfig><tr:provider-id>jms</tr:provider-id>"
          + "<tr:inbound>true</tr:inbound><tr:URI><env:value>" + CF + "jms.ShipmentsIn</env:value></tr:URI>"
          + "<tr:provider-specific xsi:type='jms:JmsEndPointConfiguration'><jms:is-queue>true</jms:is-queue>"
          + "<jms:inbound-properties><jms:ResponseRequired>false</jms:ResponseRequired></jms:inbound-properties>"
          + "</tr:provider-specific></ser:endpointConfig>"
          + "<ser:router><pc:flow><pc:route-node name='r'><pc:actions>"
          + "<rt:route><rt:service xsi:type='sbref:BusinessServiceRef' ref='shipping/Shipments'/><rt:outboundTransform>"
          + "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>&lt;taken&gt;{$body/*}&lt;/taken&gt;"
          + "</stg:xqueryText></trf:expr></trf:replace></rt:outboundTransform></rt:route></pc:actions></pc:route-node></pc:flow></ser:router>");
      // Committing activates the session, and only then does the proxy consume ShipmentsIn.
      sessions.commitSession("s1");

      // Uses the same vm factory that the server was given, so the client and the services share
      // one broker.
      Connection con = factory.createConnection();
      try {
        con.start();
        javax.jms.Session session = con.createSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
        session.createProducer(session.createQueue("ShipmentsIn")).send(session.createTextMessage("<shipment id='7'/>"));
        // Returns null after 20 s if the proxy routed nothing.
        Message routed = session.createConsumer(session.createQueue("Shipments")).receive(20000);
        assertNotNull("nothing routed", routed);
        String text = ((TextMessage) routed).getText();
        // The raw text is the assertion message, so a mismatch shows what arrived; the expected
        // text is "<taken><shipment id='7'/></taken>".
        assertEquals(text, 1, XmlObject.Factory.parse(text).selectPath("./taken/shipment[@id='7']").length);
      } finally {
        con.close();
      }
    } finally {
      // The server stops before the broker that its services were connected to.
      server.stop();
      System.clearProperty("weblogic.ListenPort");
      broker.stop();
    }
  }

  /**
   * Shared coreEntry fragment with monitoring off and reporting false; callers place it after the
   * binding and before sla-alerting.
   */
  static final String MONITORING = "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval>"
      + "</ser:monitoring><ser:reporting>false</ser:reporting>";

  /**
   * The wrapper root only declares every prefix the fragments use;
   * setLoadReplaceDocumentElement(null) drops that root, so its children load as the
   * ServiceDefinition content. The resource goes into session "s1", e.g. ("ProxyService", orders,
   * "Intake"), so callers must have created that session.
   */
  static void deploy(ConfigService cs, Ref project, String type, String name, String definition) throws Exception {
    ServiceDefinition def = ServiceDefinition.Factory.parse("<ser:serviceDefinition xmlns:ser='http://www.bea.com/wli/sb/services'"
        + " xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config' xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
        + " xmlns:tr='http://www.bea.com/wli/sb/transports' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
        + " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config' xmlns:stg='http://www.bea.com/wli/sb/stages/config'"
        + " xmlns:rt='http://www.bea.com/wli/sb/stages/routing/config' xmlns:sbref='http://www.bea.com/wli/sb/reference'"
        + " xmlns:env='http://www.bea.com/wli/config/env' xmlns:jms='http://www.bea.com/wli/sb/transports/jms'>"
        + definition + "</ser:serviceDefinition>", new XmlOptions().setLoadReplaceDocumentElement(null));
    CreateResourceTask.createResource(cs, "s1", Ref.makeResourceRef(type, project, name), def);
  }
}
