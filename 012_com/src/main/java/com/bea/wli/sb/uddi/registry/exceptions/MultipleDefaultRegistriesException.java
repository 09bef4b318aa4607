/*
 * Checked exception type with no state of its own: each constructor passes its message, cause or
 * both straight to Exception.
 */
package com.bea.wli.sb.uddi.registry.exceptions;

@SuppressWarnings("serial")
public class MultipleDefaultRegistriesException extends Exception {

    public static final long serialVersionUID = 1L;

    public MultipleDefaultRegistriesException(String s) {
        super(s);
    }

    public MultipleDefaultRegistriesException(Throwable e) {
        super(e);
    }

    public MultipleDefaultRegistriesException(String s, Throwable e) {
        super(s, e);
    }
}
