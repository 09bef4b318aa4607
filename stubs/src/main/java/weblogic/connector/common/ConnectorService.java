// Stand-in for the application server's connector (resource adapter) service
// (weblogic.connector.common.ConnectorService): one per server, it holds the runtime bean of the
// connection pools it runs. It deploys the domain's resource adapters: each leaf folder under
// <domain>/jca is an adapter whose connection factory (its properties, none unless set) is bound at the
// folder's path ("jca/eis/FileAdapter" at "eis/FileAdapter"); the JCA adapter framework stand-in
// (oracle.tip.adapter.sa.impl.JCABindingFactoryImpl) runs its operations.
package weblogic.connector.common;

import weblogic.connector.common.internal.ServiceRuntimeMBeanImpl;

public final class ConnectorService {

  private static final ServiceRuntimeMBeanImpl RUNTIME = new ServiceRuntimeMBeanImpl();

  private ConnectorService() {
  }

  /** Binds the connection factory of each adapter folder under the folder. */
  public static void deployAdapters(java.io.File jca) throws Exception {
    deployAdapters(jca, "");
  }

  private static void deployAdapters(java.io.File dir, String name) throws Exception {
    java.io.File[] dirs = dir.listFiles(java.io.File::isDirectory);
    if (dirs != null && dirs.length == 0 && !name.isEmpty())
      new javax.naming.InitialContext().rebind(name, new java.util.Properties());
    for (java.io.File d : dirs == null ? new java.io.File[0] : dirs)
      deployAdapters(d, name.isEmpty() ? d.getName() : name + "/" + d.getName());
  }

  public static ServiceRuntimeMBeanImpl getConnectorServiceRuntimeMBean() {
    return RUNTIME;
  }
}
