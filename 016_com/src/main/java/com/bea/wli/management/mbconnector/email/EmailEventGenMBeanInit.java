/*
 * Loads the email event generator configuration on server start; init returns at once if already
 * done. The admin path also constructs an EmailEventGeneratorsMBeanImpl after loading, while
 * managed servers only load.
 */
package com.bea.wli.management.mbconnector.email;

import com.bea.wli.management.internal.WLIManagementException;

import weblogic.management.ManagementException;

/**
 * Utility class to initialize configuration in admin and managed server
 */
public class EmailEventGenMBeanInit {
    
    public static void initAdmin() throws ManagementException,WLIManagementException{
       EmailEventGenConfigManager.init();
       new EmailEventGeneratorsMBeanImpl();
    }
    
    public static void initManaged() throws ManagementException,WLIManagementException{
       EmailEventGenConfigManager.init();
    }
}
