// Stand-in for the application server's cluster service: the host registers the cluster services
// of a server that is a cluster member; a server outside a cluster has none (null).
package weblogic.cluster;

public final class ClusterService {
  private static volatile ClusterServices services;

  private ClusterService() {
  }

  /** Called by the host when the server has joined its cluster. */
  public static void register(ClusterServices clusterServices) {
    services = clusterServices;
  }

  /** The cluster services of this server, or null when it is not in a cluster. */
  public static ClusterServices getServices() {
    return services;
  }
}
