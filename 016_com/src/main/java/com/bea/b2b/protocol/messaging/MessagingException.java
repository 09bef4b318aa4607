package com.bea.b2b.protocol.messaging;

import com.bea.b2b.B2BException;

/**
  * Exception thrown to indicate messaging-related errors
  */

public class MessagingException extends B2BException {
	

    /**
     * Constructs a MessagingException with no detail message.
     */
	 
    public MessagingException() {
        super();
    }

    /**
     * Constructs a MessagingException with the specified detail message.
     */

    public MessagingException(String msg) {
        super(msg);
    }

    /**
     * Creates a new MessagingException (that may encounter some underlying exception ) with
     * specified Throwable as the embedded exception, but without detail message.
     */
    public MessagingException(Throwable t) {
        // Wraps an underlying failure and has no detail message of its own.
        super(t);
    }	 
	
}
