/*
 * Implements an exception-handler block: it is entered through execute(state, cause, e) when a
 * failure reaches it. Once its body finishes it either retries the parent block, skips past it,
 * resumes after the failed activity, or passes the exception on. The Java object holds only
 * configuration. Per-instance data (iteration count, captured exception, cause id, saved
 * executing-handler id, skip monitor) lives in ProcessState properties keyed by this activity.
 * register stores the previous current-handler id on the parent and installs this one; unregister
 * and rethrow read that saved id back. The three-argument execute must run before the one-argument
 * execute, which throws until the block has started.
 */
package com.bea.wli.bpm.runtime;

import java.io.Serializable;

/**
 * This Block is used to implement an on-exception block. An exception handler
 * is entered when an exception occurs somewhere in its dynamic execution scope.
 * Iterations of the block are counted. While the iteration counter is below the
 * retry count the parent block is executed again; after that the handler either
 * skips past its parent, resumes after the activity that failed, or rethrows
 * the exception.
 */
public class OnException extends Block implements Interrupt {
    private static final Key ITERATIONS_COMPLETED = getKey(OnException.class, "iterations");
    private static final Key EXCEPTION = getKey(OnException.class, "exception");
    private static final Key CAUSE = getKey(OnException.class, "cause");
    private static final Key SAVED_EXECUTING_HANDLER =
            getKey(OnException.class, "saved_executing_handler");
    private static final Key ENSURE_NEW_TX_ON_SKIP =
            getKey(OnException.class, "new_tx");

    /**
     * Chooses the outcome once retries are used up: 1 skips past the parent block, 2 resumes after
     * the failed activity, and 3 rethrows. processException and willResume also test for 2, and
     * any other value makes execute throw IllegalArgumentException.
     */
    private int _afterExecute;

    /**
     * Number of times the parent block is re-run before _afterExecute applies; a value of 0 or
     * less disables retries entirely.
     */
    private int _retryCount;
    /**
     * Read only by willResume: while the transaction is rollback-only, resumption is predicted
     * only if this is true.
     */
    private boolean _executeOnRollback;

    public OnException(
            String wfName,
            int type,
            int id,
            String varName,
            Activity first,
            int afterExecute,
            int retryCount,
            boolean executeOnRollback) {
        super(wfName, type, id, varName, first);
        _retryCount = retryCount;
        _afterExecute = afterExecute;
        _executeOnRollback = executeOnRollback;
    }
    public int getAfterExecute() {
        return _afterExecute;
    }
    public int getRetryCount() {
        return _retryCount;
    }
    public boolean isExecuteOnRollback() {
        return _executeOnRollback;
    }
    /**
     * A missing property reads as 0, so a process instance that has never retried starts counting
     * from zero.
     */
    protected int getIterationCount(ProcessState wfState) {
        Object ct = wfState.getProperty(this, ITERATIONS_COMPLETED);
        return ct == null ? 0 : ((Integer) ct).intValue();
    }
    protected void setIterationCount(ProcessState wfState, int value) {
        wfState.setProperty(this, ITERATIONS_COMPLETED, new Integer(value));
    }
    /**
     * Increment the iteration count by one.
     * @param wfState the workflow state
     * @return the iteration count before it was incremented
     */
    protected int incIterationCount(ProcessState wfState) {
        int oldCount = getIterationCount(wfState);
        setIterationCount(wfState, oldCount + 1);
        return oldCount;
    }

    /**
     * Saves the handler that was current in a property of the parent, then makes this handler
     * current; unregister casts that saved value, so register must have run first.
     */
    protected void register(ProcessState wfState) {
        wfState.setProperty(getParent(), SAVED_HANDLER, new Integer(wfState.getCurrentExceptionHandlerId()));
        wfState.setCurrentExceptionHandlerId(getId());
    }
    protected void unregister(ProcessState wfState) {
        wfState.setCurrentExceptionHandlerId(((Integer) wfState.getProperty(getParent(), SAVED_HANDLER)).intValue());
    }
    /* must either return or throw */
    protected Activity processException(ProcessState wfState, Activity cause, Activity child, Exception exception, boolean ignoreThisExceptionBlock) {
        // Handles a failure raised inside this handler's own body. In resume mode it aborts every
        // activity from the original cause's parent up to, but not including, this block's parent,
        // then aborts this handler and gives the exception to the parent with
        // ignoreThisExceptionBlock set to true.
        if (_afterExecute == 2) {
            Activity originalCause = wfState.getActivity(((Integer) wfState.getProperty(this, CAUSE)).intValue());

            // Abort the activities from the original cause's parent up to this
            // block's parent.
            Activity parent = originalCause.getParent();
            while (!parent.equals(getParent())) { //TODO: Check .equals vs ==
                parent.abortExecute(wfState);
                parent = parent.getParent();
            }

            abortExecute(wfState);
            return getParent().processException(wfState, cause, this, exception, true);
        } else {
            abortExecute(wfState);
            return rethrow(wfState, cause, exception);
        }
    }

    /**
     * A saved id of -1 means no enclosing handler exists. If the enclosing handler resumes (mode
     * 2), it is entered directly with this handler as the cause; otherwise the exception goes to
     * the parent's processException.
     */
    private Activity rethrow(ProcessState wfState, Activity cause, Exception e) {
        int parentHandlerId = ((Integer) wfState.getProperty(getParent(), SAVED_HANDLER)).intValue();
        OnException parentHandler;
        if (parentHandlerId != -1) {
            parentHandler = (OnException) wfState.getActivity(parentHandlerId);
            if (parentHandler.getAfterExecute() == 2) {
                return parentHandler.execute(wfState, this, e);
            }
        }
        return getParent().processException(wfState, cause, this, e, true);
    }

    protected Activity execute(ProcessState wfState, Activity cause, Exception e) {
        // Records the exception and cause id for later use by cases 2 and 3 and by
        // processException. unregister puts the enclosing handler back as current while the body
        // runs. The previous executing-handler id is saved before this one replaces it, and it is
        // restored by the one-argument execute.
        if (!isStarted(wfState)) {
            wfState.setProperty(this, EXCEPTION, e);
            wfState.setProperty(this, CAUSE, new Integer(cause.getId()));
            unregister(wfState);
            wfState.setProperty(this, SAVED_EXECUTING_HANDLER, new Integer(wfState.getExecutingExceptionHandlerId()));
            wfState.setExecutingExceptionHandlerId(getId());
            return super.execute(wfState);
        } else {
            throw new IllegalStateException("cyclic exception handler execution");
        }
    }

    /*
     * TODO: This is somewhat brittle, in that it assumes the execute/processException
     * lifecycle that is currently used, ie. that if you are currently suspended 
     * in this handler's block, a retry will always start from the first statement in the
     * block.
     */
    protected boolean willResume(ProcessState wfState) {
        // While running, the answer comes from the enclosing handler saved on the parent; a null
        // lookup gives false. Before running, for example, retryCount 2, count 2, mode 2 and not
        // rollback-only gives true, while count 1 gives false because a retry comes first.
        if (isStarted(wfState)) {
            OnException parent = (OnException) wfState.getActivity(((Integer)wfState.getProperty(getParent(), SAVED_HANDLER)).intValue());
            return parent == null ? false : parent.willResume(wfState);
        } else {
            return getIterationCount(wfState) >= _retryCount
                    && (isExecuteOnRollback() || !isRollbackOnly())
                    && getAfterExecute() == 2;
        }
    }

    public void ensureNewTxOnSkip(ProcessState wfState) {
        // The monitor's transient flag starts true and becomes false after the state is serialized
        // and read back, since a deserialized transient boolean defaults to false; case 1 of
        // execute reads this.
        wfState.setProperty(this, ENSURE_NEW_TX_ON_SKIP, new SerializationMonitor());
    }

    /**
     * Called once the handler body completes; the started check rejects any entry that did not go
     * through the three-argument execute.
     */
    protected Activity execute(ProcessState wfState) {

        if (!isStarted(wfState)) {
            throw new IllegalStateException("cannot directly execute an exception handler");
        } else {
            Object savedObj = wfState.getProperty(this, SAVED_EXECUTING_HANDLER);
            int savedId;
            if (savedObj == null) {
                savedId = -1;
            } else {
                savedId = ((Integer) wfState.getProperty(this, SAVED_EXECUTING_HANDLER)).intValue();
            }
            // Restores the executing-handler id saved on entry, using -1 when none was recorded.
            wfState.setExecutingExceptionHandlerId(savedId);
            // Example with retryCount 3: counts 0, 1 and 2 each trigger a retry, and at count 3
            // control falls through to the switch. The count is captured and written back around
            // afterExecute, so the re-run parent still sees it.
            if (_retryCount > 0 && getIterationCount(wfState) < _retryCount) {
                incIterationCount(wfState);
                int count = getIterationCount(wfState); //hold onto this
                afterExecute(wfState);
                setIterationCount(wfState, count);
                getParent().abortExecute(wfState);
                return getParent().execute(wfState);
            } else {
                switch (_afterExecute) {
                case 1:
                    SerializationMonitor mon = (SerializationMonitor) wfState.getProperty(this, ENSURE_NEW_TX_ON_SKIP);
                    afterExecute(wfState);
                    // When the parent is the process itself, the process is marked COMPLETED
                    // before its block is aborted.
                    if (getParent() instanceof Process) {
                        wfState.onDone(ProcessStatus.COMPLETED);
                    }
                    getParent().abortExecute(wfState);
                    Activity next = getParent().getNext();

                    // Continues directly unless a monitor is present, the state has not been
                    // serialized since the monitor was set, and a next activity exists that is not
                    // a transaction boundary; in that case the next activity is scheduled as a
                    // callback and null is returned.
                    if (mon == null || mon.hasBeenSerialized() || next == null || (next instanceof TransactionBoundary)) {
                        return next;
                    } else {
                        wfState.scheduleCallback(this, next);
                        return null;
                    }
                case 2:
                    // Re-registers this handler as current and keeps the iteration count across
                    // afterExecute, then continues with the activity after the one that failed.
                    Activity cause = wfState.getActivity(((Integer) wfState.getProperty(this, CAUSE)).intValue());
                    int iterCount = getIterationCount(wfState);  // hold onto this
                    afterExecute(wfState);
                    register(wfState);
                    setIterationCount(wfState, iterCount);
                    return cause.getNext();
                case 3:
                    // Stores the captured exception's info, finishes this block, and passes the
                    // exception to the enclosing handler or the parent, naming this handler as the
                    // cause.
                    Exception e = (Exception) wfState.getProperty(this, EXCEPTION);
                    storeExceptionInfo(wfState, e);
                    afterExecute(wfState);
                    return rethrow(wfState, this, e);
                default:
                    throw new java.lang.IllegalArgumentException("INTERNAL ERROR: unknown post execute type: " + _afterExecute);
                }
            }
        }
    }

    /**
     * Only the transient flag matters: it is true on a live object and false on one rebuilt by
     * deserialization.
     */
    private static class SerializationMonitor implements Serializable {
        private transient boolean _notSerialized = true;

        public boolean hasBeenSerialized() {
            return !_notSerialized;
        }
    }
}
