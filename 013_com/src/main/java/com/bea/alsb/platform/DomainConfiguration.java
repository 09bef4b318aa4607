package com.bea.alsb.platform;

import com.bea.alsb.platform.topology.Server;

/**
 * The servers of the domain the service bus runs in.
 */
public interface DomainConfiguration
{
  /** The domain's administration server. */
  Server getAdminServer();
}
