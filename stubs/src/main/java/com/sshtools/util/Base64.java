// Stand-in for the commercial SSH library's Base64 encoder (com.sshtools.util), handing on to java.util.Base64.
package com.sshtools.util;

public final class Base64 {

    private Base64() {
    }

    /** Encodes the bytes; with breakLines the text is cut into lines of 76 characters. */
    public static String encodeBytes(byte[] source, boolean breakLines) {
        if (breakLines) {
            return java.util.Base64.getMimeEncoder(76, "\n".getBytes()).encodeToString(source);
        }
        return java.util.Base64.getEncoder().encodeToString(source);
    }
}
