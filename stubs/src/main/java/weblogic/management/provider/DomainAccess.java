// Stand-in for the application server's view of the domain's runtime beans, read on the
// administration server.
package weblogic.management.provider;

import weblogic.management.runtime.RuntimeMBean;

public interface DomainAccess {
  /** The domain-wide runtime beans. */
  RuntimeMBean[] getRuntimeMBeans();

  /** Registers a bean of the product's own in the domain runtime MBean server under the name. */
  void registerCustomBean(javax.management.ObjectName name, Object bean);

  /** Takes the bean registered under the name off the domain runtime MBean server. */
  void unregisterCustomBean(javax.management.ObjectName name);

  /** The domain runtime service: the domain's configuration and its service beans. */
  weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean getDomainRuntimeService();

  /** The product's own bean registered under the name in the domain runtime MBean server, or null. */
  Object lookupCustomMBean(javax.management.ObjectName name);
}
