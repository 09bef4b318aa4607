/*
 * Registers, unregisters and looks up MBeans on this instance's JMX server, either by a ready
 * ObjectName or by domain, name and type.
 */
package com.bea.alsb.platform;

import javax.management.ObjectName;

/**
 * The JMX server of this server instance. MBeans are named domain:Name=name,Type=type.
 */
public interface MBeanService
{
  /** Registers the MBean as domain:Name=name,Type=type and returns that name. */
  ObjectName register(String domain, String name, String type, Object mbean) throws Exception;

  void register(ObjectName name, Object mbean) throws Exception;

  /**
   * Takes the ObjectName that register returned or was given.
   */
  void unregister(ObjectName name) throws Exception;

  /** The MBean registered as domain:Name=name,Type=type, or null if there is none. */
  Object lookup(String domain, String name, String type) throws Exception;
}
