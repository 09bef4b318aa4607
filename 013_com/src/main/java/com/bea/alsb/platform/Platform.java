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
}
