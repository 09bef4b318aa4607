package com.bea.wli.bpm.runtime;

/**
 * A parallel whose branches are not forked into separate transactions.
 */
public class ParallelContinueTx extends ParallelBase {
    public ParallelContinueTx(String wfName, int type, int id, String varName, Branch[] branches, int joinCount) {
        // Branches run inline, and the continuation is returned directly.
        super(wfName, type, id, varName, branches, joinCount, false);
    }
}
