/*
 * A ParallelContinueTx that adds no behaviour of its own, passing its branches and join count
 * straight to the parent constructor.
 */
package com.bea.wli.bpm.runtime;

public class AsyncHandlerParallel extends ParallelContinueTx
{
    public AsyncHandlerParallel(final String wfName,
                                final int type,
                                final int id,
                                final String varName,
                                final Branch[] branches,
                                final int joinCount)
    {
        super(wfName, type, id, varName, branches, joinCount);
    }
}
