/*
 * Runs a set of branches and joins once a target number of them have exited. The per-instance
 * state is a defunct count, a wait-for count (the constructor default unless raised), and a flag
 * that blocks starting further branches. execute starts the branches only while no branch has
 * exited. Branches report through onBranchExit, and each call to execute returns null until the
 * join count is reached.
 */
package com.bea.wli.bpm.runtime;

//TODO: Add checking to make sure execute virtual method is not overridden.

public abstract class ParallelBase extends Activity {
    private static final Key DEFUNCT_COUNT_KEY = getKey(Parallel.class, "defunct_count");
    private static final Key PREVENT_BRANCH_BIRTH_KEY = getKey(Parallel.class, "no_birth_for_you");
    private static final Key WAIT_FOR_COUNT_KEY = getKey(ParallelBase.class, "wait_for_count");
    private Branch[] _branches;
    private int _defaultWaitForCount;
    private boolean _forkXacts;

    protected ParallelBase(String wfName, int type, int id, String varName, 
                           Branch[] branches, int joinCount, boolean forkXacts) {
        super(wfName, type, id, varName);
        _branches = branches;
        _defaultWaitForCount = joinCount;
        _forkXacts = forkXacts;
    }

    protected int incDefunctCount(ProcessState wfState)
    {
        int newCount = getDefunctCount(wfState) + 1;
        wfState.setProperty(this, DEFUNCT_COUNT_KEY, new Integer(newCount));
        return newCount;
    }
    protected int getDefunctCount(ProcessState wfState) {
        Integer defunctCount = (Integer)wfState.getProperty(this, DEFUNCT_COUNT_KEY);
        return defunctCount == null ? 0 : defunctCount.intValue();
    }
    protected int getWaitForCount(ProcessState wfState) {
        Integer waitForCount = (Integer) wfState.getProperty(this, WAIT_FOR_COUNT_KEY);
        return waitForCount == null ? _defaultWaitForCount : waitForCount.intValue();
    }
    private void setWaitForCount(ProcessState wfState, int waitForCount) {
        wfState.setProperty(this, WAIT_FOR_COUNT_KEY, new Integer(waitForCount));
    }
    protected int incrementWaitForCount(ProcessState wfState) {
        int newCount = getWaitForCount(wfState) + 1;
        setWaitForCount(wfState, newCount);
        return newCount;
    }
    /**
     * The key itself is stored as the value; only whether the property is present matters.
     */
    private void setPreventBranchBirth(ProcessState wfState) {
        wfState.setProperty(
            this,
            PREVENT_BRANCH_BIRTH_KEY,
            PREVENT_BRANCH_BIRTH_KEY);
    }
    protected boolean preventBranchBirth(ProcessState wfState) {
        return wfState.getProperty(this, PREVENT_BRANCH_BIRTH_KEY) != null;
    }
    /**
     * Calls branchDeath on every branch except the given one, so null kills all of them. The first
     * call also cancels callbacks scheduled for this activity, such as forked branches not yet
     * started, and sets the flag; later calls skip that step.
     */
    void killOtherBranches(ProcessState wfState, Branch branch) {
        for (int i = 0; i < _branches.length; i++) {
            if (!_branches[i].equals(branch)) {
                _branches[i].branchDeath(wfState);
            }
        }
        if (!preventBranchBirth(wfState)) {
            wfState.cancelCallbacks(this);
            setPreventBranchBirth(wfState);
        }
    }
    void onBranchExit(ProcessState wfState, Branch branch) {
        // Example with three branches and joinCount 2: the first exit gives count 1, which does
        // not match; the second gives 2, which kills the remaining branch.
        if (incDefunctCount(wfState) == getWaitForCount(wfState)) {
            killOtherBranches(wfState, branch);
        } else if (
            !(branch instanceof AsyncInterruptBranch))
            {
            boolean forcePreventBranchBirth = false;
            for (int i = 0; i < _branches.length; i++) {
                if (_branches[i] instanceof AsyncInterruptBranch) {
                    forcePreventBranchBirth = true;
                    if (!((AsyncInterruptBranch) _branches[i]).isActive()) {
                        _branches[i].branchDeath(wfState);
                    } else {
                        ((AsyncInterruptBranch) _branches[i]).setIterationCount(
                            wfState,
                            ((AsyncInterruptBranch) _branches[i]).getRetryCount());
                    }
                }
            }
            if (forcePreventBranchBirth) {
                wfState.cancelCallbacks(this);
                setPreventBranchBirth(wfState);
            }
        }
    }

    /** 
     * Executes branches. When transactions are forked, branches that do not start
     * with a transaction boundary are scheduled as callbacks; the others are
     * executed directly.
     */
    protected Activity execute(ProcessState wfState) {
        // A zero defunct count marks the first entry, so branches are not restarted after some
        // have exited. The loop also stops if an inline branch causes further births to be
        // blocked.
        if (getDefunctCount(wfState) == 0) {
            beforeExecute(wfState);
            for (int i = 0; i < _branches.length && !preventBranchBirth(wfState); i++) {
                Branch branch = _branches[i];
                if (_forkXacts && !(branch.getFirst() instanceof TransactionBoundary)) {
                    wfState.scheduleCallback(this, branch);
                } else {
                    Activity next = branch;
                    // An inline branch runs until its chain returns null or control comes back to
                    // this parallel.
                    while ((next != null) && (next != this)) {
                        next = next.execute(wfState);
                    }
                }
            }
        }

        // Until enough branches have exited this returns null. After that it finishes and
        // continues, scheduling the next activity as a callback when forking and that activity is
        // not a transaction boundary.
        if (getDefunctCount(wfState) < getWaitForCount(wfState)) {
            return null;
        } else {
            afterExecute(wfState);
            if (_forkXacts && !(getNext() instanceof TransactionBoundary)) {
                wfState.scheduleCallback(this, getNext());
                return null;
            } else {
                return getNext();
            }
        }
    }
    protected void abortExecute(ProcessState wfState){
        // Passing null matches no branch, so every branch is killed before the base abort runs.
        killOtherBranches(wfState, null);
        super.abortExecute(wfState);
    }
}
