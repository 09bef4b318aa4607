// Stand-in for the application server's connector (resource adapter) service
// (weblogic.connector.common.ConnectorService): one per server, it holds the runtime bean of the
// connection pools it runs.
package weblogic.connector.common;

import weblogic.connector.common.internal.ServiceRuntimeMBeanImpl;

public final class ConnectorService {

  private static final ServiceRuntimeMBeanImpl RUNTIME = new ServiceRuntimeMBeanImpl();

  private ConnectorService() {
  }

  public static ServiceRuntimeMBeanImpl getConnectorServiceRuntimeMBean() {
    return RUNTIME;
  }
}
