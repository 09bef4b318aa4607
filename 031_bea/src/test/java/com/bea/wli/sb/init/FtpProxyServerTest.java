/*
 * Starts an Apache FtpServer on a free local port with a single password user whose home holds in
 * and out, the shared poller JMS module for the "ftp" scheme, and a full server. In session s1 it
 * creates a service account with that user's login, an FTP business service putting into /out, and
 * an FTP proxy polling /in that routes there through a transform. Both endpoints log in through
 * the same account ref. A file written to in on disk must come out of out wrapped in a taken
 * element. Teardown in finally stops the server first, then the broker and the FTP server it
 * depends on.
 */
package com.bea.wli.sb.init;

import static org.junit.Assert.assertEquals;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.sb.ALSBConfigService;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import javax.management.JMX;

import org.apache.activemq.broker.BrokerService;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.apache.xmlbeans.XmlObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The README's start, then an FTP proxy polling a folder of an FTP server on localhost (Apache
 * FtpServer) and routing to an FTP business service that puts into another folder of that server,
 * both created and activated in a session and logging in with a service account's user (the server
 * refuses anonymous): a file put in the polled folder comes out in the other.
 */
public class FtpProxyServerTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void filePutInAnActivatedFtpProxysFolderComesOutOfTheBusinessService() throws Exception {
    // The FTP paths /in and /out are relative to the user's home, so they map to these two folders
    // on disk.
    File home = tmp.newFolder("ftp"), in = new File(home, "in"), out = new File(home, "out");
    in.mkdir();
    out.mkdir();
    FtpServerFactory serverFactory = new FtpServerFactory();
    ListenerFactory listener = new ListenerFactory();
    listener.setServerAddress("localhost");
    // Port 0 lets the FTP server choose a free port; the real number is read back only after
    // start.
    listener.setPort(0);
    serverFactory.addListener("default", listener.createListener());
    UserManager users = new PropertiesUserManagerFactory().createUserManager();
    BaseUser user = new BaseUser();
    user.setName("orders"); // the server's one user: it refuses anonymous
    user.setPassword("s3cret");
    user.setHomeDirectory(home.getAbsolutePath());
    // Write permission is needed both for the business service's put and for the proxy's delete
    // after reading.
    user.setAuthorities(Collections.singletonList(new WritePermission()));
    users.save(user);
    serverFactory.setUserManager(users);
    FtpServer ftp = serverFactory.createServer();
    ftp.start();
    // Read after ftp.start(), because before the listener is bound its port is still 0.
    String url = "ftp://localhost:" + serverFactory.getListener("default").getPort();
    // Bound in JNDI before the server starts, under the ftp scheme's task queue name.
    BrokerService broker = FileProxyServerTest.pollerJmsModule("ftp");
    try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { // the server listens on its listen port from the start
      System.setProperty("weblogic.ListenPort", Integer.toString(s.getLocalPort()));
    }
    Server server = new Server();
    server.start(tmp.newFolder("domain"));
    try {
      SessionMBean sessions = JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(),
          Session.computeObjectName("ServiceBus"), SessionMBean.class);
      sessions.createSession("s1");
      ConfigService cs = ALSBConfigService.get().getConfigService();
      Ref project = Ref.makeProjectRef("orders");
      CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
      // The account holds the FTP user's own login, so the ref 'orders/ftpuser' used by both
      // endpoints gets past the server's refusal of anonymous logins.
      FileProxyServerTest.serviceAccount(project, "ftpuser", "orders", "s3cret");
      // The same auth fragment goes into both the outbound and the inbound properties.
      String auth = "<ftp:auth-info><ftp:service-account ref='orders/ftpuser'/></ftp:auth-info>";
      // Puts into /out with a binary transfer as ord_…xml; a retry count of 0 means a failed put
      // is not retried.
      FileProxyServerTest.deploy(cs, project, "BusinessService", "FtpArchive", "<ser:coreEntry isProxy='false' isEnabled='true'>"
          + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + FileProxyServerTest.MONITORING
          + "<ser:sla-alerting isEnabled='false'/></ser:coreEntry><ser:endpointConfig><tr:provider-id>ftp</tr:provider-id>"
          + "<tr:inbound>false</tr:inbound><tr:URI><env:value>" + url + "/out</env:value></tr:URI><tr:outbound-properties>"
          + "<tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count>"
          + "</tr:outbound-properties><tr:provider-specific xsi:type='ftp:FtpEndPointConfiguration'><ftp:outbound-properties>" + auth
          + "<ftp:destination-file-name><ftp:prefix-suffix><ftp:prefix>ord_</ftp:prefix><ftp:suffix>.xml</ftp:suffix></ftp:prefix-suffix>"
          + "</ftp:destination-file-name><ftp:transfer-mode>binary</ftp:transfer-mode></ftp:outbound-properties></tr:provider-specific>"
          + "</ser:endpointConfig>");
      // Polls /in every 200 ms, up to 10 files per poll, downloads through a local folder, deletes
      // what it has read, and wraps the body in taken on the way to FtpArchive.
      FileProxyServerTest.deploy(cs, project, "ProxyService", "FtpIntake", "<ser:coreEntry isProxy='true' isEnabled='true'>"
          + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + FileProxyServerTest.MONITORING
          + "<ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging><ser:sla-alerting isEnabled='false'/>"
          + "<ser:pipeline-alerting isEnabled='false'/></ser:coreEntry><ser:endpointConfig><tr:provider-id>ftp</tr:provider-id>"
          + "<tr:inbound>true</tr:inbound><tr:URI><env:value>" + url + "/in</env:value></tr:URI>"
          + "<tr:provider-specific xsi:type='ftp:FtpEndPointConfiguration'><ftp:inbound-properties><ftp:recursive-scan>false</ftp:recursive-scan>"
          + "<ftp:passByReference>false</ftp:passByReference><ftp:directStreaming>false</ftp:directStreaming>"
          + "<ftp:download-directory><env:value>" + tmp.newFolder("download").getAbsolutePath() + "</env:value></ftp:download-directory>"
          + auth + "<ftp:post-read-action>delete</ftp:post-read-action>"
          + "<ftp:error-directory><env:value>" + tmp.newFolder("error").getAbsolutePath() + "</env:value></ftp:error-directory>"
          + "<ftp:retry-count>0</ftp:retry-count><ftp:file-mask>*.xml</ftp:file-mask><ftp:poll-info><ftp:interval-milliseconds>200"
          + "</ftp:interval-milliseconds></ftp:poll-info><ftp:read-limit>10</ftp:read-limit><ftp:sortByArrival>false</ftp:sortByArrival>"
          + "<ftp:transfer-mode>binary</ftp:transfer-mode></ftp:inbound-properties></tr:provider-specific></ser:endpointConfig>"
          + "<ser:router><pc:flow><pc:route-node name='r'><pc:actions>"
          + "<rt:route><rt:service xsi:type='sbref:BusinessServiceRef' ref='orders/FtpArchive'/><rt:outboundTransform>"
          + "<trf:replace varName='body' contents-only='true'><trf:expr><stg:xqueryText>&lt;taken&gt;{$body/*}&lt;/taken&gt;"
          + "</stg:xqueryText></trf:expr></trf:replace></rt:outboundTransform></rt:route></pc:actions></pc:route-node></pc:flow></ser:router>");
      // Nothing is polled or routed until this commit activates both services and the account.
      sessions.commitSession("s1");

      // The file is written to the FTP server's folder on disk, so the proxy sees it through FTP
      // with no client upload.
      Files.write(new File(in, "order8.xml").toPath(), "<order id='8'/>".getBytes(StandardCharsets.UTF_8));
      // Waits on the FTP server's out folder on disk for the single file the business service put
      // there.
      String text = FileProxyServerTest.written(out);
      assertEquals(text, 1, XmlObject.Factory.parse(text).selectPath("./taken/order[@id='8']").length);
    } finally {
      // The server is stopped before the broker and the FTP server, so its pollers stop before
      // those services disappear.
      server.stop();
      System.clearProperty("weblogic.ListenPort");
      broker.stop();
      ftp.stop();
    }
  }
}
