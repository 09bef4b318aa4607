package com.bea.wli.ide.compiler.ui;

import com.bea.wli.ide.compiler.core.IChecker;
import com.bea.wli.ide.compiler.core.ICompilerResult;

import java.util.List;

import org.eclipse.jface.text.IRegion;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * <p>
 * Base interface for a compiler for use in an editor or a content assist
 * provider.
 * </p>
 * 
 */
public interface ICompiler {

    /**
     * Scans the given data and returns a list of ITokens.
     * 
     * @param data
     *            the string to scan
     * @param region
     *            additional info about start offset and length of the string
     * @return a list of ITokens
     */
    public List lex(String data, IRegion region);

    /**
     * Compiles the attached code.
     */
    public void compile();

    /**
     * <p>
     * Sets the document provider. Use the document provider to get hold of the
     * IDocument for the currently open editor.
     * </p>
     * 
     * @param dp
     *            the document provider associated with the current editor
     *            input
     */
    public void setDocumentProvider(IDocumentProvider dp);

    /**
     * <p>
     * Clean up this object to a state that it can be unloaded.
     * </p>
     */
    public void cleanup();

    /**
     * @return the latest parsing/analyzing result
     */
    public ICompilerResult getCompilerResult();

    /**
     * <p>
     * Tells whether there is a compilation in progress.
     * </p>
     */
    public boolean isCompilationInProgress();

    /**
     * <p>
     * Tells whether there are pending compilation requests. The compilation
     * process can be a deffered one.
     * </p>
     */
    public boolean hasPendingCompilationRequest();

    /**
     * <p>
     * Help text for the requested <code>offset</code> in the document.
     * Request from a content assist or the token scanner when the mouse hovers
     * over a specific word in an editor. It uses the information retained by
     * Eclipse's associated compiler object not the Text Editor.
     * </p>
     * 
     * @param offset
     *            the current offset
     * @return the hover help text for the current offset
     */
    public String getHoverInfo(int offset);

    /**
     * <p>
     * Completion proposals list for the requested <code>offset</code> in the
     * document.
     * </p>
     * 
     * @param offset
     *            the current offset
     * @return the completion proposal list for the current offset
     */
    public List getCompletionProposals(int offset);

    /**
     * <p>
     * Add a compiler listener which will be notified about compiler's actions.
     * </p>
     * 
     * @param listener
     *            a <code>ICompilationListener</code> object
     */
    public void addCompilationListener(ICompilationListener listener);

    /**
     * <p>
     * Remove a compiler listener.
     * </p>
     * 
     * @param listener
     *            a <code>ICompilationListener</code> object
     */
    public void removeCompilationListener(ICompilationListener listener);

    /**
     * Registers a new checker on the compiler
     * 
     * @param checker
     */
    public void registerChecker(IChecker checker);
    
    /**
     * Unregister a checker class
     * 
     * @param checker
     */
    public void unregisterChecker(IChecker checker);
}
