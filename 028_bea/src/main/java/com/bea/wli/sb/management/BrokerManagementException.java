/*
 * Checked base exception for management errors; each constructor hands message and cause to
 * Exception, and the Loggable variants use that loggable's message text as the message.
 */
package com.bea.wli.sb.management;

import weblogic.logging.Loggable;

/**
 * General superclass for management exceptions
 */
public class BrokerManagementException extends Exception {

    public static final long serialVersionUID = 1L;

    public BrokerManagementException(String message) {
        super(message);
    }

    public BrokerManagementException(Throwable cause) {
        super(cause);
    }

    public BrokerManagementException(String message, Throwable cause) {
        super(message, cause);
    }

    public BrokerManagementException(Loggable loggable) {
        this(loggable.getMessageText());
    }

    public BrokerManagementException(Loggable loggable, Throwable cause) {
        this(loggable.getMessageText(), cause);
    }

}
