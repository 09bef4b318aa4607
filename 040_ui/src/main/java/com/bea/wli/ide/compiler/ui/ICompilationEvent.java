package com.bea.wli.ide.compiler.ui;

import com.bea.wli.ide.compiler.core.ICompilerResult;

/**
 * Represents a compilation event.
 * 
 * 
 */
public interface ICompilationEvent {

    /**
     * Pre compilation event type constant
     */
    public static final int PRE_COMPILATION   = 1;
    /**
     * Post compilation event type constant
     */
    public static final int POST_COMPILATION  = 2;

    /**
     * <p>
     * Get the event producer.
     * </p>
     * 
     * @return the event producer
     */
    public Object getSource();

    /**
     * <p>
     * Get the event type. Can be the following constants:
     * <p>
     * <li>ICompilationEvent.PRE_COMPILATION</li>
     * <li>ICompilationEvent.POST_COMPILATION</li>
     * 
     * @see ICompilationEvent#PRE_COMPILATION
     * @see ICompilationEvent#POST_COMPILATION
     * 
     * @return the compilation event type
     */
    public int getType();

    /**
     * @return the result of the compilation
     */
    public ICompilerResult getCompilationResult();
}
