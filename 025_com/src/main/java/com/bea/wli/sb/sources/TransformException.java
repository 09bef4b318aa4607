/*
 * Checked exception for failures in producing or converting source content; each constructor hands
 * its message and cause to Exception, and none takes neither.
 */
package com.bea.wli.sb.sources;

/**
 * Thrown when the content of a source cannot be produced or converted into
 * another source type.
 */
public class TransformException extends Exception {

    private static final long serialVersionUID = 1L;

    public TransformException(String message) {
        super(message);
    }

    public TransformException(String message, Throwable cause) {
        super(message, cause);
    }

    public TransformException(Throwable cause) {
        super(cause);
    }
}
