/*
 * Holds a message context together with an optional target URI and transport options, all set once
 * in a constructor and exposed only through getters; the one-argument constructor leaves the URI
 * and options null.
 */
package com.bea.wli.sb.transports.client.impl;

import com.bea.wli.sb.transports.client.SBMessageContext;
import com.bea.wli.sb.transports.client.SBTransportOptions;

/**
 * Wrapper for immutable message
 */
public class SBMessageImmutable {
    private SBMessageContext message;
    private SBTransportOptions options;
    private String uri;

    public SBMessageImmutable(SBMessageContext message) {
        this(message, null, null);
    }

    public SBMessageImmutable(SBMessageContext message, String uri, SBTransportOptions options) {
        this.message = message;
        this.uri = uri;
        this.options = options;
    }

    public SBMessageContext getMessage() {
        return message;
    }

    public SBTransportOptions getOptions() {
        return options;
    }

    public String getUri() {
        return uri;
    }
}
