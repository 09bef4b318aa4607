/*
 * Runs a GreenMail POP3 server on a free local port and a full server, then in one session creates
 * a project, a static service account holding the mailbox login, a file business service and an
 * e-mail proxy that polls the mailbox with that account and routes to it. After the commit, two
 * messages are put straight into the mailbox, and the test waits up to 20 seconds for two files in
 * the output folder. The service account and deploy helpers come from FileProxyServerTest, and
 * they assume the session is named "s1".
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
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;

import javax.management.JMX;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The README's start, then a static service account holding a mailbox's user and password and an
 * e-mail proxy polling that mailbox (POP3 of a mail server on localhost) with the account, routing
 * to a file business service, all created and activated in a session: two mails sent to the mailbox
 * come out as two files.
 */
public class EmailProxyServerTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void mailsPolledWithAServiceAccountComeOutOfTheBusinessService() throws Exception {
    // The port is found by binding port 0 and closing the socket, then handed to GreenMail and
    // also written into the proxy's mailfrom URI.
    int pop3;
    try (ServerSocket s = new ServerSocket(0)) {
      pop3 = s.getLocalPort();
    }
    GreenMail mail = new GreenMail(new ServerSetup(pop3, "localhost", "pop3"));
    mail.start();
    // The login and password set here must be the ones stored in the service account below, or the
    // proxy's POP3 login fails.
    GreenMailUser mailbox = mail.setUser("orders@localhost", "orders", "s3cret");
    File out = tmp.newFolder("out");
    try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { // the server listens on its listen port from the start
      System.setProperty("weblogic.ListenPort", Integer.toString(s.getLocalPort()));
    }
    Server server = new Server();
    server.start(tmp.newFolder("domain"));
    try {
      SessionMBean sessions = JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(), Session.computeObjectName("ServiceBus"), SessionMBean.class);
      sessions.createSession("s1");
      ConfigService cs = ALSBConfigService.get().getConfigService();
      Ref project = Ref.makeProjectRef("orders");
      // The project folder must exist in the session before resources and the account are created
      // under it.
      CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
      // The account is saved as "orders/mailbox", which is the ref the proxy's service-account
      // element names.
      FileProxyServerTest.serviceAccount(project, "mailbox", "orders", "s3cret");
      // The business service writes every routed message into the out folder as a file named
      // mail_…xml; with a retry count of 0 a failed write is not retried.
      FileProxyServerTest.deploy(cs, project, "BusinessService", "MailArchive", "<ser:coreEntry isProxy='false' isEnabled='true'>"
          + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + FileProxyServerTest.MONITORING
          + "<ser:sla-alerting isEnabled='false'/></ser:coreEntry><ser:endpointConfig><tr:provider-id>file</tr:provider-id>"
          + "<tr:inbound>false</tr:inbound><tr:URI><env:value>" + out.toURI() + "</env:value></tr:URI><tr:outbound-properties>"
          + "<tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count>"
          + "</tr:outbound-properties><tr:provider-specific xsi:type='file:FileEndPointConfiguration'><file:outbound-properties>"
          + "<file:prefix>mail_</file:prefix><file:suffix>.xml</file:suffix></file:outbound-properties></tr:provider-specific>"
          + "</ser:endpointConfig>");
      // The email namespace is declared inline because the deploy wrapper does not declare it. The
      // proxy polls every 1 second, reads up to 10 mails per poll, deletes what it has read, and
      // routes each message to orders/MailArchive.
      FileProxyServerTest.deploy(cs, project, "ProxyService", "MailIntake", "<ser:coreEntry isProxy='true' isEnabled='true'>"
          + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + FileProxyServerTest.MONITORING
          + "<ser:logging isEnabled='false'><ser:logLevel>debug</ser:logLevel></ser:logging><ser:sla-alerting isEnabled='false'/>"
          + "<ser:pipeline-alerting isEnabled='false'/></ser:coreEntry><ser:endpointConfig><tr:provider-id>email</tr:provider-id>"
          + "<tr:inbound>true</tr:inbound><tr:URI><env:value>mailfrom:localhost:" + pop3 + "</env:value></tr:URI>"
          + "<tr:provider-specific xsi:type='email:EmailEndPointConfiguration' xmlns:email='http://www.bea.com/wli/sb/transports/email'>"
          + "<email:inbound-properties><email:protocol>pop3</email:protocol><email:attachment-action>ignore</email:attachment-action>"
          + "<email:polling-interval>1</email:polling-interval><email:read-limit>10</email:read-limit><email:post-read>delete</email:post-read>"
          + "<email:passByReference>false</email:passByReference>"
          + "<email:download-directory><env:value>" + tmp.newFolder("download").getAbsolutePath() + "</env:value></email:download-directory>"
          + "<email:error-directory><env:value>" + tmp.newFolder("error").getAbsolutePath() + "</env:value></email:error-directory>"
          + "<email:service-account ref='orders/mailbox'/></email:inbound-properties></tr:provider-specific></ser:endpointConfig>"
          + "<ser:router><pc:flow><pc:route-node name='r'><pc:actions>"
          + "<rt:route><rt:service xsi:type='sbref:BusinessServiceRef' ref='orders/MailArchive'/></rt:route></pc:actions></pc:route-node></pc:flow></ser:router>");
      // Committing activates the account and both services; the proxy starts polling only after
      // this.
      sessions.commitSession("s1");

      // Messages go into the mailbox through GreenMail directly, with no SMTP hop; each message's
      // body is a small order document.
      for (int i = 1; i <= 2; i++)
        mailbox.deliver(GreenMailUtil.newMimeMessage("To: orders@localhost\r\nSubject: order " + i + "\r\n\r\n<order id='" + i + "'/>"));
      File[] written = out.listFiles();
      // Re-lists the folder every 200 ms until two files exist or 20 seconds pass; on timeout the
      // count check below fails with whatever was found.
      for (long end = System.currentTimeMillis() + 20000; written.length < 2 && System.currentTimeMillis() < end; Thread.sleep(200))
        written = out.listFiles();
      assertEquals(2, written.length);
    } finally {
      // The server is stopped before the mail server, so polling ends before its POP3 endpoint
      // goes away.
      server.stop();
      mail.stop();
    }
  }
}
