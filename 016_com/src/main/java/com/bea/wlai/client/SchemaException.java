package com.bea.wlai.client;

import com.bea.util.AbstractExceptionContainer;

public class SchemaException extends AbstractExceptionContainer {

    /**
     * Construct a new schema exception.
     *
     * @param message Exception message.
     */
    public SchemaException(String message) {
        super(message);
    }


    /**
     * Construct a new schema exception.
     *
     * @param message Exception message.
     * @param e       Embedded Exception.
     */
    public SchemaException(String message, Exception e) {
        super(message);
        // The cause goes into the container's exception list rather than to the base constructor.
        // Only the message reaches super.
        addException(e);
    }
}
