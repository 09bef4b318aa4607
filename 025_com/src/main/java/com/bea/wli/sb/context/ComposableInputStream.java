/*
 * Concatenates queued input streams into one. It drains the head stream until that stream reports
 * end of data, then closes and drops it before moving on to the next. The list of pending streams
 * is the only state, and both the reads and close consume it from the front.
 */
package com.bea.wli.sb.context;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

/**
 * An input stream that reads the streams added to it one after the other, as one stream.
 * Each stream is closed once it is read to its end; closing this stream closes the streams
 * not yet read.
 */
public class ComposableInputStream extends InputStream {

    private final LinkedList<InputStream> _streams = new LinkedList<InputStream>();

    public ComposableInputStream() {
    }

    /**
     * Adds a stream after the ones added before. A null stream is ignored.
     */
    public void addStream(InputStream stream) {
        if (stream != null) {
            _streams.add(stream);
        }
    }

    public int read() throws IOException {
        while (!_streams.isEmpty()) {
            // Example: with streams holding "ab" and "c", the reads return a and b, then the first
            // stream's -1 closes it, and c comes from the second stream.
            int b = _streams.getFirst().read();
            if (b != -1) {
                return b;
            }
            nextStream();
        }
        return -1;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        // Answers 0 even when no streams remain, following InputStream's rule for zero-length
        // reads.
        if (len == 0) {
            return 0;
        }
        while (!_streams.isEmpty()) {
            int n = _streams.getFirst().read(b, off, len);
            if (n > 0) {
                return n;
            }
            if (n == -1) {
                nextStream();
            }
        }
        return -1;
    }

    public int available() throws IOException {
        // Only the head stream is asked, so the count can be lower than the bytes still waiting in
        // later streams.
        return _streams.isEmpty() ? 0 : _streams.getFirst().available();
    }

    public void close() throws IOException {
        IOException failure = null;
        while (!_streams.isEmpty()) {
            try {
                // Closing continues after a failure so that every stream is released; the first
                // exception is rethrown at the end.
                nextStream();
            } catch (IOException e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }

    private void nextStream() throws IOException {
        // The stream is removed before it is closed, so a stream whose close fails is still
        // dropped and the close loop still ends.
        _streams.removeFirst().close();
    }
}
