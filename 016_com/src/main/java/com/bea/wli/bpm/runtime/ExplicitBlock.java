package com.bea.wli.bpm.runtime;

/**
 * Block whose reception can optionally be made exclusive: once its first
 * activity has executed, all pending receives are disabled.
 */
public final class ExplicitBlock
    extends Block
{
    public ExplicitBlock(String workflowName,
                         int type,
                         int id,
                         String name,
                         Activity first)
    {
        this(workflowName, type, id, name, first, false);
    }

    public ExplicitBlock(String workflowName,
                         int type,
                         int id,
                         String name,
                         Activity first,
                         boolean exclusive)
    {
        super(workflowName, type, id, name, first);
        // Kept so afterChildExecute can recognise when the body's first activity has run.
        _first = first;
        _exclusive = exclusive;
    }

    /**
     * On a restore of an exclusive block, the saved receives are put back into pending before
     * normal execution. A receive whose message already arrived is dropped from pending, and its
     * callback is scheduled instead.
     */
    protected Activity execute(ProcessState state)
    {
        // if this is a restore and it's an 'exclusive' fork
        if (isStarted(state) && _exclusive)
        {
            // get the pending receive activity ids
            int[] ids = (int[])state.getProperty(this, SAVED_PCS_FLAG);

            // reenable reception and process existing reception
            for (int i = 0; i < ids.length; ++i)
            {
                // translate saved pc into an activity
                Receive rec = (Receive)state.getActivity(ids[i]);

                // add it to pending
                state.addPending(rec.getMethodRef(), rec, rec.getParentBranch());

                // check for unconsumed messages
                if (state.getPendingMessages(rec.getMethodRef()).size() > 0)
                {
                    // if there are any, remove it from pending
                    state.removePending(rec.getMethodRef());

                    // and schedule the callback
                    state.scheduleReceiveCallback(rec);
                }
            }

            // Both branches end in the same super.execute call. The restore branch only adds the
            // re-enabling step before it.
            return super.execute(state);
        }
        else
            return super.execute(state);
    }

    /**
     * Fires only for the first activity, matched with equals. Later children do not disable
     * reception again.
     */
    protected void afterChildExecute(ProcessState state,
                                     Activity child)
    {
        // once the first child has executed, disable all reception if
        // this block is exclusive.
        if (child.equals(_first))
            onExecute(state);
    }

    /**
     * The ids must be read and saved before removeAllPending. Reading them afterwards would leave
     * nothing to restore. Non-exclusive blocks do nothing here.
     */
    protected void onExecute(ProcessState state)
    {
        // if this is an 'exclusive' fork, disable all reception
        if (_exclusive)
        {
            // get the list of pending activities
            int[] pending = state.getPendingActivityIds();

            // and save the program states with this block so that we can
            // reenable reception on restore.
            state.setProperty(this, SAVED_PCS_FLAG, pending);

            // now, "disable" the pending receives for this block
            state.removeAllPending();
        }
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class lookupClass(String className)
    {
        try
        {
            // Turns the checked ClassNotFoundException into an Error, so the call can sit in a
            // static field initializer. initCause keeps the original exception.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // Set to true if this is a ReceiveExclusive block
    private final boolean _exclusive;

    // save the first activity in the body so that we can look for it when it returns
    private Activity _first;

    /**
     * Filled lazily on first lookup and reused afterwards.
     */
    static Class explicitBlockType;

    // The list of pending activity ids for an exclusive block
    private static final Key SAVED_PCS_FLAG = getKey(explicitBlockType == null ? (explicitBlockType = lookupClass("com.bea.wli.bpm.runtime.ExplicitBlock")) : explicitBlockType, "saved_pcs");
}
