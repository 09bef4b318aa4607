package com.bea.wli.ide.compiler.ui;

import org.eclipse.jface.text.IDocument;
import org.eclipse.ui.IEditorInput;

/**
 * <p>
 * Service interface for getting access to compiler objects and (un)registering
 * compiler factories.
 * </p>
 * 
 */
public class CompilerSvc {

    /**
     * Requires the CompilerUI plugin instance to exist. The result is null until the plugin has
     * started.
     */
    public static I get() {
        return CompilerUI.getCompilerSvc();
    }

    protected static I instance = null;

    /**
     * getCompiler(IDocument) finds only compilers whose document was registered through
     * Compiler.setDocumentProvider. getCompiler(IEditorInput) is the lookup by editor input.
     */
    public interface I {

        /**
         * Registers a compiler factory to this service
         * 
         * @param factory to be registered
         */
        void registerCompilerFactory(ICompilerFactory factory);

        /**
         * Un-registers a registered compiler factory from the service
         * 
         * @param factory to be un-registered
         */
        void unRegisterCompilerFactory(ICompilerFactory factory);

        /**
         * Finds the compiler object based on the given editor input. This
         * method is usually called by the document providers.
         * 
         * @param ei
         *            the Eclipse editor input
         * @return an instance of ICompiler
         */
        ICompiler getCompiler(IEditorInput ei);

        /**
         * Finds the compiler object based on the given document. This method is
         * usually called by content assist processors or token scanners that
         * have already compiled the source and the document is in a sync
         * mode(the same document instance is used in the associated source
         * editor).
         * 
         * @param d
         *            the Eclipse document
         * @return an instance of ICompiler
         */
        ICompiler getCompiler(IDocument d);
    }
}
