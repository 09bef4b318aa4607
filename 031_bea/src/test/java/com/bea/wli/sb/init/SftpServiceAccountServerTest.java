/*
 * Starts a server, then builds a session containing a project, a service account in it, and an
 * outbound SFTP business service whose endpoint logs in through that account. It commits the
 * session and checks that the SFTP transport provider now holds an endpoint for the business
 * service. The helpers of FileProxyServerTest build the account and the resource, and this test
 * supplies the endpoint XML. The commit must succeed for the endpoint to exist, so the test fails
 * if the credential mapper refuses the account.
 */
package com.bea.wli.sb.init;

import static org.junit.Assert.assertTrue;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.transports.sftp.connector.SFTPTransportProvider;

import java.lang.management.ManagementFactory;

import javax.management.JMX;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The README's start, then a static service account and an SFTP business service that logs in with
 * it, created in a session: the realm's user/password credential mapper accepts the account, the
 * session is activated and the business service's endpoint is deployed. (Its SFTP session stays
 * behind the SSH library's licence check.)
 */
public class SftpServiceAccountServerTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void sftpBusinessServiceWithAServiceAccountIsActivated() throws Exception {
    // A free port is chosen by binding port 0 and releasing it straight away, so the server can
    // listen on it.
    try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { // the server listens on its listen port from the start
      System.setProperty("weblogic.ListenPort", Integer.toString(s.getLocalPort()));
    }
    weblogic.Server server = new weblogic.Server();
    // The start comes before the try, so stop in the finally block is only reached for a server
    // that has started.
    server.start(tmp.newFolder("domain"));
    try {
      SessionMBean sessions = JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(), Session.computeObjectName("ServiceBus"), SessionMBean.class);
      sessions.createSession("s1");
      ConfigService cs = ALSBConfigService.get().getConfigService();
      Ref project = Ref.makeProjectRef("orders");
      CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
      // The account is made in project orders under the name sftpuser; the endpoint below refers
      // to it as orders/sftpuser, so the two names must stay the same.
      FileProxyServerTest.serviceAccount(project, "sftpuser", "orders", "s3cret");
      // The business service is outbound (isProxy and inbound both false) and uses provider-id
      // sftp. It has one URI, round-robin load balancing and no retries, and its destination files
      // get the prefix ord_ and the suffix .xml.
      FileProxyServerTest.deploy(cs, project, "BusinessService", "SftpArchive", "<ser:coreEntry isProxy='false' isEnabled='true'>"
          + "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>" + FileProxyServerTest.MONITORING
          + "<ser:sla-alerting isEnabled='false'/></ser:coreEntry><ser:endpointConfig><tr:provider-id>sftp</tr:provider-id>"
          + "<tr:inbound>false</tr:inbound><tr:URI><env:value>sftp://localhost:16022/out</env:value></tr:URI><tr:outbound-properties>"
          + "<tr:load-balancing-algorithm>round-robin</tr:load-balancing-algorithm><tr:retry-count>0</tr:retry-count>"
          + "</tr:outbound-properties><tr:provider-specific xsi:type='sftp:SftpEndPointConfiguration' xmlns:sftp='http://www.bea.com/wli/sb/transports/sftp'>"
          + "<sftp:outbound-properties><sftp:auth-info><sftp:service-account ref='orders/sftpuser'/></sftp:auth-info>"
          + "<sftp:destination-file-name><sftp:prefix-suffix><sftp:prefix>ord_</sftp:prefix><sftp:suffix>.xml</sftp:suffix></sftp:prefix-suffix>"
          + "</sftp:destination-file-name></sftp:outbound-properties></tr:provider-specific></ser:endpointConfig>");
      sessions.commitSession("s1");
      // A non-null endpoint, looked up by the BusinessService resource ref SftpArchive in project
      // orders, shows that the commit deployed it to the SFTP provider.
      assertTrue(SFTPTransportProvider.getInstance().getEndPoint(Ref.makeResourceRef("BusinessService", project, "SftpArchive")) != null);
    } finally {
      // Only the server is stopped here; the weblogic.ListenPort property set above stays set
      // after this test.
      server.stop();
    }
  }
}
