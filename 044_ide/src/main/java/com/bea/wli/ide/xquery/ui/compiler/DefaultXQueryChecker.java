/*
 * Checks the text of an XQuery snippet editor after each compilation. check takes the compiler
 * result and returns early when there is no document or the text is blank; otherwise it passes the
 * whole document text to checkText, which subclasses override to report problems through
 * addDiagnostic. The document and the context provider are set from outside and read later by
 * subclasses, so setDocument must run before check can report anything. addDiagnostic turns a
 * document offset into the line and column the compiler result expects.
 */
package com.bea.wli.ide.xquery.ui.compiler;

import com.bea.wli.ide.compiler.core.CompilerDiagnostic;
import com.bea.wli.ide.compiler.core.IChecker;
import com.bea.wli.ide.compiler.core.ICompilerResult;
import com.bea.wli.ide.xquery.ui.editor.IXQuerySnippetContextProvider;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

/**
 * Base checker of the XQuery snippet editors. The editor hands it the document and the snippet
 * context provider before it registers the checker with the compiler; the compiler's analyzer then
 * runs it on every compiler result. This default checks nothing: subclasses check the snippet text
 * in checkText and report through addDiagnostic.
 */
public class DefaultXQueryChecker implements IChecker {

    /** Diagnostic types, as the compiler maps them to marker severities. */
    protected static final int ERROR = 0;
    protected static final int WARNING = 1;

    /**
     * Null until setDocument runs. check returns without reporting while it is null, so
     * addDiagnostic is never reached through check without a document.
     */
    protected IDocument document;
    /**
     * May stay null; the subclasses test for null before asking it for namespaces or variables.
     */
    protected IXQuerySnippetContextProvider contextProvider;
    /** The object the edited snippet belongs to; it selects the variables in scope. */
    protected Object contextObject;

    public DefaultXQueryChecker() {
    }

    public DefaultXQueryChecker(Object contextObject) {
        this.contextObject = contextObject;
    }

    public void setDocument(IDocument document) {
        this.document = document;
    }

    public IDocument getDocument() {
        return document;
    }

    public void setContextProvider(IXQuerySnippetContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public IXQuerySnippetContextProvider getContextProvider() {
        return contextProvider;
    }

    public Object getContextObject() {
        return contextObject;
    }

    /**
     * Checks the document text; without a document or with a blank text nothing is checked.
     */
    public void check(ICompilerResult result) {
        if (result == null || document == null)
            return;
        String text = document.get();
        // Blank text is skipped, so checkText, when reached through check, always gets text with
        // at least one non-blank character.
        if (text.trim().length() == 0)
            return;
        checkText(result, text);
    }

    protected void checkText(ICompilerResult result, String text) {
    }

    /**
     * Adds a diagnostic over [offset, offset + length) of the document, with its one-based line
     * and zero-based column.
     */
    protected void addDiagnostic(ICompilerResult result, int type, int offset, int length, String message) {
        int line = 1;
        int column = offset;
        try {
            int docLine = document.getLineOfOffset(offset);
            line = docLine + 1;
            column = offset - document.getLineOffset(docLine);
        } catch (BadLocationException e) {
            // the offset is outside the document: the position stays at the first line
        }
        CompilerDiagnostic diagnostic = new CompilerDiagnostic();
        diagnostic.setAttribute(CompilerDiagnostic.TYPE, Integer.valueOf(type));
        diagnostic.setAttribute(CompilerDiagnostic.LINE, Integer.valueOf(line));
        diagnostic.setAttribute(CompilerDiagnostic.COLUMN, Integer.valueOf(column));
        diagnostic.setAttribute(CompilerDiagnostic.OFFSET, Integer.valueOf(offset));
        // A zero length is widened to one character, so the diagnostic still spans something.
        diagnostic.setAttribute(CompilerDiagnostic.LENGTH, Integer.valueOf(Math.max(1, length)));
        diagnostic.setAttribute(CompilerDiagnostic.MESSAGE, message);
        result.addDiagnostic(diagnostic);
    }
}
