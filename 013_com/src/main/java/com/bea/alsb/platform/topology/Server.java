package com.bea.alsb.platform.topology;

/**
 * One server of the domain.
 */
public interface Server
{
  String getName();
}
