package com.bea.wli.management.mbconnector.jms;

import com.bea.wli.management.internal.WLIManagementException;

import weblogic.management.ManagementException;

public class JMSEventGenMBeanInit {

  /**
   * This is called when initializing MBeans in the Administration Server.
   * It initializes the event generator configuration and creates the JMS event generators MBean.
   */
  public static void initAdmin()
    throws ManagementException, WLIManagementException {
    // Configuration is initialized before the generators MBean is created.
    JMSEventGenConfigManager.init();
    // The instance is not kept here; only its construction is needed.
    new JMSEventGeneratorsMBeanImpl();
  }

  /**
   * This is called when initializing MBeans in a Managed Server.
   * It only initializes the event generator configuration.
   */
  public static void initManaged() 
    throws ManagementException, WLIManagementException {
    JMSEventGenConfigManager.init();
  }
}
