/*
 * Wraps a repository failure message and, when one is given, hands the underlying exception to the
 * inherited exception container.
 */
package com.bea.wlai.repository;

import com.bea.util.AbstractExceptionContainer;

public class PersistenceException extends AbstractExceptionContainer {
    public PersistenceException(String message) {
        super(message);
    }

    public PersistenceException(String message, Exception exception) {
        super(message);
        // The cause goes to addException, not to the superclass constructor, which receives only
        // the message.
        addException(exception);
    }
}
