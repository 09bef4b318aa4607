/*
 * Connects the editor framework to the XQuery engine. lex tokenizes any piece of text for coloring
 * and moves the token positions into document coordinates. parse compiles the full current
 * document text in the context provider the compiler chose, and wraps the engine result with the
 * document so that its diagnostics can be located. Both call the engine statically; the analyzer
 * keeps only the provider and the document.
 */
package com.bea.wli.ide.xquery.ui.compiler;

import com.bea.wli.ide.compiler.core.DefaultAnalyzer;
import com.bea.wli.ide.compiler.core.DefaultCompilerResult;
import com.bea.wli.ide.compiler.core.ICompilerResult;
import com.bea.wli.ide.xquery.core.engine.compiler.Compiler;
import com.bea.wli.ide.xquery.core.engine.compiler.CompilerResult;
import com.bea.wli.ide.xquery.core.engine.compiler.ContextProvider;
import com.bea.wli.ide.xquery.core.engine.compiler.TokenArchive;
import com.bea.wli.ide.xquery.ui.XQueryUI;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.text.IDocument;

/**
 * Analyzer of an XQuery editor document. Lexing gives syntax-colored tokens; parsing compiles the
 * whole document in the compiler's context and gives a result whose diagnostics carry document
 * positions.
 */
public class XQueryEditorAnalyzer extends DefaultAnalyzer {

    private final ContextProvider contextProvider;
    private final IDocument document;

    public XQueryEditorAnalyzer(ContextProvider contextProvider, IDocument document) {
        this.contextProvider = contextProvider;
        this.document = document;
    }

    /**
     * Lexes the given text on its own (in a default context, so a compilation running meanwhile
     * keeps its exceptions) and shifts every token by start, the text's offset in the document.
     */
    public List lex(String text, int start, int length) {
        List result = new ArrayList();
        TokenArchive tokenArchive = Compiler.lex(new StringReader(text));
        for (Iterator i = tokenArchive.getIterator(); i.hasNext();) {
            TokenArchive.Token token = (TokenArchive.Token) i.next();
            // Token starts are relative to text, and adding start moves them into the document.
            // For example, a token at 3 in a region starting at 100 lands at 103.
            result.add(new XQuerySyntaxToken(token.getKind(), start + token.getStart(), token.getSize(), token.getText()));
        }
        return result;
    }

    /**
     * A failure of the compiler itself gives an empty DefaultCompilerResult.
     */
    public ICompilerResult parse() {
        try {
            // The whole document is compiled on every call, whichever region changed.
            CompilerResult result = Compiler.compile(contextProvider, new StringReader(document.get()));
            return new XQueryEditorCompilerResult(result, document);
        } catch (Exception e) {
            XQueryUI.logError(e);
            // Returned instead of null so the caller always gets a result. Checkers that need the
            // wrapped result, such as the XPath checker, skip this one.
            return new DefaultCompilerResult();
        }
    }
}
