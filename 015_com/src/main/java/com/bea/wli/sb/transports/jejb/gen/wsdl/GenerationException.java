/*
 * A checked exception whose two constructors pass a message and a cause, or only a cause, straight
 * to Exception.
 */
package com.bea.wli.sb.transports.jejb.gen.wsdl;

/**
 * Thrown when the WSDL or the inbound EJB classes cannot be generated for an EJB.
 */
public class GenerationException extends Exception {
    private static final long serialVersionUID = 1L;

    public GenerationException(String message, Throwable cause) {
        super(message, cause);
    }

    public GenerationException(Throwable cause) {
        super(cause);
    }
}
