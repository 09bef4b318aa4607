/*
 * Checked exception raised by WorkManagerService.schedule, which wraps the executor's rejection as
 * its cause.
 */
package com.bea.alsb.platform;

/**
 * Thrown when work cannot be handed to a work manager.
 */
public class WorkManagerServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    public WorkManagerServiceException(String message) {
        super(message);
    }

    public WorkManagerServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
