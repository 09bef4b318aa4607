// Stand-in for the application server's weblogic.protocol.URLManager: the URL by which a server
// of the domain is reached, built from its configured listen address and port.
package weblogic.protocol;

import java.security.AccessController;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public final class URLManager {
  private static final AuthenticatedSubject KERNEL_ID =
      (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  /** "protocol://address:port" of the named server, or null when the domain has no such server. */
  public static String findURL(String serverName, Protocol protocol) {
    ServerMBean server = ManagementService.getRuntimeAccess(KERNEL_ID).getDomain().lookupServer(serverName);
    if (server == null)
      return null;
    String host = server.getListenAddress();
    if (host == null || host.length() == 0)
      host = "localhost";
    return protocol.getProtocolName() + "://" + host + ":" + server.getListenPort();
  }
}
