/*
 * Declares a serializable, getter-only description of one process instance, covering identity and
 * label, status and recorded exceptions, start and status-change times, execution time, SLA
 * settings, and pending activity nodes. Implementations return values that must be serializable
 * for the Serializable contract to hold.
 */
package com.bea.wli.management.runtime;

import com.bea.wli.bpm.runtime.ProcessStatus;
import com.bea.wli.management.configuration.ProcessNodeInfo;

import java.io.Serializable;
import java.util.Date;

public interface ProcessInstanceInfo extends Serializable {

    String getServiceURI();

    String getDisplayName();


    String getId();

    String getLabel();

    ProcessStatus getStatus();

    WrappedThrowable[] getProcessExceptions();

    Date getStartTime();

    Date getLastStatusChangeTime();

    long getExecTime();

    long getSLA();

    long getSLAWarning();

    double getSLAWarningThreshold();

    boolean isDetailed();

    ProcessNodeInfo[] getPendingActivities();

}
