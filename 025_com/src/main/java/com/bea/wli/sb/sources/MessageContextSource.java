package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.ComposableInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.mail.internet.ContentType;

import weblogic.utils.io.UnsyncByteArrayInputStream;

/**
 * A Source class representing a message context.
 */
public class MessageContextSource implements Source
{
  /**
   * A transform option specifying the MIME boundary to use for this MessageContext when serialized as
   * a single stream.
   */
  public static final String MIME_BOUNDARY = "MIME_Boundary";

  /**
   * Ends the message part, so the attachments or the terminator start on a new line.
   */
  private final static byte[] CRLF = new byte[] { 0x0d, 0x0a };
  private String _contentType;
  private Headers _messageHeaders;
  private Source _message;
  private Source _attachments;
  private byte[] _separatorBytes;
  private byte[] _terminatorBytes;
  /**
   * These three are final and set once in each constructor from the content-type. Any change to a
   * content-type held elsewhere is not reflected here.
   */
  private final boolean _isMultipart;
  private final boolean _isXop;
  private final String _boundary;

  /**
   * Returns a new instance of MessageContextSource with the specified contentType, messageHeaders,
   * message body, and no attachments.
   *
   * @param contentType The content-type of the message.
   * @param messageHeaders The message headers.
   * @param message The message body.
   * @return a new instance of MessageContextSource
   * @throws IOException an error occurred during parsing the content-type for attachments or boundary
   */
  public static MessageContextSource getInstance(String contentType, Headers messageHeaders, Source message) throws IOException
  {
    return new MessageContextSource(contentType, messageHeaders, message, null);
  }

  /**
   * Returns a new instance of MessageContextSource with the specified contentType, messageHeaders,
   * message body, and attachments.
   *
   * @param contentType The content-type of the message.
   * @param messageHeaders The message headers.
   * @param message The message body.
   * @param attachments The message attachments.
   * @return a new instance of MessageContextSource
   * @throws IOException an error occurred parsing the content-type for attachments or boundary
   */
  public static MessageContextSource getInstance(String contentType, Headers messageHeaders, Source message, Source attachments) throws IOException
  {
    return new MessageContextSource(contentType, messageHeaders, message, attachments);
  }

  /**
   * Returns a new instance of MessageContextSource with the specified contentType, messageHeaders,
   * message body, and no attachments.
   *
   * @param contentType The content-type of the message.
   * @param messageHeaders The message headers.
   * @param message The message body.
   * @return a new instance of MessageContextSource
   */
  public static MessageContextSource getInstance(ContentType contentType, Headers messageHeaders, Source message)
  {
    return new MessageContextSource(contentType, messageHeaders, message, null);
  }

  /**
   * Returns a new instance of MessageContextSource with the specified contentType, messageHeaders,
   * message body, and attachments.
   *
   * @param contentType The content-type of the message.
   * @param messageHeaders The message headers.
   * @param message The message body.
   * @param attachments The message attachments.
   * @return a new instance of MessageContextSource
   */
  public static MessageContextSource getInstance(ContentType contentType, Headers messageHeaders, Source message, Source attachments)
  {
    return new MessageContextSource(contentType, messageHeaders, message, attachments);
  }

  private MessageContextSource(String contentType, Headers messageHeaders, Source message, Source attachments) throws IOException
  {
    _contentType = contentType;
    _messageHeaders = messageHeaders;
    _message = message;
    _attachments = attachments;
    try {
      // Any exception from parsing is rethrown as an IOException, with the original kept as the
      // cause.
      ContentType ct = new ContentType(contentType);
      _isMultipart = "multipart".equalsIgnoreCase(ct.getPrimaryType());
      // XOP needs both a multipart primary type and a "type" parameter exactly equal to
      // "application/xop+xml". The parameter value is compared case-sensitively.
      _isXop = _isMultipart && "application/xop+xml".equals(ct.getParameter("type"));
      _boundary = ct.getParameter("boundary");
    }
    catch (Exception e) {
      String msg = e.getLocalizedMessage();
      // Falls back to toString() when the exception has no message, so the IOException always
      // carries some text.
      throw (IOException) new IOException(msg != null ? msg : e.toString()).initCause(e);
    }
  }

  private MessageContextSource(ContentType contentType, Headers messageHeaders, Source message, Source attachments)
  {
    // The parsed form is stored as text, so getContentType() returns ContentType.toString(), not
    // the caller's original string.
    _contentType = contentType.toString();
    _messageHeaders = messageHeaders;
    _message = message;
    _attachments = attachments;
    _isMultipart = "multipart".equalsIgnoreCase(contentType.getPrimaryType());
    _isXop = _isMultipart && "application/xop+xml".equals(contentType.getParameter("type"));
    _boundary = contentType.getParameter("boundary");
  }

  /**
   * Returns the content-type of the message body.
   *
   * @return the content-type of the message body.
   */
  public String getContentType()
  {
    return _contentType;
  }

  /**
   * Returns the HTTP-layer message headers.
   *
   * @return the HTTP-layer message headers.
   */
  public Headers getMessageHeaders()
  {
    return _messageHeaders;
  }

  /**
   * Returns the message body.
   *
   * @return the message body.
   */
  public Source getMessage()
  {
    return _message;
  }

  /**
   * Returns an aggregation of the message attachments.
   *
   * @return an aggregation of the message attachments.
   */
  public Source getAttachments()
  {
    return _attachments;
  }

  /**
   * Determines whether this MessageContextSource represents a multipart message.
   *
   * @return true if the message is multipart; false, otherwise.
   */
  public boolean isMultipart()
  {
    return _isMultipart;
  }

  /**
   * Determines whether this MessageContextSource represents an XOP message.
   *
   * @return true if the message is the XOP variant of multipart; false, otherwise.
   */
  public boolean isXop()
  {
    return _isXop;
  }

  public InputStream getInputStream(TransformOptions options) throws IOException, TransformException
  {
    // A non-multipart message is the body alone, with no headers and no boundaries, so _message
    // must be non-null here.
    if (!_isMultipart) {
      return _message.getInputStream(options);
    }

    if (options == null) {
      options = new TransformOptions();
    }
    else {
      // Copy first, so the put below never changes the caller's options.
      options = new TransformOptions(options);
    }
    options.put(MIME_BOUNDARY, _boundary);

    ComposableInputStream compositeStream = new ComposableInputStream();

    // Separators are built lazily once and then cached. Both arrays are set together, so checking
    // one is enough.
    if (_terminatorBytes == null) {
      buildSeparators(_boundary);
    }

    // The message part is "--boundary" CRLF, then its headers and body, then CRLF. The attachment
    // stream is appended as it comes, with no separator added here.
    if (_message != null) {
      compositeStream.addStream(new UnsyncByteArrayInputStream(_separatorBytes));
      compositeStream.addStream(SourceUtils.getInputStream(_messageHeaders, _message, options));
      compositeStream.addStream(new UnsyncByteArrayInputStream(CRLF));
    }

    if (_attachments != null) {
      compositeStream.addStream(_attachments.getInputStream(options));
    }

    // Always written, even with no message and no attachments.
    compositeStream.addStream(new UnsyncByteArrayInputStream(_terminatorBytes));

    return compositeStream;
  }

  public void writeTo(OutputStream os, TransformOptions options) throws IOException, TransformException
  {
    // Writes the same bytes in the same order as getInputStream(), but directly to the stream.
    if (!_isMultipart) {
      _message.writeTo(os, options);
    }
    else {
      if (options == null) {
        options = new TransformOptions();
      }
      else {
        options = new TransformOptions(options);
      }
      options.put(MIME_BOUNDARY, _boundary);

      if (_terminatorBytes == null) {
        buildSeparators(_boundary);
      }

      if (_message != null) {
        os.write(_separatorBytes);
        SourceUtils.writeTo(os, _messageHeaders, _message, options);
        os.write(CRLF);
      }

      if (_attachments != null) {
        _attachments.writeTo(os, options);
      }

      os.write(_terminatorBytes);
    }
  }

  private void buildSeparators(String boundary) throws IOException
  {
    // Example: boundary "abc" gives the 7-byte separator "--abc\r\n" and the 11-byte terminator
    // "\r\n--abc--\r\n".
    String separator = "--" + boundary + "\r\n";
    String terminator = "\r\n--" + boundary + "--\r\n";

    // String.getBytes replaces any character that cannot be encoded in US-ASCII with a replacement
    // byte.
    _separatorBytes = separator.getBytes("us-ascii");
    _terminatorBytes = terminator.getBytes("us-ascii");
  }
}
