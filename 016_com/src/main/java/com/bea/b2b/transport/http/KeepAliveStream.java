/*
 * Wraps the connection's input with a countdown of the body's bytes. Reads stop at the count, and
 * close drains the rest before HttpClient.finished gets the client back.
 */
package com.bea.b2b.transport.http;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The body of a kept-alive HTTP response: reads at most the response's content length from the
 * connection. Closing it reads off what is left of the body, so the next response starts at its
 * status line, and hands the client back (HttpClient.finished) for the next request.
 */
class KeepAliveStream extends FilterInputStream {
    private final HttpClient hc;
    /**
     * The number of body bytes not yet read; it reaches 0 at the end of the body.
     */
    private int remaining;
    private boolean closed;

    KeepAliveStream(InputStream in, HttpClient hc, int expected) {
        super(in);
        this.hc = hc;
        this.remaining = expected;
    }

    public int read() throws IOException {
        // Once closed or used up, the stream returns -1 even though the connection has more bytes,
        // which leaves the next response intact.
        if (closed || remaining <= 0) return -1;
        int c = in.read();
        if (c >= 0) remaining--;
        return c;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        if (closed || remaining <= 0) return -1;
        // The read is capped at remaining, so it never takes bytes that belong to the next
        // response.
        int n = in.read(b, off, Math.min(len, remaining));
        if (n > 0) remaining -= n;
        return n;
    }

    public int available() throws IOException {
        return closed ? 0 : Math.min(in.available(), remaining);
    }

    public boolean markSupported() {
        return false;
    }

    public void close() throws IOException {
        if (closed) return;
        while (remaining > 0) {
            // skip may return 0 before the end of the stream, so one byte is read instead. End of
            // stream ends the drain early.
            long n = in.skip(remaining);
            if (n <= 0) {
                if (in.read() < 0) break;
                n = 1;
            }
            remaining -= n;
        }
        // closed is set before the hand-back, so a second close neither drains nor calls finished
        // again.
        closed = true;
        HttpClient.finished(hc);
    }
}
