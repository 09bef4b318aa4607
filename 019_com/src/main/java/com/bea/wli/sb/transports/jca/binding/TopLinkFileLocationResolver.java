/*
 * Hands the adapter one fixed string as the content of any requested location. Each stream call
 * ignores the ID except when reporting errors, and returns a new stream over the string's UTF-8
 * bytes. resolveLocation always returns null.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.sb.transports.JCATransportLogger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import oracle.tip.adapter.api.LocationResolver;

import weblogic.logging.Loggable;

public class TopLinkFileLocationResolver implements LocationResolver {

    private String _toplinkfileContent;

    public TopLinkFileLocationResolver(String toplinkfileContent) {
        _toplinkfileContent = toplinkfileContent;
    }

    public String resolveLocation(String ID) {
        return null;
    }

    public InputStream resolveLocationToInputStream(String ID) {
        try {
            // Each call makes a new stream, so every reader starts at the beginning. A null
            // content string ends in the catch below as a RuntimeException.
            return new ByteArrayInputStream(_toplinkfileContent.getBytes("UTF-8"));
        }
        catch (Exception e) {
            Loggable l = JCATransportLogger.resolveLocationToInputStreamLoggable(ID, e);
            throw new RuntimeException(l.getMessageText(), e);
        }
    }
}
