/*
 * Reports this instance's name and, as booleans, which service bus roles it has; the resource-type
 * test's platform proxy answers false to all of them.
 */
package com.bea.alsb.platform;

/**
 * Which service bus roles this server instance runs.
 */
public interface InstanceConfiguration
{
  /** The name of this server instance. */
  String getInstanceName();

  /** True when this instance aggregates the statistics of the domain. */
  boolean isAggregationEnabled();

  /** True when this instance runs services (and so collects their statistics). */
  boolean isRuntimeEnabled();

  /** True when this instance manages the configuration (sessions, activation). */
  boolean isConfigManagementEnabled();

  /** True when the debugger service is deployed on this instance. */
  boolean isDebuggerServiceDeployed();

  boolean isTimerAuthorityEnabled();
}
