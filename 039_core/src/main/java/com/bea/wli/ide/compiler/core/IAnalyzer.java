/*
 * Analyzer contract for lexing a text range, parsing into a result and checking results.
 */
package com.bea.wli.ide.compiler.core;

import java.util.List;

public interface IAnalyzer {

    List lex(String text, int posFrom, int posTo);

    /* Compiler API. */
    ICompilerResult parse();
    void check(ICompilerResult result);

}
