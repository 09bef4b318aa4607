/*
 * Gathers the host's services behind one interface that PlatformFactory holds: topology, this
 * instance's roles, naming, JMX, transports, the install directory and the partition. The
 * resource-type test installs a proxy that answers null for every service getter except
 * getInstanceConfiguration.
 */
package com.bea.alsb.platform;

/**
 * The services of the host the service bus runs in.
 */
public interface Platform
{
  /** The network protocols the host's servers listen on. */
  TransportService getTransportService();

  /** The servers and clusters of the domain. */
  DomainConfiguration getDomainConfiguration();

  /** Which service bus roles this server instance runs. */
  InstanceConfiguration getInstanceConfiguration();

  /** True inside a running server; false offline (no server, e.g. a tool). */
  boolean isServerMode();

  /** The naming service of this server. */
  JNDIService getJNDIService();

  /** The JMX server of this server instance, where the service bus registers its MBeans. */
  MBeanService getMBeanService();

  /** The running server instance: whether it is running and whether it is the admin server. */
  ServerConfiguration getServerConfiguration();

  /** The directory the product is installed in. */
  String getOSBInstallDirectory();

  PartitionService getPartitionService();
}
