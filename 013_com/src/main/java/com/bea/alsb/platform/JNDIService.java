/*
 * Publishes and removes objects in this server's naming service, and names the protocol other
 * servers use to reach it.
 */
package com.bea.alsb.platform;

import javax.naming.NamingException;

/**
 * The naming service of this server, where the service bus publishes its remote objects.
 */
public interface JNDIService
{
  void bind(String name, Object obj) throws NamingException;

  void rebind(String name, Object obj) throws NamingException;

  void unbind(String name) throws NamingException;

  /** The name of the protocol ("t3", ...) the naming service is reached by from other servers. */
  String getNativeProcotol();
}
