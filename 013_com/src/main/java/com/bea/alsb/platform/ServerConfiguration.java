package com.bea.alsb.platform;

/**
 * The running server instance as the platform reports it.
 */
public interface ServerConfiguration
{
  /** The server's name. */
  String getName();

  /** True once the server has reached its running state. */
  boolean isRunning();

  /** True on the domain's admin server. */
  boolean isAdmin();
}
