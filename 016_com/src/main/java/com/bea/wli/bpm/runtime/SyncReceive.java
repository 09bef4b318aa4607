/*
 * Receive that answers a synchronous message. It runs the user method, drives its child activities
 * until control comes back to itself, asks the subclass for the return value, and then decides how
 * the rest of the process continues. An exception in the user method or in getReturnValue runs the
 * exception-handling chain to its end and returns null to the sender.
 */
package com.bea.wli.bpm.runtime;

public abstract class SyncReceive extends Receive
{
    private Activity _first;

    protected SyncReceive (String wfName, int type, int id,
                           String varName, int methodRef, Activity first)
    {
        super(wfName, type, id, varName, methodRef);
        _first = first;
    }

    protected abstract Object getReturnValue( ProcessState wfState ) throws Exception;

    protected Object messageDelivery( ProcessState wfState, Object args[] ) {
        beforeExecute(wfState);

        Activity current = null;

        wfState.setCurrentBranch(getParentBranch());
        
        try {
            callUserMethod(wfState, args);
        } catch (Exception e) {
            current = onException(wfState, e);
            while (current != null) {
                current = current.execute(wfState);
            }
            return null;
        }

        current = _first;
        // The body loop stops when an activity hands control back to this receive or returns null;
        // with a null _first the loop is skipped.
        while (current != this && current != null)
            current = current.execute(wfState);

        Object retVal;
        try {
        	// The return value is read only after the body loop has finished.
        	retVal = getReturnValue(wfState);
        }  catch (Exception e) {
            current = onException(wfState, e);
            while (current != null) {
                current = current.execute(wfState);
            }
            return null;
        }
        
        if (isStarted(wfState)) {
            afterExecute(wfState);
            // A stateless process runs everything after this receive in the same call, before the
            // value is returned.
            if (wfState.isStateless()) {
                current = getNext();
                while (current != null)
                    current = current.execute(wfState);
            } else {
                boolean resumeEvent = false;
                OnMessage onMsg = (OnMessage) getParent(onMessageClass == null ? (onMessageClass = classForName("com.bea.wli.bpm.runtime.OnMessage")) : onMessageClass);
                if (onMsg != null && onMsg.willResume(wfState)) {
                    resumeEvent = true;
                }
                // A stateful process continues inline only when an enclosing OnMessage will resume
                // or the next activity is a transaction boundary. Otherwise the remainder is
                // scheduled as a callback, and the value is returned at once.
                if (resumeEvent || (getNext() instanceof TransactionBoundary)) {
                    current = getNext();
                    while (current != null) {
                        current = current.execute(wfState);
                    }
                } else {
                    wfState.scheduleCallback(this, getNext());                
                }
            }
        }
        return retVal;
    }

    /**
     * returns the immediate parent of the specified type for the receive activity.  If receive activity
     * doesn't have any parent of specified type (for example OnMessage, OnAlarm), returns null
     * @param activityType Class type of the parent activity such as OnMessage or OnAlarm
     * @return Parent of specified type
     */
    private Activity getParent(Class activityType){
        // Checks the ancestors one at a time, upward, and returns the nearest whose class is the
        // given type or a subtype, or null past the root.
        Activity parent = getParent();
        while(parent != null){
            if(activityType.isAssignableFrom(parent.getClass()))
                return parent;
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Loads a class, reporting a missing class as NoClassDefFoundError.
     */
    private static Class classForName(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException err) {
		throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(err));
	}
    }

    private static Class onMessageClass;}
