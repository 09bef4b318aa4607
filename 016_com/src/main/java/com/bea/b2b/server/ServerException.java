/*
 * B2B exception for server-level failures, with an optional message.
 */
package com.bea.b2b.server;

import com.bea.b2b.B2BException;

public class ServerException extends B2BException {
    public ServerException(String msg) {
        super(msg);
    }
    public ServerException() {
        super();
    }
}
