/*
 * Checked error for protocol registration and lookup failures, carrying a message or none.
 */
package com.bea.b2b.protocol;

import com.bea.b2b.B2BException;

public class ProtocolException extends B2BException {
    public ProtocolException(String msg) {
	super(msg);
    }

    public ProtocolException() {
	super();
    }
}
