/*
 * Signals an HTTP authentication failure: a 401 reply, or proxy authentication that failed.
 */
package com.bea.b2b.transport.http;

import java.net.ProtocolException;

public class HttpUnauthorizedException extends ProtocolException {
        public HttpUnauthorizedException(String s) { 
                super(s); 
        }
        public HttpUnauthorizedException() { 
                super(); 
        }
}
