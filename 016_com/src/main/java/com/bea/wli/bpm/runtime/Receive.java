/*
 * Base for a process activity that waits for a message on one method reference. execute either
 * schedules an immediate callback when messages for that reference are already pending, or
 * registers this receive as pending under its parent branch; either way it returns null, which
 * stops the current activity chain. When a message arrives, messageDeliveryAction clears the
 * pending entry and messageDelivery runs the subclass's user method. It then continues with the
 * following activities, or with the exception path if the user method fails.
 */
package com.bea.wli.bpm.runtime;

import java.util.List;

public abstract class Receive extends Activity implements TransactionBoundary {

    public static final int MESSAGE_DELIVERED = 1;
    public static final int MESSAGE_SAVE = 2;
    public static final int MESSAGE_DISCARD = 3;
    public static final int MESSAGE_DISCARD_QUIET = 4;

    private int _methodRef;
    private Branch _parentBranch;


    protected Receive(String wfName, int type, int id, String name, int methodRef)
    {
        super(wfName, type, id, name);
        _methodRef = methodRef;
    }

    protected int getMethodRef() { return _methodRef; }

    protected abstract void callUserMethod(ProcessState wfState, Object[] messageData) throws Exception;

    /**
     * Set the parent branch.
     */
    public void setParentBranch(Branch parent) {
        _parentBranch = parent;
    }

    /**
     * Get the parent branch.
     */
    Branch getParentBranch() {
        return _parentBranch;
    }


    protected Activity execute(ProcessState wfState) {
        List messages = wfState.getPendingMessages(_methodRef);
        if (messages.size() != 0)
        {
            wfState.scheduleReceiveCallback(this);
        }
        else
        {
            wfState.addPending(_methodRef, this, _parentBranch);
        }
        return null; // receive waits for something to complete
    }

    protected Object messageDeliveryAction(ProcessState wfState, Object[] messageData) {
        wfState.removePending(getMethodRef());
        return messageDelivery(wfState, messageData);
    }

    /**
     * Called when a message is delivered to the receive.
     */
    protected Object messageDelivery(ProcessState wfState, Object[] messageData) {

        beforeExecute(wfState);

        wfState.setCurrentBranch(_parentBranch);
        try {
            this.callUserMethod(wfState, messageData);
        } catch(Exception e) {
            // On failure the exception path runs instead of afterExecute, executing each returned
            // activity until one returns null.
            for(Activity a = onException(wfState, e); a != null; a = a.execute(wfState))
                ;
            return null;
        }

        afterExecute(wfState);
        for(Activity a = getNext(); a != null; a = a.execute(wfState))
            ;
        return null;
    }
}
