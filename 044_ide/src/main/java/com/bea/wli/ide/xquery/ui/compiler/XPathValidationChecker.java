/*
 * Flags a snippet that compiled without syntax errors but is not plain XPath, going by the
 * compiler result's own classification. It adds one error over the whole trimmed text, or nothing.
 */
package com.bea.wli.ide.xquery.ui.compiler;

import com.bea.wli.ide.compiler.core.ICompilerResult;

/**
 * Reports a snippet that parses but is not an XPath expression: it holds XQuery-only constructs
 * (FLWOR, constructors, typeswitch, ...) or calls XQuery-only functions, so it would not compile as
 * an XPath by itself. Snippets with syntax errors are left to the compiler's own diagnostics.
 */
public class XPathValidationChecker extends DefaultXQueryChecker {

    static final String NOT_XPATH = "The expression is not an XPath expression: it uses XQuery-only constructs or functions";

    public XPathValidationChecker() {
    }

    protected void checkText(ICompilerResult result, String text) {
        // Other result kinds carry no XPath classification and are skipped. This includes the
        // empty result the analyzer returns when compilation throws.
        if (!(result instanceof XQueryEditorCompilerResult))
            return;
        XQueryEditorCompilerResult xqResult = (XQueryEditorCompilerResult) result;
        if (xqResult.hasSyntaxErrors() || xqResult.isSourceXPath())
            return;
        int start = 0;
        while (start < text.length() && Character.isWhitespace(text.charAt(start)))
            start++;
        addDiagnostic(result, ERROR, start, text.trim().length(), NOT_XPATH);
    }
}
