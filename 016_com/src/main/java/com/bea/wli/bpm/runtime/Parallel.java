/*
 * Parallel that forks its branches into separate callbacks (forkXacts true) and counts as a
 * transaction boundary for the activities around it.
 */
package com.bea.wli.bpm.runtime;

public class Parallel extends ParallelBase implements TransactionBoundary {

    public Parallel(String wfName, int type, int id, String varName, Branch[] branches, int joinCount) {
        super(wfName, type, id, varName, branches, joinCount, true);
    }

    protected Activity processException(ProcessState wfState, Activity cause, Activity child, Exception exception, boolean ignoreThisExceptionBlock) {
        // Before the normal exception path, the current handler is told to ensure a new
        // transaction on skip, which makes its skip case schedule the next activity as a callback.
        OnException topHandler = wfState.getCurrentExceptionHandler();
        if (topHandler != null) {
            topHandler.ensureNewTxOnSkip(wfState);
        }
        return super.processException(wfState, cause, child, exception, ignoreThisExceptionBlock);
    }
}
