/*
 * Checked exception the converters return, with a message naming the converter.
 */
package com.bea.wli.sb.transports.ejb.test.conversion.exceptions;

public class ConvertedException extends Exception {
    public ConvertedException(String message) {
        super(message);
    }
}
