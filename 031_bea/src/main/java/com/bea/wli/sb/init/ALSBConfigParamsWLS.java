package com.bea.wli.sb.init;

import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.util.SystemProperties;

/**
 * ALSB Config Params configurable by applications
 * 
 * 
 */
public class ALSBConfigParamsWLS extends ALSBConfigParams {

  public ALSBConfigParamsWLS(boolean configManagementEnabled, boolean runtimeEnabled) {
    // The last two flags are fixed for every WLS instance; only the first two come from the
    // caller. The server keeps the operational values (alert rules, access control policies) that
    // are persisted with its services, and validates the XQuery dependencies.
    super(configManagementEnabled, runtimeEnabled, false, true, false,
        ALSBConfigParamsWLS.class.getClassLoader(), SystemProperties.getConfigParallelism());
  }

}
