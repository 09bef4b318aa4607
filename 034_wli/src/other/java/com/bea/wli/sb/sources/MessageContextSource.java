/*
 * Combines a message and optional attachments into one payload. Without attachments it only
 * delegates to the message. With attachments it writes, in order, "--boundary\r\n", the message
 * headers and body, a CRLF, the attachment parts, and a terminator. The boundary comes from the
 * content type's boundary parameter and is passed to the attachments through the options, so all
 * separators match.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.ComposableInputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.mail.internet.ContentType;

public class MessageContextSource implements Source {

    /**
     * Used both as the options key that carries the boundary and, in AttachmentsSource, as the
     * boundary used when that key is absent.
     */
    static final public String
            MIME_BOUNDARY = "MIME_Boundary";
    static final private byte[]
            CRLF = { (byte) '\r', (byte) '\n' };

    private ContentType _contentType;
    private Headers _messageHeaders;
    private Source _message;
    private Source _attachments;
    /**
     * Built on the first multipart serialization from the content type's boundary at that time,
     * then reused by every later call.
     */
    private byte[] _separatorBytes;
    private byte[] _terminatorBytes;

    static public MessageContextSource
    getInstance(ContentType contentType, Headers messageHeaders, Source message) {
        return new MessageContextSource(contentType, messageHeaders, message, null);
    }

    static public MessageContextSource
    getInstance(ContentType contentType, Headers messageHeaders, Source message, Source attachments) {
        return new MessageContextSource(contentType, messageHeaders, message, attachments);
    }

    private MessageContextSource(
            ContentType contentType, Headers messageHeaders,
            Source message, Source attachments) {

        _contentType = contentType;
        _messageHeaders = messageHeaders;
        _message = message;
        _attachments = attachments;
    }

    public ContentType getContentType() {
        return _contentType;
    }

    public Headers getMessageHeaders() {
        return _messageHeaders;
    }

    public Source getMessage() {
        return _message;
    }

    public Source getAttachments() {
        return _attachments;
    }

    public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {

        if (_attachments == null) {
            // Single-part case: options pass through unchanged and only the message is serialized.
            return _message.getInputStream(options);
        }
        else {

            String
                    boundary = _contentType.getParameter(Headers.CONTENT_TYPE_PARAMETER_BOUNDARY);

            // A new TransformOptions is created in both cases and receives the boundary below, so
            // the attachment parts use this message's boundary.
            if (options == null) {

                options = new TransformOptions();
            }
            else {

                options = new TransformOptions(options);
            }
            options.put(MIME_BOUNDARY, boundary);

            // The terminator serves as the flag, because buildSeparators sets both arrays
            // together.
            if (_terminatorBytes == null) {
                buildSeparators(boundary);
            }

            ComposableInputStream
                    compositeStream = new ComposableInputStream();

            // With no message the output begins directly with the attachments. The first
            // attachment writes "--boundary\r\n" itself, without a leading CRLF, so the multipart
            // still opens correctly.
            if (_message != null) {

                compositeStream.addStream(new ByteArrayInputStream(_separatorBytes));
                compositeStream.addStream(
                        SourceUtils.getInputStream(_messageHeaders, _message, options));
                // Ends the message part. For boundary "B" the output so far is "--B\r\n", the
                // headers, the body and "\r\n", and the first attachment then adds "--B\r\n".
                compositeStream.addStream(new ByteArrayInputStream(CRLF));
            }

            compositeStream.addStream(_attachments.getInputStream(options));
            // Closes the multipart after the last attachment body.
            compositeStream.addStream(new ByteArrayInputStream(_terminatorBytes));

            return compositeStream;
        }
    }

    public void writeTo(OutputStream os, TransformOptions options) throws IOException, TransformException {

        if (_attachments == null) {
            _message.writeTo(os, options);
        }
        else {

            String
                    boundary = _contentType.getParameter(Headers.CONTENT_TYPE_PARAMETER_BOUNDARY);

            if (options == null) {

                options = new TransformOptions();
            }
            else {

                options = new TransformOptions(options);
            }
            options.put(MIME_BOUNDARY, boundary);

            if (_terminatorBytes == null) {
                buildSeparators(boundary);
            }

            if (_message != null) {

                os.write(_separatorBytes);
                SourceUtils.writeTo(os, _messageHeaders, _message, options);
                os.write(CRLF);
            }

            _attachments.writeTo(os, options);
            os.write(_terminatorBytes);
        }
    }

    /**
     * For boundary "B" the separator is "--B\r\n" and the terminator is "\r\n--B--\r\n". Both are
     * US-ASCII encoded.
     */
    private void
    buildSeparators(String boundary) throws IOException {

        String
                separator = "--" + boundary + "\r\n";
        String
                terminator = "\r\n--" + boundary + "--\r\n";

        _separatorBytes = separator.getBytes("us-ascii");
        _terminatorBytes = terminator.getBytes("us-ascii");
    }
}
