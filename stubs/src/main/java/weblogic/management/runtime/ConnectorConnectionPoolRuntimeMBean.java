// Stand-in for the application server's runtime bean of one connector connection pool
// (weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean): its connections and counters.
// The connector service the host runs hands them in.
package weblogic.management.runtime;

public interface ConnectorConnectionPoolRuntimeMBean extends RuntimeMBean {

  Object[] getConnections();

  int getActiveConnectionsCurrentCount();

  int getActiveConnectionsHighCount();

  int getConnectionsCreatedTotalCount();

  int getConnectionsDestroyedTotalCount();

  int getConnectionsMatchedTotalCount();

  int getRecycledTotal();

  int getConnectionsRejectedTotalCount();

  int getFreeConnectionsCurrentCount();

  int getFreeConnectionsHighCount();
}
