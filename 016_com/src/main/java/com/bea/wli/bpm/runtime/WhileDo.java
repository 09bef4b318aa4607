/*
 * Loop activity. Each run evaluates the condition and returns _first to run the body while the
 * condition holds, or finishes and returns getNext once it fails. A condition exception goes to
 * exception handling.
 */
package com.bea.wli.bpm.runtime;

public abstract class WhileDo extends Activity
{
    private Activity _first;

    public WhileDo(String wfName, int type, int id,
                   String varName, Activity first)
    {
        super(wfName, type, id, varName);
        // With no body, _first is the loop itself, so a true condition runs this activity again.
        _first = (first != null) ? first : this;
    }

    public abstract boolean evaluate(ProcessState wfState) throws Exception;

    protected Activity execute(ProcessState wfState)
    {
        // beforeExecute runs only on the first run, which the started flag marks.
        if (wfState.getProperty(this, STARTED_FLAG) == null) {
            beforeExecute(wfState);
            wfState.setProperty(this, STARTED_FLAG, STARTED_FLAG);
        }
        try {
            if (evaluate(wfState) == true)
                return _first;
            else {
                afterExecute(wfState);
                return getNext();
            }
        } catch (Exception ex) {
            return onException(wfState, ex);
        }
    }
    
    private static final Key STARTED_FLAG = getKey(
        classForName("com.bea.wli.bpm.runtime.WhileDo"), "started");
    /** Loads a class, reporting a missing class as NoClassDefFoundError. */
    private static Class classForName(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException err) {
		throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(err));
	}
    }
    
}
