/*
 * Unchecked exception with a message, so methods need not declare it.
 */
package com.bea.wli.sb.transports.ejb.test.conversion.exceptions;

public class ExceptionRuntime extends RuntimeException {
    public ExceptionRuntime(String message) {
        super(message);
    }
}
