/*
 * Nothing reaches the message while bytes are written. The whole buffer goes to the message in one
 * writeBytes call on close.
 */
package com.bea.wli.sb.transports.jms;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.jms.BytesMessage;
import javax.jms.JMSException;

/**
 * Collects a payload and writes it as the body of a JMS bytes message when closed.
 */
public class BytesMessageOutputStream extends ByteArrayOutputStream {

    private BytesMessage _bm;

    public BytesMessageOutputStream(BytesMessage bm) {
        super();
        this._bm = bm;
    }

    @Override
    public void close() throws IOException {
        // A null message marks the stream as closed, so a second close does nothing.
        if (_bm == null) return;
        try {
            // toByteArray gives every byte written since construction.
            _bm.writeBytes(toByteArray());
        } catch (JMSException e) {
            // close may only throw IOException, so the JMSException is wrapped and kept as the
            // cause. Because _bm stays set when this fails, a later close tries the write again.
            IOException ioe = new IOException(e.getMessage());
            ioe.initCause(e);
            throw ioe;
        }
        _bm = null;
        super.close();
    }
}
