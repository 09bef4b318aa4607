/*
 * Both methods are static and keep no state.
 */
package com.bea.util;

import java.io.UnsupportedEncodingException;

/**
 * Encodes values for the query string of a URL. encode is the standard form encoding
 * (java.net.URLEncoder). jspEncode is for URLs written into a JSP page and handed on by it: UTF-8,
 * with spaces as %20 rather than '+', so the value reads the same in a path or a query.
 */
public class URLEncoder {

    /**
     * Only delegates. An unknown charset name throws UnsupportedEncodingException.
     */
    public static String encode(String s, String enc) throws UnsupportedEncodingException {
        return java.net.URLEncoder.encode(s, enc);
    }

    public static String jspEncode(String s) {
        try {
            // "a b" encodes to "a+b" and then becomes "a%20b". A literal '+' in the input is
            // already "%2B" after encoding, so the replace only changes spaces.
            return java.net.URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this only wraps a checked exception that the
            // call requires.
            throw new IllegalStateException(e.toString());
        }
    }
}
