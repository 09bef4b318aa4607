/*
 * A case that accepts every switch result, so it wins whenever no earlier case in the switch's
 * array has matched.
 */
package com.bea.wli.bpm.runtime;

public class SwitchDefault extends Case
{

    public SwitchDefault(String wfName, int type, int id, String varName,
        Activity first)
    {
        super(wfName, type, id, varName, first);
    }

    protected Object evaluateToObject(ProcessState wfState) throws Exception
    {
        throw new IllegalStateException("statement not reachable");
    }

    protected boolean evaluate(ProcessState wfState, String switchResult)
    {
        return true;
    }

}
