package com.bea.alsb.platform;

/**
 * Gives the network protocols ("http", "https", "t3", ...) the host's servers listen on.
 */
public interface TransportService
{
  /** The protocol of the given scheme name. */
  Protocol getProtocol(String name);
}
