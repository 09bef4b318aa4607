/*
 * Serializes a SAAJ SOAPMessage with the message's own writeTo. If the options ask for a different
 * character encoding, the message's encoding property is switched for the write and then set back.
 * getInputStream buffers the whole writeTo output in memory.
 */
package com.bea.wli.sb.sources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Wraps an SAAJ SOAPMessage object to provide serialization of content to
 * streams of bytes.
 */
public class SAAJSource implements Source {

    private SOAPMessage _message;

    public SAAJSource(SOAPMessage message) {
        _message = message;
    }

    public SOAPMessage getSOAPMessage() {
        return _message;
    }

    /**
     * Returns the message's CHARACTER_SET_ENCODING property, or UTF-8 when the property is unset,
     * cannot be read, or there is no message.
     */
    public String getCharacterEncoding() {

        if (_message != null) {
            try {
                String
                        charset = (String) _message.getProperty(SOAPMessage.CHARACTER_SET_ENCODING);

                if (charset == null) {
                    return Source.DEFAULT_CHARACTER_SET_ENCODING;
                }
                else {
                    return charset;
                }
            }
            catch (SOAPException ignore) {
                return Source.DEFAULT_CHARACTER_SET_ENCODING;
            }
        }
        else {
            return Source.DEFAULT_CHARACTER_SET_ENCODING;
        }
    }

    public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {

        if (_message != null) {

            ByteArrayOutputStream
                    baos = new ByteArrayOutputStream();
            writeTo(baos, options);
            return new ByteArrayInputStream(baos.toByteArray());
        }
        else {
            return null;
        }
    }

    public void writeTo(OutputStream os, TransformOptions options) throws IOException, TransformException {

        if (_message != null) {

            //
            // If a different encoding is requested, switch the message to it for
            // the serialization and restore the previous encoding afterwards.
            //
            try {

                String
                        desiredCharset = (options == null? null : options.getCharacterEncoding());

                if (desiredCharset == null) {
                    _message.writeTo(os);
                }
                else {

                    String
                            currentCharset = getCharacterEncoding();

                    // The comparison ignores case, so "UTF-8" matches the "utf-8" default and the
                    // message property is left untouched.
                    if (desiredCharset.equalsIgnoreCase(currentCharset)) {

                        _message.writeTo(os);
                    }
                    else {

                        try {

                            // The message object itself is changed for the duration of this write.
                            // The finally block sets the encoding back to the value read just
                            // before, even when writeTo fails.
                            _message.setProperty(SOAPMessage.CHARACTER_SET_ENCODING, desiredCharset);
                            _message.writeTo(os);
                        }
                        finally {

                            _message.setProperty(SOAPMessage.CHARACTER_SET_ENCODING, currentCharset);
                        }
                    }
                }
            }
            catch (SOAPException e) {

                // A SOAPException is rethrown as an IOException that keeps the original as its
                // cause.
                throw (IOException) new IOException(e.getMessage()).initCause(e);
            }
        }
    }

}
