/*
 * Serializes a Source as a MIME part, either as a readable InputStream or by writing to an
 * OutputStream. The header-taking variants write each header and a blank line, note the first
 * Content-Transfer-Encoding and Content-Type, derive per-part options from the content type, then
 * hand off to the body logic. Body bytes pass through untouched for a null, binary, 7bit or 8bit
 * transfer encoding and are otherwise encoded with JavaMail's MimeUtility. getMimeTransformOptions
 * never changes the options it receives; it returns them as they are or a modified copy.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.ComposableInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import javax.mail.MessagingException;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeUtility;

public class SourceUtils {

  public static final byte[] CRLF = new byte[]{13,10};

  public static InputStream getInputStream(Headers headers, Source content, TransformOptions options)
    throws IOException, TransformException
  {
    // Header bytes are buffered in memory because they must come before the body in the returned
    // stream.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    String encoding = null;
    String contentType = null;
    for (Iterator iter = headers.getAllHeaders(); iter.hasNext();) {
      Headers.Header header = (Headers.Header) iter.next();
      baos.write(header.toString().getBytes("us-ascii"));
      baos.write(CRLF);
      if ("Content-Transfer-Encoding".equals(header.getName())) {
        // Only the first occurrence counts; later duplicates are still written out but ignored
        // here.
        if (encoding == null)
          encoding = header.getValue();
      }
      else if ("Content-Type".equals(header.getName())) {
        if (contentType == null)
          contentType = header.getValue();
      }
    }
    // This empty line after the last header separates the headers from the body.
    baos.write(CRLF);
    if (content != null) {
      TransformOptions mimeOptions = getMimeTransformOptions(options, contentType);
      // These encodings need no transformation, so the body stream is queued after the buffered
      // header bytes and read lazily instead of being copied into memory.
      if (encoding == null || "binary".equalsIgnoreCase(encoding) || "7bit".equalsIgnoreCase(encoding) || "8bit".equalsIgnoreCase(encoding)) {
        ComposableInputStream compositeStream = new ComposableInputStream();
        compositeStream.addStream(new ByteArrayInputStream(baos.toByteArray()));
        compositeStream.addStream(content.getInputStream(mimeOptions));
        return compositeStream;
      }
      else {
        try {
          OutputStream encodedOut = MimeUtility.encode(baos, encoding);
          content.writeTo(encodedOut, mimeOptions);
          // Closing finishes the encoding, such as trailing base64 bytes; closing a
          // ByteArrayOutputStream has no effect, so baos can still be read below.
          encodedOut.close();
        }
        catch (MessagingException e) {
          throw (IOException) new IOException("Failed to encode MIME content").initCause(e);
        }
      }
    }
    // Holds only the headers and the blank line when content is null, or the headers followed by
    // the encoded body.
    return new ByteArrayInputStream(baos.toByteArray());
  }

  /**
   * Body only: options are used as given, with no charset or boundary derived from a Content-Type,
   * and null content yields null.
   */
  public static InputStream getInputStream(Source content, TransformOptions options, String contentTransferEncoding)
    throws IOException, TransformException
  {
    if (content != null) {
      if (contentTransferEncoding == null || "binary".equalsIgnoreCase(contentTransferEncoding) || "7bit".equalsIgnoreCase(contentTransferEncoding) || "8bit".equalsIgnoreCase(contentTransferEncoding))
        return content.getInputStream(options);
      else {
        try {
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          OutputStream encodedOut = MimeUtility.encode(baos, contentTransferEncoding);
          content.writeTo(encodedOut, options);
          encodedOut.close();
          return new ByteArrayInputStream(baos.toByteArray());
        }
        catch (MessagingException e) {
          throw (IOException) new IOException("Failed to encode MIME content as " + contentTransferEncoding).initCause(e);
        }
      }
    }
    return null;
  }

  public static void writeTo(OutputStream out, Headers headers, Source content, TransformOptions options)
    throws IOException, TransformException
  {
    String encoding = null;
    String contentType = null;
    for (Iterator iter = headers.getAllHeaders(); iter.hasNext();) {
      Headers.Header header = (Headers.Header) iter.next();
      out.write(header.toString().getBytes("us-ascii"));
      out.write(CRLF);
      if ("Content-Transfer-Encoding".equals(header.getName())) {
        if (encoding == null)
          encoding = header.getValue();
      }
      else if ("Content-Type".equals(header.getName())) {
        if (contentType == null)
          contentType = header.getValue();
      }
    }
    out.write(CRLF);
    TransformOptions mimeOptions = getMimeTransformOptions(options, contentType);
    writeTo(out, content, mimeOptions, encoding);
  }

  public static void writeTo(OutputStream out, Source content, TransformOptions options, String contentTransferEncoding)
    throws IOException, TransformException
  {
    if (content != null && out != null) {
      if (contentTransferEncoding == null || "binary".equalsIgnoreCase(contentTransferEncoding) || "7bit".equalsIgnoreCase(contentTransferEncoding) || "8bit".equalsIgnoreCase(contentTransferEncoding))
        content.writeTo(out, options);
      else {
        try {
          OutputStream encodedOut = MimeUtility.encode(out, contentTransferEncoding);
          content.writeTo(encodedOut, options);
          // Flushed but not closed, so out, which the caller owns, stays open for further writing.
          encodedOut.flush();
        }
        catch (MessagingException e) {
          throw (IOException) new IOException("Failed to encode MIME content as " + contentTransferEncoding).initCause(e);
        }
      }
    }
  }

  /**
   * Parse failures are swallowed, so an unparseable header is treated like a missing one and falls
   * back to iso-8859-1.
   */
  public static TransformOptions getMimeTransformOptions(TransformOptions options, String contentType)
  {
    ContentType ct = null;
    if (contentType != null) {
      try {
        ct = new ContentType(contentType);
      }
      catch (Exception e) {
      }
    }
    return getMimeTransformOptions(options, ct);
  }

  public static TransformOptions getMimeTransformOptions(TransformOptions options, ContentType contentType)
  {
    String charset = null;
    if (contentType != null) {
      // For "multipart/related; boundary=xyz" the result carries MIME_Boundary=xyz; no character
      // encoding is set or defaulted for multipart types.
      if ("multipart".equalsIgnoreCase(contentType.getPrimaryType())) {
        String mimeBoundary = contentType.getParameter("boundary");
        // A copy is made only when the boundary differs from the one already present; otherwise
        // the input, possibly null, is returned.
        if (mimeBoundary != null && (options == null || !mimeBoundary.equals(options.get("MIME_Boundary")))) {
          return new TransformOptions(options).put("MIME_Boundary", mimeBoundary);
        }
        return options;
      }
      else
        charset = MimeUtility.javaCharset(contentType.getParameter("charset"));
    }
    if (charset == null)
      charset = "iso-8859-1";
    // Example: "text/plain" with no charset gives iso-8859-1; options already holding ISO-8859-1
    // in any case are returned as they are, while null options or another encoding produce a copy
    // with iso-8859-1 set.
    if (options != null && charset.equalsIgnoreCase(options.getCharacterEncoding()))
      return options;
    return new TransformOptions(options).setCharacterEncoding(charset);
  }
}
