// Stand-in for the application server's view of the running server's configuration.
package weblogic.management.provider;

import weblogic.management.configuration.DomainMBean;

public interface RuntimeAccess {
  /** The configuration of the domain this server belongs to. */
  DomainMBean getDomain();
}
