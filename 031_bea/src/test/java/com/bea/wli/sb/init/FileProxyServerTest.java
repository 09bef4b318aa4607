/*
 * Starts a full server and, in session "s1", creates a project, a file business service writing
 * into out, and a file proxy polling in that routes there through a transform. It then drops one
 * file into in and checks the wrapped document that comes out and that in is emptied. The static
 * helpers here are shared by the e-mail and FTP tests. pollerJmsModule stands up an embedded
 * ActiveMQ broker and binds the poller's connection factory and per-scheme task queue in JNDI.
 * written waits for a single output file, MONITORING is a shared coreEntry fragment,
 * serviceAccount saves a static account through session s1's bean, and deploy wraps a definition
 * fragment and creates it in session s1.
 */
package com.bea.wli.sb.init;

import static org.junit.Assert.assertEquals;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.configuration.ServiceAccountConfigurationMBean;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.management.configuration.StaticServiceAccount;
import com.bea.wli.sb.services.ServiceDefinition;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.Context;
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
 * The README's start with the domain's JMS module of the poller (its connection factory and the file
 * transport's task queue, on an embedded broker), then a file proxy created and activated in a session:
 * it polls its folder, and a file dropped there goes through the proxy's pipeline to a file business
 * service, which writes it into its own folder.
 */
public class FileProxyServerTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void fileDroppedInAnActivatedProxysFolderComesOutOfTheBusinessService() throws Exception {
    // the poller's JMS module is the server's own
    File in = tmp.newFolder("in"), out = tmp.newFolder("out"), stage = tmp.newFolder("stage"), error = tmp.newFolder("error");
    try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { // the server listens on its listen port from the start
      System.setProperty("weblogic.ListenPort", Integer.toString(s.getLocalPort()));
    }
    // Built after the listen port property is set, so the server reads the chosen port when it
    // starts in a fresh domain folder.
    Server server = new Server();
    server.start(tmp.newFolder("domain"));
    try {
      SessionMBean sessions = JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(),
          Session.computeObjectName("ServiceBus"), SessionMBean.class);
      // The session must be named "s1": serviceAccount and deploy both hard-code that name.
      sessions.createSession("s1");
      ConfigService cs = ALSBConfigService.get().getConfigService();
      Ref project = Ref.makeProjectRef("orders");
      CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
      // Written files land in out as ord_…xml; with a retry count of 0, a failed write is not
      // retried.
      deploy(cs, project, "BusinessService", "OrderArchive", "<ser:coreEntry isProxy='false' isEnabled='true'>"
          + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + MONITORING + "<ser:sla-alerting isEnabled='false'/>"
          + "</ser:coreEntry><ser:endpointConfig><tr:provider-id>file</tr:provider-id><tr:inbound>false</tr:inbound>"
          + "<tr:URI><env:value>" + out.toURI() + "</env:value></tr:URI><tr:outbound-properties>"
          + "<tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count>"
          + "</tr:outbound-properties><tr:provider-specific xsi:type='file:FileEndPointConfiguration'><file:outbound-properties>"
          + "<file:prefix>ord_</file:prefix><file:suffix>.xml</file:suffix></file:outbound-properties></tr:provider-specific>"
          + "</ser:endpointConfig>");
      // The proxy takes *.xml files from in every second, up to 10 per poll, and deletes them once
      // read; it stages through stage and moves failures to error. The route's outbound transform
      // wraps the body's children in a taken element before OrderArchive gets the message.
      deploy(cs, project, "ProxyService", "OrderIntake", "<ser:coreEntry isProxy='true' isEnabled='true'>"
          + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + MONITORING
          + "<ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging><ser:sla-alerting isEnabled='false'/>"
          + "<ser:pipeline-alerting isEnabled='false'/></ser:coreEntry><ser:endpointConfig><tr:provider-id>file</tr:provider-id>"
          + "<tr:inbound>true</tr:inbound><tr:URI><env:value>" + in.toURI() + "</env:value></tr:URI>"
          + "<tr:provider-specific xsi:type='file:FileEndPointConfiguration'><file:inbound-properties><file:fileMask>*.xml</file:fileMask>"
          + "<file:pollingInterval>1</file:pollingInterval><file:sortByArrival>false</file:sortByArrival><file:postAction>Delete</file:postAction>"
          + "<file:readLimit>10</file:readLimit><file:passByReference>false</file:passByReference><file:scanSubDirectories>false</file:scanSubDirectories>"
          + "<file:stageDir><env:value>" + stage.getAbsolutePath() + "</env:value></file:stageDir>"
          + "<file:errorDir><env:value>" + error.getAbsolutePath() + "</env:value></file:errorDir></file:inbound-properties>"
          + "</tr:provider-specific></ser:endpointConfig>"
          + "<ser:router><pc:flow><pc:route-node name='r'><pc:actions>"
          + "<rt:route><rt:service xsi:type='sbref:BusinessServiceRef' ref='orders/OrderArchive'/><rt:outboundTransform>"
          + "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>&lt;taken&gt;{$body/*}&lt;/taken&gt;"
          + "</stg:xqueryText></trf:expr></trf:replace></rt:outboundTransform></rt:route></pc:actions></pc:route-node></pc:flow></ser:router>");
      // Nothing polls until the commit activates both services.
      sessions.commitSession("s1");

      // The name matches the proxy's *.xml mask; a file of another extension would never be picked
      // up.
      Files.write(new File(in, "order7.xml").toPath(), "<order id='7'/>".getBytes(StandardCharsets.UTF_8));
      String text = written(out);
      // The written document's root must be taken with the order of id 7 as a child; the file's
      // text is the failure message.
      assertEquals(text, 1, XmlObject.Factory.parse(text).selectPath("./taken/order[@id='7']").length);
      // An empty in folder follows from the proxy's Delete post action.
      assertEquals("the poller takes the file out of its folder", 0, in.listFiles().length);
    } finally {
      // Clearing the listen port property keeps later tests in the same JVM from reusing this
      // run's port.
      server.stop();
      System.clearProperty("weblogic.ListenPort");
    }
  }

  /** The domain's JMS module of the poller on an embedded broker: its connection factory and the scheme's task queue. */
  static BrokerService pollerJmsModule(String scheme) throws Exception {
    BrokerService broker = new BrokerService();
    broker.setBrokerName("poller");
    // Non-persistent and without JMX, so the broker keeps messages in memory and adds nothing to
    // the MBean server the tests query.
    broker.setPersistent(false);
    broker.setUseJmx(false);
    broker.start();
    ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://poller?create=false");
    // Lets ObjectMessage bodies of any class be read back from the queue.
    factory.setTrustAllPackages(true);
    // This is a JVM-wide setting, so every later plain InitialContext in the process uses this
    // factory too.
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    InitialContext jndi = new InitialContext();
    // rebind replaces any earlier binding, so a second call, for example from another test in the
    // same JVM, does not fail on the name.
    jndi.rebind("weblogic.wlsb.jms.transporttask.QueueConnectionFactory",
        weblogic.jms.client.JMSConnectionFactory.wrap(factory, factory.getRedeliveryPolicy().getMaximumRedeliveries()));
    // The JNDI name and the queue name are the same string, with the scheme at the end; "ftp"
    // gives "wlsb.internal.transport.task.queue.ftp".
    jndi.rebind("wlsb.internal.transport.task.queue." + scheme, new ActiveMQQueue("wlsb.internal.transport.task.queue." + scheme));
    // The broker is returned so the caller can stop it once the server is down.
    return broker;
  }

  /** Waits for the folder to hold one file, and returns what it holds. */
  static String written(File dir) throws Exception {
    // Lists the folder every 200 ms until it holds a file or 20 seconds pass, leaving the last
    // listing in written.
    File[] written = null;
    for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(200))
      if ((written = dir.listFiles()).length > 0)
        break;
    // Exactly one file is required, so a timeout with 0 files and a run that wrote 2 both fail
    // here.
    assertEquals(1, written.length);
    // The file is read as UTF-8, matching how the tests write their input.
    return new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.UTF_8);
  }

  /**
   * A shared coreEntry fragment with monitoring switched off and reporting false; callers put it
   * right after the binding element.
   */
  static final String MONITORING = "<ser:monitoring isEnabled='false'><ser:aggregationInterval>10</ser:aggregationInterval>"
      + "</ser:monitoring><ser:reporting>false</ser:reporting>";

  /** A static service account created through the session's service account configuration bean, as a user does. */
  static void serviceAccount(Ref project, String name, String user, String password) throws Exception {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    // The bean is named after the session, so this finds only session "s1"'s account bean;
    // iterator().next() throws NoSuchElementException when that session is missing.
    ObjectName bean = mbs.queryNames(new ObjectName("com.bea:Name=" + ServiceAccountConfigurationMBean.NAME + ".s1,*"), null).iterator().next();
    ServiceAccountConfigurationMBean accounts = JMX.newMBeanProxy(mbs, bean, ServiceAccountConfigurationMBean.class);
    // The STATIC type makes the handle a StaticServiceAccount, which is what the cast needs; the
    // null last argument is passed as it stands.
    StaticServiceAccount account = (StaticServiceAccount) accounts.makeNewServiceAccountHandle(project, name, ServiceAccountType.STATIC, null);
    account.setStaticAccount(user, password);
    // Saving stores the account in the session under project/name, the form that service-account
    // refs such as 'orders/mailbox' use.
    accounts.saveServiceAccount(account);
  }

  /**
   * A fragment may use only the prefixes declared in this wrapper (ser, bnd, pc, tr, xsi, trf,
   * stg, rt, sbref, env, file, ftp); any other prefix must be declared inside the fragment, as the
   * e-mail proxy does. A null replacement for the document element drops the outer
   * serviceDefinition element, so its children load as the ServiceDefinition's content. The
   * resource is always created in session "s1", under a ref of type, project and name, which is
   * what route refs such as 'orders/OrderArchive' name.
   */
  static void deploy(ConfigService cs, Ref project, String type, String name, String definition) throws Exception {
    ServiceDefinition def = ServiceDefinition.Factory.parse("<ser:serviceDefinition xmlns:ser='http://www.bea.com/wli/sb/services'"
        + " xmlns:bnd='http://www.bea.com/wli/sb/services/bindings/config' xmlns:pc='http://www.bea.com/wli/sb/pipeline/config'"
        + " xmlns:tr='http://www.bea.com/wli/sb/transports' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
        + " xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config' xmlns:stg='http://www.bea.com/wli/sb/stages/config'"
        + " xmlns:rt='http://www.bea.com/wli/sb/stages/routing/config' xmlns:sbref='http://www.bea.com/wli/sb/reference'"
        + " xmlns:env='http://www.bea.com/wli/config/env' xmlns:file='http://www.bea.com/wli/sb/transports/file'"
        + " xmlns:ftp='http://www.bea.com/wli/sb/transports/ftp'>"
        + definition + "</ser:serviceDefinition>", new XmlOptions().setLoadReplaceDocumentElement(null));
    CreateResourceTask.createResource(cs, "s1", Ref.makeResourceRef(type, project, name), def);
  }
}
