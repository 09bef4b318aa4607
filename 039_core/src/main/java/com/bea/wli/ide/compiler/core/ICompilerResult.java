package com.bea.wli.ide.compiler.core;

import java.util.List;

/**
 * hasErrors need not match getDiagnostics; DefaultCompilerResult reports errors with an empty
 * list.
 */
public interface ICompilerResult {

    /** Predicates. */
    boolean hasErrors();
    
    /** Structure (DOM). */
    IAstNode getDOM();
    
    /** Diagnostics (errors and warnings). */
    List getDiagnostics();
    
    /** Add a diagnostic to this compiler result. */
    void addDiagnostic(ICompilerDiagnostic diag);
}
