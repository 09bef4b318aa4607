/*
 * Starts a server on a free port, activates an OrderIntake proxy through a configuration session,
 * and then runs this class's main in a child JVM that calls the proxy through the naming service
 * at a t3 URL. The test method owns the server and the configuration. main owns only the client
 * side and reports through its standard output, which the test reads back and checks. The port
 * picked first serves as both the server's listen port and the provider URL given to the child.
 * The session is committed before the child is launched.
 */
package com.bea.wli.sb.transports.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.wli.config.Ref;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.services.ServiceDefinition;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import javax.management.JMX;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;

import org.apache.xmlbeans.XmlOptions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.Server;

/**
 * The README's start, then an SB proxy activated in a session and called from a separate program
 * (another JVM, this class's main): its transport client reaches the server's naming with a provider
 * URL, and the dispatcher session bean's calls run in the server.
 */
public class SBRemoteClientTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void separateProgramCallsTheProxyThroughTheServersNaming() throws Exception {
    // Binding port 0 lets the system pick a free port. The try-with-resources closes the socket
    // before the server starts, so the server can listen on that number.
    int port;
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    // This is set before start and cleared in the finally block. The same port goes into the t3
    // provider URL handed to the child process.
    System.setProperty("weblogic.ListenPort", Integer.toString(port));
    Server server = new Server();
    // The domain lives in a folder of the TemporaryFolder rule, which JUnit deletes after the
    // test.
    server.start(tmp.newFolder("domain"));
    try {
      // This is a typed proxy, over the platform MBean server, for the session MBean whose name is
      // computed from ServiceBus. Every change below is made inside session s1.
      SessionMBean sessions = JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(),
          Session.computeObjectName("ServiceBus"), SessionMBean.class);
      sessions.createSession("s1");
      Ref project = Ref.makeProjectRef("orders");
      // The project location is created first because the proxy's ref below is made under this
      // project ref.
      CreateLocationTask.createLocation(ALSBConfigService.get().getConfigService(), "s1", project, LocationProperties.DEFAULT_PROPS);
      CreateResourceTask.createResource(ALSBConfigService.get().getConfigService(), "s1", Ref.makeResourceRef("ProxyService", project, "OrderIntake"),
          ServiceDefinition.Factory.parse(SBProxyServerTest.PROXY.replace("%BINDING%", "<ser:binding xsi:type='bnd:MixedBindingType' type='abstract XML'/>")
              .replace("%URI%", "OrderIntake").replace("%POLICY%", ""), new XmlOptions().setLoadReplaceDocumentElement(null)));
      // Nothing created in s1 takes effect until this commit, which happens before the child is
      // launched.
      sessions.commitSession("s1");

      // The child runs this class's main with the same Java home and classpath. stderr is merged
      // into stdout, so a stack trace from the child shows up in the assertion messages.
      Process client = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
          SBRemoteClientTest.class.getName(), "t3://localhost:" + port).redirectErrorStream(true).start();
      // All output is read before waitFor, so the child never blocks on a full pipe while the test
      // waits for it to exit.
      String out = new String(client.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      // An uncaught exception in main ends the child with a nonzero status. The captured output
      // then becomes the failure message.
      assertEquals(out, 0, client.waitFor());
      // The child sent single-quoted ids, so matching double quotes checks the payloads as they
      // came back, one for order 7 and one for order 8.
      assertTrue(out, out.contains("<received><order id=\"7\"") && out.contains("<received><order id=\"8\""));
      assertTrue(out, out.contains("not bound: no.such.name"));
    } finally {
      // Stopping the server and clearing the port property run even when an assertion fails, so
      // later tests do not inherit them.
      server.stop();
      System.clearProperty("weblogic.ListenPort");
    }
  }

  /** The separate program: two payloads sent to the proxy through the naming at the provider URL, then a name that is not bound. */
  public static void main(String[] args) throws Exception {
    // InitialContext takes a Hashtable environment. args[0] is the t3 URL built by the test.
    Hashtable<String, String> env = new Hashtable<String, String>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    env.put(Context.PROVIDER_URL, args[0]);
    Context context = new InitialContext(env);
    // The last segment of the URI matches the OrderIntake URI given to the proxy in the test. The
    // context built above is the one the factory receives.
    SBConnection conn = SBConnectionFactory.create("sb://localhost/OrderIntake", context);
    for (String id : new String[] {"7", "8"}) {
      // Each order gets a fresh message context. The response is read back from that same object
      // after send and printed for the test to match.
      SBMessageContext msg = conn.createMessageContext();
      msg.setRequestPayload("<order id='" + id + "'/>");
      conn.send(msg, null);
      System.out.println(msg.getResponsePayload());
    }
    // Looking up an unbound name throws NameNotFoundException. Catching it keeps the exit status
    // at 0, and the printed line is what the test's last assertion looks for.
    try {
      context.lookup("no.such.name");
    } catch (NameNotFoundException e) {
      System.out.println("not bound: " + e.getMessage());
    }
  }
}
