// Stand-in for the application server's connector service runtime bean
// (weblogic.connector.common.internal.ServiceRuntimeMBeanImpl): the connection pools of the
// deployed resource adapters, by the JNDI name of their connection factory. Without the server's
// connector container no pool is deployed, so none is found.
package weblogic.connector.common.internal;

import weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean;

public class ServiceRuntimeMBeanImpl {

  /** The pool of the connection factory bound at jndiName, or null when none is deployed. */
  public ConnectorConnectionPoolRuntimeMBean getConnectionPool(String jndiName) {
    return null;
  }
}
