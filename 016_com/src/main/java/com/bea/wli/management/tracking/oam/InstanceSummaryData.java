/*
 * Read-only summary of a process instance: service URI, instance id, runtime ProcessStatus, label,
 * start date and date of the last status change.
 */
package com.bea.wli.management.tracking.oam;

import com.bea.wli.bpm.runtime.ProcessStatus;

import java.util.Date;

/**
 * exposes sumary data about process instances
 */
public interface InstanceSummaryData
{

   public String getServiceURI();

   public String getInstanceId();

   public ProcessStatus getStatus();

   public String getLabel();

   public Date getStartDate();

   public Date getLastStatusChangeDate();
}
