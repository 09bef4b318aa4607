/*
 * Placeholder result that has no tree and no diagnostics yet always reports errors; any diagnostic
 * added to it is discarded.
 */
package com.bea.wli.ide.compiler.core;

import java.util.Collections;
import java.util.List;

public class DefaultCompilerResult implements ICompilerResult {

    /**
     * @see com.bea.wli.ide.compiler.core.ICompilerResult#getDOM()
     */
    public IAstNode getDOM() {
        return null;
    }

    /**
     * @see com.bea.wli.ide.compiler.core.ICompilerResult#hasErrors()
     */
    public boolean hasErrors() {
        // Returns true although getDiagnostics is empty, so callers testing hasErrors treat this
        // result as failed.
        return true;
    }

    /**
     * @see com.bea.wli.ide.compiler.core.ICompilerResult#getDiagnostics()
     */
    public List getDiagnostics() {
        // The shared empty list is immutable, so callers cannot add to it.
        return Collections.emptyList();
    }
    
    /**
     * @see com.bea.wli.ide.compiler.core.ICompilerResult#addDiagnostic(com.bea.wli.ide.compiler.core.ICompilerDiagnostic)
     */
    public void addDiagnostic(ICompilerDiagnostic diag) {
        // Nothing.
    }

}
