// Stand-in for the application server's WebService (weblogic.servlet.internal.WebService): the server's
// HTTP service, holding its virtual HTTP servers by host name.
package weblogic.servlet.internal;

import java.util.HashMap;
import java.util.Map;

public class WebService {

  private static final Map SERVERS = new HashMap();

  /** The HTTP server of that host name (the default server is made when first asked for). */
  public static synchronized HttpServer findHttpServer(String hostName) {
    HttpServer s = (HttpServer) SERVERS.get(hostName);
    if (s == null) {
      s = new HttpServer(hostName);
      SERVERS.put(hostName, s);
    }
    return s;
  }

  /** The server's HTTP listener (a Jetty server) and the web application contexts deployed on it. */
  private static org.eclipse.jetty.server.Server listener;
  private static org.eclipse.jetty.server.handler.ContextHandlerCollection webApps;

  /**
   * The web applications served on the server's listen port (its ServerMBean's, or weblogic.ListenPort when no
   * server runtime is registered); the listener starts on first use.
   */
  public static synchronized org.eclipse.jetty.server.handler.ContextHandlerCollection getWebApplications() throws Exception {
    if (listener == null) {
      int port = Integer.getInteger("weblogic.ListenPort", 7001);
      if (weblogic.management.provider.ManagementService.isRuntimeAccessInitialized()) {
        weblogic.security.acl.internal.AuthenticatedSubject kernelId = (weblogic.security.acl.internal.AuthenticatedSubject)
            java.security.AccessController.doPrivileged(weblogic.security.service.PrivilegedActions.getKernelIdentityAction());
        port = weblogic.management.provider.ManagementService.getRuntimeAccess(kernelId).getServer().getListenPort();
      }
      org.eclipse.jetty.server.Server server = new org.eclipse.jetty.server.Server();
      org.eclipse.jetty.server.ServerConnector connector = new org.eclipse.jetty.server.ServerConnector(server);
      connector.setPort(port);
      server.addConnector(connector);
      org.eclipse.jetty.server.handler.ContextHandlerCollection contexts = new org.eclipse.jetty.server.handler.ContextHandlerCollection();
      server.setHandler(contexts);
      server.start();
      listener = server;
      webApps = contexts;
    }
    return webApps;
  }

  /** Stops the server's HTTP listener (the server shuts down). */
  public static synchronized void shutdown() throws Exception {
    if (listener != null) {
      listener.stop();
      listener = null;
      webApps = null;
    }
  }
}
