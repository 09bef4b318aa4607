/*
 * Creates the analyzers for one XQuery editor input and owns the context they compile in. The
 * context provider is picked once in the constructor, by input kind, and handed to every analyzer
 * createAnalyzer builds. Changes made through getContextProvider therefore apply to all later
 * compilations of that input.
 */
package com.bea.wli.ide.xquery.ui.compiler;

import com.bea.wli.ide.compiler.core.IAnalyzer;
import com.bea.wli.ide.compiler.ui.Compiler;
import com.bea.wli.ide.xquery.core.context.XQueryContextProvider;
import com.bea.wli.ide.xquery.core.context.XQuerySnippetContextProvider;
import com.bea.wli.ide.xquery.core.engine.compiler.ContextProvider;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * Compiler of XQuery editor inputs. A file input compiles in the context of its project
 * (XQueryContextProvider); any other input, such as the text of an embedded snippet editor,
 * compiles in a snippet context that the editor fills with the namespaces, variables and external
 * functions in scope (XQuerySnippetContextProvider).
 */
public class XQueryCompiler extends Compiler {

    private ContextProvider contextProvider;

    /**
     * Package-private; the factory in this package creates the instances.
     */
    XQueryCompiler(IEditorInput input) {
        super(input);
        if (input instanceof IFileEditorInput)
            contextProvider = new XQueryContextProvider(((IFileEditorInput) input).getFile());
        else
            contextProvider = new XQuerySnippetContextProvider();
    }

    public IAnalyzer createAnalyzer(IEditorInput input, IDocumentProvider provider) {
        // The analyzer compiles whatever text the document provider holds for this input.
        return new XQueryEditorAnalyzer(contextProvider, provider.getDocument(input));
    }

    public ContextProvider getContextProvider() {
        return contextProvider;
    }
}
