/*
 * Describes the domain's topology for the service bus: the servers that run it, the ones that
 * aggregate statistics and purge reports, the admin server, this server, the cluster name, and the
 * domain's directory and name. Servers come back as topology Server objects, through which other
 * servers' naming services and MBeans are reached.
 */
package com.bea.alsb.platform;

import com.bea.alsb.platform.topology.Server;

import java.util.Set;

/**
 * The servers of the domain the service bus runs in.
 */
public interface DomainConfiguration
{
  /** The domain's administration server. */
  Server getAdminServer();

  /** The names of the servers that run the service bus runtime. */
  Set<String> getRuntimeServerNames();

  /** The server that aggregates the statistics of the domain. */
  Server getAggregationServer();

  /** The name of the cluster this server belongs to, or null for a server outside a cluster. */
  String getClusterName();

  /** The server that purges reported messages (outside a cluster). */
  Server getReportingPurgerServer();

  /** The server this code runs in. */
  Server getThisServer();

  /** The server of the given name in the domain. */
  Server getServer(String serverName);

  /** The root directory of the domain. */
  String getRootDirectory();

  boolean isASMRequiredInCluster();

  /** The name of the domain. */
  String getDomainName();

  /** Whether the domain runs with the optimizations for engineered systems (Exalogic). */
  boolean isExaLogicOptimizationsEnabled();
}
