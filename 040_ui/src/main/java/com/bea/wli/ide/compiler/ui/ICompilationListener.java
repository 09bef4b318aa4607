package com.bea.wli.ide.compiler.ui;

import java.util.EventListener;

/**
 * Notifies relevant events that happen in the ICompiler.
 * 
 * 
 */
public interface ICompilationListener extends EventListener {

    /**
     * Notifies about compilation state changes.
     * 
     * @param event
     *            the compilation event
     */
    public void compilationStateChange(ICompilationEvent event);
}
