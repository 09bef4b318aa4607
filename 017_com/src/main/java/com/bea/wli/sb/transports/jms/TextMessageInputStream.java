package com.bea.wli.sb.transports.jms;

import java.io.ByteArrayInputStream;

import javax.jms.TextMessage;

/**
 * Class used to return InputStream wrapping text message.
 *
 */
public class TextMessageInputStream extends ByteArrayInputStream {

    /**
     * Constructor.
     * Reads text message content into memory and constructs
     * input stream on it.
     * 
     * @param tm
     *        TextMessage.
     * @param charset
     *        Character set used during encoding message (may be null).
     * @throws Exception if any error encountered.
     */
    public TextMessageInputStream(TextMessage tm, String charset) throws Exception {
        // Null text gives an empty stream. A null charset encodes with the platform default
        // charset.
        super(tm.getText() != null ?
            (charset != null ? tm.getText().getBytes(charset) : tm.getText().getBytes()) :
            new byte[0]);
    }
}
