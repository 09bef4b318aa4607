package com.bea.wli.ide.compiler.ui;

import com.bea.wli.ide.compiler.core.ICompilerResult;

import java.util.EventObject;

/**
 * Represents a compilation event.
 * 
 * 
 */
public class CompilationEvent extends EventObject implements ICompilationEvent {

    /**
     * The type is expected to be ICompilationEvent.PRE_COMPILATION or POST_COMPILATION but is not
     * checked. Compiler passes its current compilerResult, which may be null.
     */
    private int             type;
    private ICompilerResult result;

    private static final long    serialVersionUID = 1L;

    public CompilationEvent (Object source, int type, ICompilerResult result) {
        super(source);
        this.type = type;
        this.result = result;
    }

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
    public int getType() {
        return type;
    }

    /**
     * @return the result of the compilation
     */
    public ICompilerResult getCompilationResult() {
        return result;
    }
}
