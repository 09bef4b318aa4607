/*
 * A PipelineException subtype raised for stage failures; each constructor passes its arguments
 * unchanged to the matching superclass constructor, covering message, error code, cause and
 * Loggable forms, so any meaning of those values is defined by PipelineException.
 */
package com.bea.wli.sb.stages;

import com.bea.wli.sb.pipeline.PipelineException;

import weblogic.logging.Loggable;

public class StageException extends PipelineException {
    /**
     * Keeping this fixed keeps serialized instances readable across builds of the class.
     */
    public static final long serialVersionUID = 1L;
	public StageException() {
        super();
    }
    
    public StageException(String message) {
        super(message);
    }

    public StageException(String message, Throwable cause) {
        super(message, cause);
    }

    public StageException(String errorCode, String message) {
        super(errorCode, message);
    }

    public StageException(String errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    public StageException(Throwable cause) {
        super(cause);
    }

    public StageException(Loggable loggable) {
        super(loggable);
    }

    public StageException(Loggable loggable, Throwable cause) {
        super(loggable, cause);
    }
}
