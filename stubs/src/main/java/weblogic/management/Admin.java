// Stand-in for the application server's access point to its management: the running server's
// name and role, the domain's configuration, and the MBeanHomes (local: this server's beans;
// admin: the domain's beans) over the platform MBean server. The server's identity and the
// domain's configuration are the ones the host registered with ManagementService (RuntimeAccess).
// A "local admin server" is a server acting as admin server that is not the domain's configured
// admin server.
package weblogic.management;

import java.lang.management.ManagementFactory;
import java.security.AccessController;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.MBeanHomeImpl;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public final class Admin {
  private static final Admin INSTANCE = new Admin();
  private static final AuthenticatedSubject KERNEL_ID =
      (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  private MBeanHome localHome;
  private MBeanHome adminHome;

  private Admin() {
  }

  public static Admin getInstance() {
    return INSTANCE;
  }

  private static RuntimeAccess runtime() {
    return ManagementService.getRuntimeAccess(KERNEL_ID);
  }

  /** The name of the running server. */
  public static String getServerName() {
    return runtime().getServerName();
  }

  /** True when the running server acts as the domain's admin server. */
  public static boolean isAdminServer() {
    return runtime().isAdminServer();
  }

  /** True on a server acting as admin server that is not the domain's configured admin server. */
  public boolean isLocalAdminServer() {
    RuntimeAccess runtime = runtime();
    return runtime.isAdminServer() && !runtime.getServerName().equals(runtime.getAdminServerName());
  }

  public DomainMBean getDomain() {
    return runtime().getDomain();
  }

  public DomainMBean getActiveDomain() {
    return getDomain();
  }

  public String getDomainName() {
    return getDomain().getName();
  }

  /** The configuration of the running server. */
  public ServerMBean getLocalServer() {
    return runtime().getServer();
  }

  public ServerMBean getServer() {
    return getLocalServer();
  }

  /** The URL of the domain's admin server, or null when its configuration is not known. */
  public String getAdminURL() {
    ServerMBean admin = findServer(runtime().getAdminServerName());
    if (admin == null)
      return null;
    String host = admin.getListenAddress();
    return "t3://" + (host == null || host.length() == 0 ? "localhost" : host) + ":" + admin.getListenPort();
  }

  private ServerMBean findServer(String name) {
    ServerMBean[] servers = getDomain().getServers();
    for (int i = 0; servers != null && i < servers.length; i++)
      if (servers[i].getName().equals(name))
        return servers[i];
    return null;
  }

  /** The home of the running server's beans. */
  public synchronized MBeanHome getMBeanHome() {
    if (localHome == null)
      localHome = new MBeanHomeImpl(ManagementFactory.getPlatformMBeanServer(), getDomainName(), getServerName());
    return localHome;
  }

  /**
   * The home of the named server's beans. This process holds the beans of this server only: the
   * home of another server is not found.
   */
  public MBeanHome getMBeanHome(String serverName) throws javax.naming.NameNotFoundException {
    if (serverName == null || serverName.equals(getServerName()))
      return getMBeanHome();
    throw new javax.naming.NameNotFoundException("No MBean home of server " + serverName + " is reachable from "
        + getServerName());
  }

  /** The home of the domain's beans. */
  public synchronized MBeanHome getAdminMBeanHome() {
    // This stub builds the admin home like the local one, over this process's MBean server with
    // this server's name; in the server, the admin home lives on the admin server and reaches the
    // beans of every server in the domain.
    if (adminHome == null)
      adminHome = new MBeanHomeImpl(ManagementFactory.getPlatformMBeanServer(), getDomainName(), getServerName());
    return adminHome;
  }

  /** The admin server's URL (see getAdminURL). */
  public static String getAdminT3Url() {
    return INSTANCE.getAdminURL();
  }
}
