/*
 * Checked exception that EffectiveWSDL getters throw when a part could not be computed; each
 * constructor passes its message and cause straight to Exception.
 */
package com.bea.wli.sb.resources.wsdl;

public class IncompleteEffectiveWSDLException extends Exception {

	public static final long serialVersionUID = 1L;

    public IncompleteEffectiveWSDLException() {}

    public IncompleteEffectiveWSDLException(String message) {
		super(message);
    }

    public IncompleteEffectiveWSDLException(String message, Throwable cause) {
		super(message,cause);
    }

    public IncompleteEffectiveWSDLException(Throwable cause) {
		super(cause);
    }

}
