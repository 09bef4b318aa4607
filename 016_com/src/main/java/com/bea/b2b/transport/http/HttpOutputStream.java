/*
 * Forwards every write to the wrapped stream, logging array writes and print strings as text when
 * Debug.debug is set; single-byte writes are never logged.
 */
package com.bea.b2b.transport.http;

import com.bea.eci.logging.Debug;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that passes writes straight to the underlying stream,
 * logging the written data when debugging is on.
 */
public class HttpOutputStream extends FilterOutputStream {

    public HttpOutputStream(OutputStream out) {
        super(out);
    }

    public void write(int val)  throws IOException {
        out.write(val);
    }

    /**
     * Writes the whole range in one call instead of FilterOutputStream's byte-by-byte default; the
     * debug text decodes bytes with the platform charset.
     */
    public void write(byte b[], int off, int len)  throws IOException {
        if (Debug.debug) {
            Debug.debug(1, "HttpOutputStream: " +
                        new String (b, off, len));
        }
        out.write(b, off, len);
    }

    public void write(byte b[]) throws IOException {
        out.write(b, 0, b.length);
    }

    public void print(String s) throws IOException {
        if (Debug.debug) {
            Debug.debug(1, "HttpOutputStream: " + s);
        }
        for (int i = 0, len = s.length(); i < len; i++) {
            // write(int) keeps only the low byte, so characters above 255 lose their high bits.
            write((int) s.charAt(i));
        }
    }
}
