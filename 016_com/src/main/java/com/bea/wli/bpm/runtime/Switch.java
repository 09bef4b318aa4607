/*
 * Branching activity. On its first run it turns evaluate's result into a string, hands it to each
 * Case in array order, and returns the first case that accepts it as the next activity. When no
 * case accepts, or on a later run once the started property is set, it finishes and moves on to
 * getNext.
 */
package com.bea.wli.bpm.runtime;

public abstract class Switch extends Activity
{
    private Case[] _cases;

    public Switch(String wfName, int type, int id, String varName,
        Case[] cases)
    {
        super(wfName, type, id, varName);
        _cases = cases;
    }

    /**
     * Subclasses override this; the default TRUE becomes the string "true" for the cases to match.
     */
    protected Object evaluate( ProcessState wfState ) throws Exception {
        return Boolean.TRUE;
    }

    protected String evaluate0( ProcessState wfState ) throws Exception {
        Object obj = evaluate( wfState );
        return (obj == null) ? null : obj.toString();
    }

    protected Activity execute(ProcessState wfState)
    {
        if (wfState.getProperty(this, STARTED_KEY) == null) {
            beforeExecute(wfState);
            wfState.setProperty(this, STARTED_KEY, STARTED_KEY);
            Activity next = null;
            try {
                String expression = evaluate0( wfState );
                for (int i = 0; i < _cases.length; i++) {
                    if (_cases[i].evaluate(wfState, expression)) {
                        next = _cases[i];
                        break;
                    }
                }
                if (next != null)
                    return next;
            } catch (Exception e) {
                // A failure during evaluation or matching goes to the activity's exception
                // handling instead of to any case.
                return onException(wfState, e);
            }
        }
        afterExecute(wfState);
        return getNext();
    }

    private static final Key STARTED_KEY = getKey(
        classForName("com.bea.wli.bpm.runtime.Switch"), "started");

    private static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException err) {
            throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(err));
        }
    }

}
