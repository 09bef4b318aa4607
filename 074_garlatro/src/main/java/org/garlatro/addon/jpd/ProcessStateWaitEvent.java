/*
 * Asks ProcessRuntimeTool for the instance's current status on each poll and compares it with the
 * expected status.
 */
package org.garlatro.addon.jpd;

import com.bea.wli.bpm.runtime.ProcessStatus;

import org.garlatro.WaitEvent;
import org.garlatro.addon.jpd.util.ProcessRuntimeTool;

/**
 * Satisfied when a process instance is in the given state.
 */
public class ProcessStateWaitEvent extends WaitEvent {

    private final String instanceId;
    private final ProcessStatus status;

    public ProcessStateWaitEvent(String instanceId, ProcessStatus status) {
        this.instanceId = instanceId;
        this.status = status;
    }

    public boolean waitConditionSatisfied() {
        ProcessStatus now = ProcessRuntimeTool.getStatus(instanceId);
        // Compares by intValue; a null status counts as not yet reached, so polling continues.
        return now != null && now.intValue() == status.intValue();
    }
}
