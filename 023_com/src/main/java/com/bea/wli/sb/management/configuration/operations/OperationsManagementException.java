/*
 * Checked exception of the operations management bean, carrying a message, an underlying cause, or
 * both; the flag setters use the cause form to wrap task failures.
 */
package com.bea.wli.sb.management.configuration.operations;

public class OperationsManagementException extends Exception {

    public final static long serialVersionUID = 1L;

    public OperationsManagementException(String message) {
        super(message);
    }

    public OperationsManagementException(Throwable cause) {
        super(cause);
    }

    public OperationsManagementException(String message, Throwable cause) {
        super(message, cause);
    }

}
