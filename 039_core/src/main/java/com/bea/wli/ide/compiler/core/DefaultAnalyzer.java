/*
 * Analyzer base that keeps a list of checkers and runs each one over a compiler result, leaving
 * lexing and parsing to subclasses.
 */
package com.bea.wli.ide.compiler.core;

import java.util.ArrayList;
import java.util.List;

public abstract class DefaultAnalyzer implements IAnalyzer {

    private List<IChecker> checkers = new ArrayList<IChecker>();
    
    public void registerChecker(IChecker checker) {
        checkers.add(checker);
    }

    public void unregisterChecker(IChecker checker) {
        checkers.remove(checker);
    }

    /**
     * Serves all registered checkers one-by-one.
     * 
     * @see com.bea.wli.ide.compiler.core.IAnalyzer#check(com.bea.wli.ide.compiler.core.ICompilerResult)
     */
    public void check(ICompilerResult result) {
        // Checkers run in registration order; one registered twice runs twice, and unregistering
        // removes one copy.
        for (IChecker checker : checkers) {
            checker.check(result);
        }
    }

}
