package com.bea.wli.config.mbeans;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class MBeanUtils {

  private static final String DOMAIN = "com.bea";

  /**
   * Construct a session ObjectName from a config service name.
   *
   * @param configServiceName the name of the configuration service
   * @return the ObjectName for the session
   */
  public static ObjectName sessionObjectName(String configServiceName) {
    // ObjectName rejects some characters in a value, such as ',', '=' or ':'. A configServiceName
    // containing one surfaces here as an unchecked RuntimeException.
    try {
      String mbeanName = "Session." + configServiceName;
      // For a service named "X" this gives
      // "com.bea:Name=Session.X,Type=com.bea.wli.config.mbeans.SessionMBean".
      String name = DOMAIN + ":Name=" + mbeanName + ",Type=" + SessionMBean.TYPE;
      return new ObjectName(name);
    } catch (MalformedObjectNameException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Construct a config service ObjectName from a config service name and a session name.
   * If session is null, the result is a master config service ObjectName
   *
   * @param configServiceName the name of the configuration service
   * @param session the name of the session
   * @return the ObjectName
   */
  public static ObjectName configObjectName(String configServiceName, String session) {
    // With service "X", a null session gives "Config.X" (the master instance) and session "s1"
    // gives "Config.X.s1".
    String mbeanName = session == null
                              ? "Config." + configServiceName
                              : "Config." + configServiceName + "." + session;
    String name = DOMAIN + ":Name=" + mbeanName + ",Type=" + ConfigMBean.TYPE;
    try {
      return new ObjectName(name);
    } catch (MalformedObjectNameException e) {
      throw new RuntimeException(e);
    }
  }
}
