/*
 * Plain checked exception with a message, thrown by the conversion bean.
 */
package com.bea.wli.sb.transports.ejb.test.conversion.exceptions;

public class CustomException extends Exception {
    public CustomException(String message) {
        super(message);
    }
}
