package com.bea.wli.sb.transports.jms;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.jms.JMSException;
import javax.jms.TextMessage;

/**
 * Class used to wrap output stream as text message and
 * set payload when stream is closed.
 *
 */
public class TextMessageOutputStream extends ByteArrayOutputStream {

    /**
     * TextMessage object.
     */
    private TextMessage _tm;

    /**
     * Character set used during encoding message.
     */
    private String _charset;

    /**
     * Constructor of OutputStream wrapping TextMessage.
     * 
     * @param tm
     *        TextMessage.
     * @param charset
     *        Character set used during encoding message (may be null).
     */
    public TextMessageOutputStream(TextMessage tm, String charset) {
        super();
        this._tm = tm;
        this._charset = charset;
    }

    /**
     * close may throw only IOException, so the JMS failure is wrapped with its cause kept.
     */
    private IOException wrapperIOException(Exception e) {
        IOException ioe = new IOException(e.getMessage());
        ioe.initCause(e);
        return ioe;
    }

    /**
     * Closes the stream and sets the accumulated content as the message text.
     * If the stream is already closed then nothing happens.
     * Once closed a new stream has to be created to overwrite the payload.
     * 
     * @throws IOException when error is encountered
     */
    @Override
    public void close() throws IOException {
        // A null message marks the stream as closed, so a second close does nothing.
        if (_tm == null) return;
        try {
            if (_charset != null) {
                // The buffered bytes are decoded with the given charset, or with the platform
                // default when it is null.
                _tm.setText(super.toString(_charset));
            } else {
                _tm.setText(super.toString());
            }
        } catch (JMSException e) {
            throw wrapperIOException(e);
        }
        // Cleared only after setText succeeds, so a close that failed can be retried.
        _tm = null;
        super.close();
    }
}
