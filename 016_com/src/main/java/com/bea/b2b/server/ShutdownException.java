/*
 * B2B exception signalling a failed shutdown, with an optional message.
 */
package com.bea.b2b.server;

import com.bea.b2b.B2BException;

public class ShutdownException extends B2BException {
    public ShutdownException(String msg) {
        super(msg);
    }
    public ShutdownException() {
        super();
    }

}
