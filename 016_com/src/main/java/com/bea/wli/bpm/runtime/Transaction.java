/*
 * Transactional block activity. Its first run saves the current exception handler id, sets it to
 * -1, and schedules the children from _first as a callback with the retry count and timeout. That
 * run then returns null so the current run stops. The next run, after the children finish,
 * restores the saved id and continues. Exceptions from children are logged, optionally tracked,
 * and rethrown as RollbackTransactionException carrying the retry delay; onRollback restores the
 * saved id before normal handling.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.management.tracking.BufferedEvent;

public class Transaction extends Activity implements TransactionBoundary
{
    protected Activity _first;
    private int _timeout;
    private int _retryCount;
    private int _retryDelay;

    private static Class transactionClass;

    /**
     * Key under which each transaction stores its saved handler id in the process state.
     */
    private static final Key SAVED_HANDLER = getKey(transactionClass == null ? 
    		(transactionClass = classForName("com.bea.wli.bpm.runtime.Transaction")) : 
    			transactionClass, "savedHandler");

    public Transaction(String wfName, int type, int id,
                       String varName, Activity first,
                       int timeout, int retryCount, int retryDelay)
    {
        super(wfName, type, id, varName);
        // A null body makes _first point to this transaction, and the second run then treats it as
        // an empty body and continues straight to the next activity.
        _first = first == null ? this : first;
        _timeout = timeout;
        _retryCount = retryCount;
        _retryDelay = retryDelay;
    }

    // freezeOnFailure is ignored
    public Transaction(String wfName, int type, int id,
        String varName, Activity first, int timeout,
        int retryCount, int retryDelay, boolean freezeOnFailure) {
        this(wfName, type, id, varName, first, timeout, retryCount, retryDelay);
    }

    protected Activity processException(ProcessState wfState, Activity from,
                                      Activity last, Exception e, boolean visible)
    {
        // Exceptions raised by the transaction itself get ordinary handling; only those coming
        // from other activities roll back.
        if (this.equals(from))
            return super.processException(wfState, from, last, e, visible);

        _log.info("Rolling back transaction due to exception, with retryDelay of "
                  + _retryDelay +" seconds.", e);

        if (sendEvent(wfState))
            wfState.getContainer().addEvent(BufferedEvent
                .newUnhandledExceptionEvent(wfState, wfState.getNewEventID(), e, this));

        throw new RollbackTransactionException(_retryDelay, e);
    }

    public int getRetryCount()
    {
        return _retryCount;
    }

    public int getTimeout()
    {
        return _timeout;
    }

    protected boolean isStartedByReceive()
    {
        return false;
    }

    protected void beforeExecute(ProcessState wfState)
    {
        wfState.setProperty(this, SAVED_HANDLER,
            new Integer(wfState.getCurrentExceptionHandlerId()));
        // With -1 current, no outer handler id is in effect while the children run.
        wfState.setCurrentExceptionHandlerId(-1);
        super.beforeExecute(wfState);
    }

    Activity onRollback(ProcessState wfState, Exception e)
    {
        // Depends on beforeExecute having stored the id earlier in this process state.
        int id = ((Integer)wfState.getProperty(this, SAVED_HANDLER))
            .intValue();
        wfState.setCurrentExceptionHandlerId(id);
        // Exception was thrown by one of the child activities
        return onException(wfState, e);
    }

    protected Activity execute(ProcessState wfState)
    {
        if (isStarted(wfState) == false) {
            // Transaction can only be started by another activity...
            assert (isStartedByReceive() == false);

            beforeExecute(wfState);
            wfState.scheduleCallback(this, _first, 0L, _retryCount, _timeout);
            // we need to stop at this point. The Transaction will restart
            // the Process once child activities complete.
            return null;
        } else {
            int id = ((Integer)wfState.getProperty(this, SAVED_HANDLER))
                    .intValue();
            afterExecute(wfState);
            assert (wfState.getCurrentExceptionHandlerId() == -1);
            wfState.setCurrentExceptionHandlerId(id);
            // Continues inline after an empty body or before another transaction boundary.
            // Otherwise it schedules the next activity as a fresh callback with no retries and
            // returns null.
            if ((this.equals(_first)) || (getNext() instanceof TransactionBoundary)) {
                return getNext();
            } else {
                wfState.scheduleCallback(this, getNext(), 0L, 0, 0);
                return null;
            }
        }
    }

    /** Loads a class, reporting a missing class as NoClassDefFoundError. */
   private static Class classForName(String className) {
       try {
	      return Class.forName(className);
       } catch (ClassNotFoundException err) {
	      throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(err));
       }
   }

}
