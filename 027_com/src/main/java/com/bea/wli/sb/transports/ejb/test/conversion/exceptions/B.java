/*
 * Plain checked exception carrying only a message; A extends it.
 */
package com.bea.wli.sb.transports.ejb.test.conversion.exceptions;

public class B extends Exception {

    public B(String message) {
        super(message);
    }
}
