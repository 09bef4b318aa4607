/*
 * Wraps an input stream so that close first drains every remaining byte in 4096-byte reads and
 * then closes the wrapped stream, even if draining throws.
 */
package com.bea.wli.sb.transports.http;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Response body stream of an outbound HTTP call. Closing it first reads whatever is left of the
 * body, so that the connection can be reused, and then closes the underlying stream.
 */
public class FullyConsumedInputStream extends FilterInputStream {
    private boolean closed;

    public FullyConsumedInputStream(InputStream in) {
        super(in);
    }

    public void close() throws IOException {
        if (closed)
            return;
        // Set before draining, so a second close returns at once even if the first one failed
        // partway.
        closed = true;
        try {
            byte[] buf = new byte[4096];
            while (in.read(buf) != -1) {
                // discard the rest of the body
            }
        } finally {
            in.close();
        }
    }
}
