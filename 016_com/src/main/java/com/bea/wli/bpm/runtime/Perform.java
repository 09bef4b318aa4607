/*
 * Base for single-action activities: before-hook, invoke, after-hook, then the next activity. If
 * invoke throws, onException's result replaces the next activity and afterExecute is skipped.
 */
package com.bea.wli.bpm.runtime;

//TODO: Assert no override of execute.
public abstract class Perform extends Activity {
    public Perform(String wfName, int type, int id, String varName) {
        super(wfName, type, id, varName);
    }

    protected abstract void invoke(ProcessState wfState) throws Exception;

    protected Activity execute(ProcessState wfState) {
        beforeExecute(wfState);
        try {
            invoke(wfState);
        } catch (Exception e) {
            return onException(wfState, e);
        }
        afterExecute(wfState);
        return getNext();
    }

}
