/*
 * Names of operational value types. The global one is read from GlobalOperationsEnvValue metadata
 * when the class initialises, and the two service ones are fixed strings.
 */
package com.bea.wli.sb.util;

import com.bea.wli.sb.resources.globaloperations.env.GlobalOperationsEnvValue;

public class OperationalValueTypes {

  public static final String GLOBAL_OPERATIONAL_VALUE_TYPE = GlobalOperationsEnvValue.METADATA.getEnvValueType();
  public static final String SERVICE_OPERATIONAL_VALUE_TYPE = "Service Operational Settings";
  public static final String SERVICE_SLA_ALERTS_OPERATIONAL_VALUE_TYPE = "Service SLA Alerts";

}
