package com.bea.alsb.platform;

/**
 * One network protocol, as configured on each server of the domain.
 */
public interface Protocol
{
  /** The port the named server listens on for this protocol, or -1 if it has none. */
  int getPort(String serverName);

  /** The host name the named server listens on for this protocol. */
  String getHostName(String serverName);

  /** The URL by which the service bus runtime (this server, or its cluster) is reached on this protocol. */
  String getRuntimeAddress();
}
