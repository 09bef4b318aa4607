/*
 * Checks that a DefaultAnalyzer runs each checker registered with it on a parsed result, once per
 * registration. diagnosticsOf drives the chain: it stores the source in the test Analyzer, whose
 * parse wraps it in a Result, then calls the inherited check. The assertions expect check to hand
 * that Result to every registered checker, and PARENS reads the source back and adds an error
 * diagnostic to the Result's list.
 */
package com.bea.wli.ide.compiler.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The compiler core has no language of its own: an analyzer (XQuery, XML in the IDE plug-ins)
 * parses, and the checkers registered with it report problems into the result. This checks that
 * chain with a checker that flags a wrong source.
 */
public class DefaultAnalyzerTest {

    /** A result that keeps what the checkers report. */
    private static class Result extends DefaultCompilerResult {
        /**
         * Kept for PARENS, which casts the result to this class to read it.
         */
        final String source;
        final List<ICompilerDiagnostic> diagnostics = new ArrayList<ICompilerDiagnostic>();

        Result(String source) {
            this.source = source;
        }

        @Override
        public List getDiagnostics() {
            return diagnostics;
        }

        @Override
        public void addDiagnostic(ICompilerDiagnostic diag) {
            diagnostics.add(diag);
        }
    }

    private static class Analyzer extends DefaultAnalyzer {
        /**
         * Must be set before parse, which copies it into the new Result; diagnosticsOf always sets
         * it first.
         */
        String text;

        public List lex(String text, int posFrom, int posTo) {
            return new ArrayList();
        }

        public ICompilerResult parse() {
            return new Result(text);
        }
    }

    /** Reports an unbalanced parenthesis at the offset where the source ends. */
    private static final IChecker PARENS = new IChecker() {
        public void check(ICompilerResult result) {
            String source = ((Result) result).source;
            int depth = 0;
            for (char c : source.toCharArray()) {
                // Adds one for each '(' and takes one for each ')'; for "concat($a, $b" the count
                // ends at 1, so one diagnostic is added.
                depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            }
            if (depth != 0) {
                CompilerDiagnostic diag = new CompilerDiagnostic();
                diag.setAttribute(CompilerDiagnostic.TYPE, Integer.valueOf(ICompilerDiagnostic.TYPE_ERROR));
                diag.setAttribute(CompilerDiagnostic.MESSAGE, "unbalanced parenthesis");
                // The offset is the source length, which is 13 for "concat($a, $b"; the first test
                // checks this value.
                diag.setAttribute(CompilerDiagnostic.OFFSET, Integer.valueOf(source.length()));
                result.addDiagnostic(diag);
            }
        }
    };

    private static List diagnosticsOf(Analyzer analyzer, String source) {
        analyzer.text = source;
        ICompilerResult result = analyzer.parse();
        analyzer.check(result);
        return result.getDiagnostics();
    }

    @Test
    public void registeredCheckerReportsAProblemInAWrongSource() {
        Analyzer analyzer = new Analyzer();
        analyzer.registerChecker(PARENS);

        assertEquals(0, diagnosticsOf(analyzer, "concat($a, $b)").size());
        List problems = diagnosticsOf(analyzer, "concat($a, $b");
        assertEquals(1, problems.size());
        ICompilerDiagnostic problem = (ICompilerDiagnostic) problems.get(0);
        assertEquals(ICompilerDiagnostic.TYPE_ERROR, problem.getType());
        assertEquals("unbalanced parenthesis", problem.getDescription());
        assertEquals(13, problem.getOffset());
    }

    @Test
    public void unregisteringRemovesOneRegistration() {
        Analyzer analyzer = new Analyzer();
        analyzer.registerChecker(PARENS);
        analyzer.registerChecker(PARENS);
        // Two registrations of the same checker give two diagnostics for the one unbalanced "("
        // source, and each unregister below takes away one of them.
        assertEquals(2, diagnosticsOf(analyzer, "(").size());
        analyzer.unregisterChecker(PARENS);
        assertEquals(1, diagnosticsOf(analyzer, "(").size());
        analyzer.unregisterChecker(PARENS);
        assertEquals(0, diagnosticsOf(analyzer, "(").size());
    }
}
