/*
 * Starts a server on a new domain folder while System.out is redirected into an in-memory buffer.
 * It then creates a session, adds one project to it, commits it, and checks the captured console
 * text for both activation messages. The original stream is put back in the finally block, so
 * later tests print normally even when the start or the commit throws. The buffer is read only
 * after the server has stopped and the stream has been restored.
 */
package com.bea.wli.sb.init;

import static org.junit.Assert.assertTrue;

import com.bea.wli.config.Ref;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.sb.ALSBConfigService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;

import javax.management.JMX;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/** The README's start writes the server's log on the console: the config framework's messages of an activated session, in English. */
public class ServerLogTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void sessionActivationIsLoggedInEnglish() throws Exception {
    PrintStream console = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // Autoflush is on, so each line the server prints reaches the buffer right away, with nothing
    // left in the PrintStream when the buffer is read.
    System.setOut(new PrintStream(log, true));
    // Binding port 0 lets the operating system pick a free port; the socket closes when the block
    // ends, which leaves that port free for the server to bind.
    try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { // the server listens on its listen port from the start
      System.setProperty("weblogic.ListenPort", Integer.toString(s.getLocalPort()));
    }
    Server server = new Server();
    try {
      server.start(tmp.newFolder("domain"));
      SessionMBean sessions = JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(), Session.computeObjectName("ServiceBus"), SessionMBean.class);
      sessions.createSession("s1");
      // The project is created inside session s1, so it is part of what the commit at the next
      // step activates.
      CreateLocationTask.createLocation(ALSBConfigService.get().getConfigService(), "s1", Ref.makeProjectRef("orders"), LocationProperties.DEFAULT_PROPS);
      sessions.commitSession("s1");
    } finally {
      server.stop();
      System.setOut(console);
    }
    String text = log.toString();
    // The whole captured text is the assertion message, so a failure shows what was logged rather
    // than only false.
    assertTrue(text, text.contains("<390100> Activating session s1") && text.contains("<390102> Session s1 was activated successfully"));
  }
}
