/*
 * Starts a server on an empty domain folder and checks it while it runs. The configuration
 * framework must have made its folder, every listed transport provider must be registered with a
 * configuration, and the session bean must create and discard a session together with that
 * session's configuration beans. After the stop, the session bean itself must be gone from the
 * platform MBean server. The listen port property is cleared in the finally block, so it does not
 * leak into other tests.
 */
package com.bea.wli.sb.init;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.sb.transports.TransportManagerImpl;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.List;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/** The program deployed by the server stand-in on a new domain folder: the config service comes up and takes sessions. */
public class ServerStartTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void startsTakesASessionAndStops() throws Exception {
    File domain = tmp.newFolder("domain");
    // Port 0 makes the operating system choose a free port; the socket is closed at once so the
    // server can bind that port itself.
    try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { // the server listens on its listen port from the start
      System.setProperty("weblogic.ListenPort", Integer.toString(s.getLocalPort()));
    }
    Server server = new Server();
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName sessions = Session.computeObjectName("ServiceBus");
    // The start is outside the try, so the finally block and its stop only run once the server has
    // started.
    server.start(domain);
    try {
      assertTrue(new File(domain, "osb/configfwk").isDirectory());
      // each transport registered by its application's listener or by FrameworkStarter
      List<String> providers = Arrays.asList(TransportManagerImpl.getInstance().getAllProviderIds());
      for (String id : new String[] {"local", "http", "jms", "email", "file", "ftp", "sftp", "mq", "ejb", "jejb", "sb", "ws", "soa-direct", "bpel-10g", "tuxedo", "jca"}) {
        // The message carries the actual id list, so a failure shows which providers did register.
        assertTrue(id + " in " + providers, providers.contains(id));
        // registered whole: the manager reads each provider's configuration when it registers
        assertNotNull(id, TransportManagerImpl.getInstance().getProvider(id).getProviderConfiguration());
      }
      SessionMBean sessionMBean = JMX.newMBeanProxy(mbs, sessions, SessionMBean.class);
      sessionMBean.createSession("s1");
      assertTrue(sessionMBean.sessionExists("s1"));
      // the session's management beans (com.bea.wli.sb.management.configuration), made by ServiceBusMBeanCreator
      ObjectName config = new ObjectName("com.bea:Name=ALSBConfiguration.s1,*");
      assertFalse(mbs.queryNames(config, null).isEmpty());
      sessionMBean.discardSession("s1");
      assertFalse(sessionMBean.sessionExists("s1"));
      // The same query must now find nothing, because discarding the session also unregisters its
      // configuration beans.
      assertTrue(mbs.queryNames(config, null).isEmpty());
    } finally {
      server.stop();
      System.clearProperty("weblogic.ListenPort");
    }
    // This runs after stop, to check that stopping the server unregisters the session bean itself.
    assertFalse(mbs.isRegistered(sessions));
  }
}
