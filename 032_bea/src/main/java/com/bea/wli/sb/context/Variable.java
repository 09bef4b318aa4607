package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

/**
 * A named value in the pipeline context. Reading or writing the value may fail with
 * PipelineException.
 */
public interface Variable {
    /**
     * Returns the variable name.
     * @return variable name.
     */
    String getName();

    /**
     * Returns the value for this variable.
     * @return value for this variable.
     */
    Object getValue() throws PipelineException;

    /** Return true if variable is a system variable.
     *
     * @return true if variable is a system variable.
     */
    boolean isSystemVariable();

    
    /**
     * Set the variable value
     */
    void setValue(Object value) throws PipelineException;    
}
