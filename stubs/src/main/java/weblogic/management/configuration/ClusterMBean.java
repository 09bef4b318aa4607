// Stand-in for the application server's configuration bean of a cluster.
package weblogic.management.configuration;

public interface ClusterMBean extends TargetMBean {
  /** The address clients use to reach the cluster's members, or null if none is configured. */
  String getClusterAddress();

  /** The names of the cluster's member servers. */
  java.util.Set<String> getServerNames();
  /** The configurations of the cluster's member servers. */
  ServerMBean[] getServers();

  /** Whether the cluster's servers trust client certificates handed on by a proxy plug-in. */
  boolean isClientCertProxyEnabled();

  /** True when the attribute was set explicitly (not left at its default). */
  boolean isSet(String attributeName);
}
