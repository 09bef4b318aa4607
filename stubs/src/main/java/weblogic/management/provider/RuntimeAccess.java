// Stand-in for the application server's view of the running server's configuration.
package weblogic.management.provider;

import weblogic.management.configuration.DomainMBean;

public interface RuntimeAccess {
  /** The configuration of the domain this server belongs to. */
  DomainMBean getDomain();

  /** The name of the running server. */
  String getServerName();

  /** True on the domain's admin server. */
  boolean isAdminServer();

  /** The name of the domain's admin server. */
  String getAdminServerName();

  /** The runtime bean of this server. */
  weblogic.management.runtime.ServerRuntimeMBean getServerRuntime();

  /** True while the admin server can be reached. */
  boolean isAdminServerAvailable();

  /** The configuration of the running server. */
  weblogic.management.configuration.ServerMBean getServer();
}
