package com.bea.b2b.transport;

import com.bea.b2b.B2BException;

/**
 * Thrown when a message cannot be sent over or received from a transport (an endpoint that
 * cannot be reached, a bad URL, a failed connection). RemoteTransportException adds the
 * partner's own error message and code.
 */
public class TransportException extends B2BException {
    public TransportException() {
        super();
    }

    public TransportException(String msg) {
        super(msg);
    }

    public TransportException(Throwable cause) {
        super(cause);
    }

    public TransportException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
