/*
 * Copies a JMS bytes message body into an array at construction and serves it as a Source, either
 * as a stream or by writing it to a caller's stream.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.jms.BytesMessage;
import javax.jms.JMSException;

/**
 * Payload of a JMS bytes message. The body is read once, when the source is made, so the source
 * can be read any number of times.
 */
public class BytesMessageSource implements Source {

    private final byte[] _bytes;

    public BytesMessageSource(BytesMessage bm) throws JMSException {
        // reset puts the body into read-only mode at its first byte, which getBodyLength and
        // readBytes need. It also lets a message that was already read, or just written, be read
        // from the start.
        bm.reset();
        _bytes = new byte[(int) bm.getBodyLength()];
        bm.readBytes(_bytes);
    }

    public InputStream getInputStream(TransformOptions options) throws IOException {
        // Returns a new stream over the same bytes on every call, so every reader starts at byte
        // 0.
        return new ByteArrayInputStream(_bytes);
    }

    public void writeTo(OutputStream out, TransformOptions options) throws IOException {
        // Writes the whole body; out is neither flushed nor closed here.
        out.write(_bytes);
    }
}
