/*
 * Checked exception subclassing B, so any handler for B also catches A.
 */
package com.bea.wli.sb.transports.ejb.test.conversion.exceptions;

public class A extends B {
    public A(String message) {
        super(message);
    }
}
