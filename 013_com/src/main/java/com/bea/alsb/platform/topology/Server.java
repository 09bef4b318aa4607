/*
 * One server of the domain as seen from this one: its name, and lookups in its naming service and
 * its MBean server.
 */
package com.bea.alsb.platform.topology;

import javax.naming.NamingException;

/**
 * One server of the domain.
 */
public interface Server
{
  String getName();

  /** Looks name up in this server's naming service; the object is expected to be of type type. */
  Object lookupJNDI(String name, Class<?> type) throws NamingException;

  /** The management bean of the given name on this server, seen through the given interface. */
  <T> T lookupMBean(javax.management.ObjectName name, Class<T> type);
}
