/*
 * Server start-up entry points: the admin server loads the configuration, fills missing channel
 * ids and creates TimerEventGeneratorsMBeanImpl, while a managed server only loads the
 * configuration.
 */
package com.bea.wli.management.mbconnector.timer;

import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.internal.WLIManagementException;

import weblogic.management.ManagementException;

public class TimerEventGenMBeanInit {
    public static void initAdmin() throws ManagementException, WLIManagementException {
        try {
            // This method will process the config and 
            // fill in any missing unique channel ids.
            TimerEventGenConfigManager.initAdmin();
        } catch (ConfigException ce) {
            // Failures writing the upgraded configuration are rethrown as WLIManagementException.
            throw new WLIManagementException(ce);
        }
        // Created only after the configuration upgrade returns, so a ConfigException stops
        // start-up before this bean exists.
        new TimerEventGeneratorsMBeanImpl();
    }

    public static void initManaged() throws ManagementException, WLIManagementException {
        TimerEventGenConfigManager.init();
    }
}
