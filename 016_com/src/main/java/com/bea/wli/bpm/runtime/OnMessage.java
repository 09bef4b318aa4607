/*
 * Interrupt branch that signals onExecute after its first activity has finished executing. Both
 * constructors forward to AsyncInterruptBranch, and the shorter one leaves the exclusive setting
 * to that superclass.
 */
package com.bea.wli.bpm.runtime;

public class OnMessage extends AsyncInterruptBranch {
    private Activity _first;

    public OnMessage(
            String wfName,
            int type,
            int id,
            String varName,
            Activity first,
            Branch[] deepChildrenBranches,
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
        _first = first;
    }
    public OnMessage(
            String wfName,
            int type,
            int id,
            String varName,
            Activity first,
            Branch[] deepChildrenBranches,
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
        _first = first;
    }


    /**
     * Only the first activity given to the constructor triggers onExecute; later children in the
     * branch do nothing here.
     */
    protected void afterChildExecute(
            ProcessState wfState,
            Activity child) {
        if (child.equals(_first)) {
            onExecute(wfState);
        }
    }
}
