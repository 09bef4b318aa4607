package com.bea.wli.ide.compiler.ui;

import java.util.Set;

import org.eclipse.ui.IEditorInput;

/**
 * <p>
 * Factory interface for creating ICompilers. Prior to editor usage of the
 * compiler services, a compiler factory should be registered
 * </p>
 * 
 */
public interface ICompilerFactory {

    /**
     * Returns the extensions for registered resource types which this processor
     * can handle.
     * 
     * @return a set of supported file type extensions.
     */
    public Set<String> getExtensions();

    /**
     * Creates an ICompiler object for the given editor input.
     * 
     * @param ei
     *            the input for the current editor
     * @return the ICompiler instance
     */
    public ICompiler createCompiler(IEditorInput ei);
}
