/*
 * Decides what happens when an interrupt branch of a parallel finishes: the parallel is retried,
 * the interrupted work resumes, or the parallel ends, depending on the retry count and the
 * after-execute mode. Per-instance state lives in ProcessState properties keyed by this branch: a
 * count of finished runs and, in exclusive mode, the ids of the pending receives saved by
 * onExecute. onExecute marks the branch active and then does one of three things: it joins the
 * parent's wait-for count (concurrent mode), parks the process's pending receives (exclusive mode
 * when willResume holds), or kills the other branches. execute reads that state again when the
 * branch body finishes.
 */
package com.bea.wli.bpm.runtime;

/**
 * A <code>Branch</code> that also implements the <code>Interrupt</code> interface.<br/>
 */
public class AsyncInterruptBranch
  extends Branch
  implements Interrupt
{
  /**
   * Per-instance count of finished body runs; it reads as 0 while unset.
   */
  private static final Key ITERATIONS_COMPLETED = getKey(AsyncInterruptBranch.class,
                                                         "iterations");
  /**
   * Holds the activity ids of the pending receives that onExecute set aside, so that execute can
   * restore them.
   */
  private static final Key SAVED_PCS_FLAG = getKey(AsyncInterruptBranch.class,
                                                         "saved_pcs");
  private final Activity _first;
  private final int _afterExecute;
  private final int _retryCount;
  private final boolean _exclusive;

  /**
   * An object field, not per-process state; onExecute sets it and Branch.abortExecute reads it to
   * decide whether this branch counts as defunct.
   */
  private boolean _isActive;

  public AsyncInterruptBranch(String wfName, int type, int id,
                    String varName, Activity first, Branch[] deepChildrenBranches, int afterExecute, int retryCount, boolean exclusive)
  {
    super(wfName, type, id, varName, first, deepChildrenBranches);
    _first = first;
    _afterExecute = afterExecute;
    _retryCount = retryCount;
    _exclusive = exclusive;
  }

  public AsyncInterruptBranch(String wfName, int type, int id,
                    String varName, Activity first, Branch[] deepChildrenBranches, int afterExecute, int retryCount)
  {
    // Defaults to exclusive mode.
    this(wfName, type, id, varName, first, deepChildrenBranches, afterExecute, retryCount, true);
  }

  public int getAfterExecute()
  {
    return _afterExecute;
  }

  public int getRetryCount()
  {
    return _retryCount;
  }

  protected boolean isActive()
  {
    return _isActive;
  }

  protected int getIterationCount(ProcessState wfState)
  {
    Object ct = wfState.getProperty(this, ITERATIONS_COMPLETED);
    return (ct == null)? 0 : ((Integer) ct).intValue();
  }

  protected void setIterationCount(ProcessState wfState, int value)
  {
    wfState.setProperty(this, ITERATIONS_COMPLETED, new Integer(value));
  }

  /**
   * Returns the count before the increment, so with _retryCount 3 the first three finishes see 0,
   * 1 and 2 and retry, and the fourth sees 3 and falls through.
   */
  protected int incIterationCount(ProcessState wfState)
  {
    int oldCount = getIterationCount(wfState);
    setIterationCount(wfState, oldCount + 1);
    return oldCount;
  }

  // after-execute mode 2 resumes the interrupted work
  protected boolean willResume(ProcessState wfState)
  {
    // True when there is no retry limit, or once the stored count has reached it; with _retryCount
    // 2, a count of 1 gives false and 2 gives true.
    return (getAfterExecute() == 2) && (_retryCount == 0 || getIterationCount(wfState) >= _retryCount);
  }

  protected Activity execute(ProcessState wfState)
  {
    if (isStarted(wfState))
    {
      if (_retryCount > 0 && incIterationCount(wfState) < _retryCount)
      {
        /* The body has already been initialized and retries < _retryCount */
        super.killPeerBranches(wfState);
        int count = getIterationCount(wfState); // preserve the count across afterExecute
        afterExecute(wfState); // loop branch
        setIterationCount(wfState, count);
        getParent().abortExecute(wfState); // and parallel to reset counter
        return getParent().execute(wfState);
      }
      else if (getAfterExecute() == 2) // and retries >= _retryCount
      {
        if(_exclusive)
        {
          // Ids stored by onExecute when willResume held.
          int[] pendings = (int[])wfState.getProperty(this, SAVED_PCS_FLAG);

          for(int i = 0; i < pendings.length; i++)
          {
            final Receive rec = (Receive)wfState.getActivity(pendings[i]);
            /* restore the saved pending receives; those with buffered messages are scheduled right away */
            wfState.addPending(rec.getMethodRef(),rec,rec.getParentBranch());
            if(wfState.getPendingMessages(rec.getMethodRef()).size() > 0)
            {
              wfState.removePending(rec.getMethodRef());
              wfState.scheduleReceiveCallback(rec);
            }
          }
        }else // concurrent
        {
          int defunctCount = ((ParallelBase)getParent()).getDefunctCount(wfState);
          int waitForCount = ((ParallelBase)getParent()).getWaitForCount(wfState);
          // The pre-increment counts this branch as the next defunct one, so the branch finishes
          // normally only when it makes every awaited branch defunct; for example defunct 1 with
          // wait-for 2 gives 2 == 2.
          if(++defunctCount == waitForCount)
          {
            return super.execute(wfState);
          }
        }
        // Otherwise the branch is aborted and entered again, so execute starts over from its
        // isStarted check.
        abortExecute(wfState);
        return execute(wfState);
      }else if(_exclusive)
      {
        //call into branch exit logic to track peer state
        /* void */ super.execute(wfState);
        // The parent is aborted and control skips past it, which ends the whole parallel.
        getParent().abortExecute(wfState);
        return getParent().getNext();
      }
    }

    // Reached when the branch has not started, or when it is concurrent with no retries left and a
    // mode other than 2.
    return super.execute(wfState);
}

  protected void onExecute(ProcessState wfState)
  {
    this._isActive = true;

    // Concurrent branches only add themselves to the parent's wait-for count and skip the
    // exclusive handling.
    if(!_exclusive) {
      ((ParallelBase)getParent()).incrementWaitForCount(wfState);
      return;
    }

    // save and clear the pending receives only when the process will resume
    if(willResume(wfState))
    {
      int[] pendings = wfState.getPendingActivityIds();
      wfState.setProperty(this, SAVED_PCS_FLAG, pendings);
      // The process keeps no pending receives while the interrupt runs; in mode 2, execute adds
      // the saved ones back.
      wfState.removeAllPending();
    } else {
      ((ParallelBase)getParent()).killOtherBranches(wfState, this);
    }
  }
}
