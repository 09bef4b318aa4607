/*
 * Timer branch that, on first execution, schedules a callback for its first activity at a time
 * computed from its duration and returns null. When the callback arrives the branch has already
 * started, so execution is handed to the superclass. Killing the branch cancels the pending timer.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wlw.runtime.core.util.Duration;

public class OnTimeout extends AsyncInterruptBranch {
    private Activity _first;
    private Duration _duration;

    protected OnTimeout(
            String wfName,
            int type,
            int id,
            String varName,
            Activity first,
            Branch[] deepChildrenBranches,
            String durationStr,
            int afterExecute,
            int retryCount,
            boolean exclusive) {

        super(
            wfName,
            type,
            id,
            varName,
            first,
            deepChildrenBranches,
            afterExecute,
            retryCount,
            exclusive);
        // Falling back to this gives the scheduled callback a target even when the branch has no
        // body.
        _first = first != null ? first : this;
        _duration = new Duration(durationStr);
    }

    protected OnTimeout(
            String wfName,
            int type,
            int id,
            String varName,
            Activity first,
            Branch[] deepChildrenBranches,
            String durationStr,
            int afterExecute,
            int retryCount) {

        super(
            wfName,
            type,
            id,
            varName,
            first,
            deepChildrenBranches,
            afterExecute,
            retryCount);
        _first = first != null ? first : this;
        _duration = new Duration(durationStr);
    }

    protected Activity execute(ProcessState wfState) {
        if (!isStarted(wfState)) {
            beforeExecute(wfState);
            wfState.scheduleCallback(this, _first, _duration.computeDate(-1L));
            return null;
        } else {
            // This path is taken when the scheduled callback re-enters the branch.
            return super.execute(wfState);
        }
    }

    public boolean branchDeath(ProcessState wfState) {
        // Pending timer callbacks are cancelled before the superclass handles the death, so a dead
        // branch is not woken later.
        wfState.cancelCallbacks(this);
        return super.branchDeath(wfState);
    }


    /**
     * onExecute fires before the first child runs, unlike the message branch, which fires after
     * it.
     */
    protected void beforeChildExecute(
            ProcessState wfState,
            Activity child) {
        if (child.equals(_first)) {
            onExecute(wfState);
        }
    }
}
