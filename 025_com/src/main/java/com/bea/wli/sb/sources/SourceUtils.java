/*
 * Static helpers that render MIME-style parts as header lines, a blank line and content with an
 * optional transfer encoding, derive TransformOptions from a Content-Type, turn sources into
 * XmlObject or text, and stream a source from a background worker through a pipe. While writing
 * headers, both header methods keep the first Content-Transfer-Encoding and the first
 * Content-Type; the type goes to getMimeTransformOptions, which sets the content's charset or MIME
 * boundary. The default transformer and the DOM LS implementation are created on first use and
 * cached in static fields.
 */
package com.bea.wli.sb.sources;

import com.bea.alsb.platform.WorkManagerService;
import com.bea.alsb.platform.WorkManagerServiceException;
import com.bea.wli.sb.context.ComposableInputStream;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.transports.TransportManagerHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Iterator;

import javax.mail.MessagingException;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeUtility;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.DOMImplementationLS;

import weblogic.utils.io.UnsyncByteArrayInputStream;
import weblogic.utils.io.UnsyncByteArrayOutputStream;

/**
 * Static utility methods for working with sources.
 */
public class SourceUtils
{
  public static final byte[] CRLF = new byte[]{0x0d, 0x0a};
  /**
   * Created on the first getLSImpl call and reused afterwards.
   */
  private static DOMImplementationLS    _lsImpl;
  /**
   * Fetched on the first toXML call through getDefaultTransformer.
   */
  private static Transformer _transformer;

  /**
   * Static method to get an InputStream for an arbitrary message header form.
   * @param headers The headers. May not be null.
   * @param content The content. May be null, in which the headers alone constitute the header form.
   * @param options Transform options that will be applied to the specified content. May be null.
   * @return an InputStream of the header form.
   * @throws IOException
   * @throws TransformException
   */
  public static InputStream getInputStream(Headers headers, Source content, TransformOptions options) throws IOException, TransformException
  {
    // The header block is buffered so it can either be put in front of the content stream or have
    // the encoded content appended to it.
    UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream();
    String encoding = null;
    String contentType = null;

    // Build header block, and look for content-transfer-encoding and mime-type headers as well
    Iterator<Headers.Header> iter = headers.getAllHeaders();
    while (iter.hasNext()) {
      Headers.Header header = iter.next();
      // Names are matched exactly and case-sensitively, and a later duplicate of either header is
      // written out but not used.
      baos.write(header.toString().getBytes("us-ascii"));
      baos.write(CRLF);
      if ("Content-Transfer-Encoding".equals(header.getName()) && encoding == null) {
        encoding = header.getValue();
      }
      else if ("Content-Type".equals(header.getName()) && contentType == null) {
        contentType = header.getValue();
      }
    }
    // This extra CRLF makes the blank line that ends the headers; it is written even when the
    // content is null.
    baos.write(CRLF);

    if (content != null) {
      TransformOptions mimeOptions = getMimeTransformOptions(options, contentType);
      // For identity encodings nothing is copied: the stream yields the buffered header bytes and
      // then reads the content lazily.
      if (encoding == null || "binary".equalsIgnoreCase(encoding) || "7bit".equalsIgnoreCase(encoding) || "8bit".equalsIgnoreCase(encoding)) {
        ComposableInputStream compositeStream = new ComposableInputStream();
        compositeStream.addStream(new UnsyncByteArrayInputStream(baos.toByteArray()));
        compositeStream.addStream(content.getInputStream(mimeOptions));
        return compositeStream;
      }
      else {
        try {
          // Other encodings, such as base64, are appended to the same buffer after the headers;
          // close pushes out the encoder's last bytes before the buffer is returned below.
          OutputStream encodedOut = MimeUtility.encode(baos, encoding);
          content.writeTo(encodedOut, mimeOptions);
          encodedOut.close();
        }
        catch (MessagingException e) {
          throw (IOException) new IOException("Failed to encode MIME content").initCause(e);
        }
      }
    }

    return new UnsyncByteArrayInputStream(baos.toByteArray());
  }

  /**
   * Returns the content alone, with no headers, encoded as the caller asks, or null when the
   * content is null.
   */
  public static InputStream getInputStream(Source content, TransformOptions options, String contentTransferEncoding) throws IOException, TransformException
  {
    if (content != null) {
      if (contentTransferEncoding == null || "binary".equalsIgnoreCase(contentTransferEncoding) ||
          "7bit".equalsIgnoreCase(contentTransferEncoding) || "8bit".equalsIgnoreCase(contentTransferEncoding)) {
        return content.getInputStream(options);
      }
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

  /**
   * Streaming form of the header method: everything goes straight to out, and a null content
   * leaves just the headers and the blank line.
   */
  public static void writeTo(OutputStream out, Headers headers, Source content, TransformOptions options) throws IOException, TransformException
  {
    String encoding = null;
    String contentType = null;

    // Write headers and look for content-transfer-encoding and content-type headers
    Iterator<Headers.Header> iter = headers.getAllHeaders();
    while (iter.hasNext()) {
      Headers.Header header = iter.next();
      out.write(header.toString().getBytes("us-ascii"));
      out.write(CRLF);
      if ("Content-Transfer-Encoding".equals(header.getName()) && encoding == null) {
        encoding = header.getValue();
      }
      else if ("Content-Type".equals(header.getName()) && contentType == null) {
        contentType = header.getValue();
      }
    }
    out.write(CRLF);

    TransformOptions mimeOptions = getMimeTransformOptions(options, contentType);
    writeTo(out, content, mimeOptions, encoding);
  }

  /**
   * Does nothing when content or out is null; the encoder is flushed rather than closed, so out is
   * left open for the caller.
   */
  public static void writeTo(OutputStream out, Source content, TransformOptions options, String contentTransferEncoding) throws IOException, TransformException
  {
    if (content != null) {
      if (out != null) {
        if (contentTransferEncoding == null || "binary".equalsIgnoreCase(contentTransferEncoding) ||
            "7bit".equalsIgnoreCase(contentTransferEncoding) || "8bit".equalsIgnoreCase(contentTransferEncoding)) {
          content.writeTo(out, options);
        }
        else {
          try {
            OutputStream encodedOut = MimeUtility.encode(out, contentTransferEncoding);
            content.writeTo(encodedOut, options);
            encodedOut.flush();
          }
          catch (MessagingException e) {
            throw (IOException) new IOException("Failed to encode MIME content as " + contentTransferEncoding).initCause(e);
          }
        }
      }
    }
  }

  /**
   * A Content-Type that cannot be parsed is treated as absent, so the default charset below
   * applies.
   */
  public static TransformOptions getMimeTransformOptions(TransformOptions options, String contentType)
  {
    ContentType ct = null;

    if (contentType != null) {
      try {
        ct = new ContentType(contentType);
      }
      catch (Exception ignore) {}
    }
    return getMimeTransformOptions(options, ct);
  }

  /**
   * For "multipart/related; boundary=b1" with no boundary in options, a copy with MIME_BOUNDARY=b1
   * is returned, and if options already hold b1 they are returned unchanged; for "text/xml;
   * charset=UTF-8" the charset becomes the encoding, normalized by MimeUtility.mimeCharset.
   */
  public static TransformOptions getMimeTransformOptions(TransformOptions options, ContentType contentType)
  {
    String charset = null;

    if (contentType != null) {
      if ("multipart".equalsIgnoreCase(contentType.getPrimaryType())) {
        String mimeBoundary = contentType.getParameter("boundary");
        if (mimeBoundary != null && (options == null || !mimeBoundary.equals(options.get(MessageContextSource.MIME_BOUNDARY)))) {
          return new TransformOptions(options).put(MessageContextSource.MIME_BOUNDARY, mimeBoundary);
        }
        else {
          return options;
        }
      }
      else {
        charset = MimeUtility.mimeCharset(contentType.getParameter("charset"));
      }
    }

    // No type or no charset parameter gives iso-8859-1.
    if (charset == null) { charset = "iso-8859-1"; }
    // Options that already carry the charset are returned as they are; otherwise a copy is
    // changed, so the caller's object is never changed here.
    if (options != null && charset.equalsIgnoreCase(options.getCharacterEncoding())) {
      return options;
    }
    else {
      return new TransformOptions(options).setCharacterEncoding(charset);
    }
  }

  /**
   * A null source gives null; any failure, including the transformer lookup, is wrapped in
   * PipelineException.
   */
  public static XmlObject toXML(Source source) throws PipelineException
  {
    if (source == null)
    {
      return null;
    }

    try
    {
      XmlObjectSource xml = getDefaultTransformer().transform(source, XmlObjectSource.class, null);
      return xml.getXmlObject();
    }
    catch (Exception e)
    {
      throw new PipelineException(e);
    }
  }


  /**
   * XML is pretty-printed with its outer element, strings are appended verbatim, other sources use
   * toString, and null is appended as "null".
   */
  public static void append(Source src, StringBuilder buf) 
  {
    if (src == null)
    {
      buf.append("null");
    }
    else if (src instanceof XmlObjectSource)
    {
      XmlObject xo = ((XmlObjectSource) src).getXmlObject();
      buf.append(xo.xmlText(new XmlOptions().setSaveOuter().setSavePrettyPrint()));
    }
    else if (src instanceof StringSource)
    {
      buf.append(((StringSource) src).getString());
    }
    else
    {
      buf.append(src);
    }
  }
  
  /**
   * The source is written to the pipe on a WorkManager thread while the caller reads from the
   * other end; if scheduling fails, an IOException is thrown and nothing is written.
   */
  public static InputStream getPipedInputStream(final Source src, 
      final TransformOptions options) throws IOException, TransformException
  {
    // Rethrows any failure of the writing side on the reading side
    class MyPipedInputStream extends PipedInputStream {
      private IOException _e; 
      
      public synchronized int read() throws IOException {
        // The writer stores its exception before closing the pipe, so a read that returns only
        // after the close still sees the stored failure and throws it rather than reporting a
        // clean end of stream.
        int i = super.read();
        if (_e != null) {
          throw _e;
        }
        return i;
      }

      public synchronized int read(byte[] b, int off, int len) throws IOException {
        int i = super.read(b, off, len);
        if (_e != null) {
          throw _e;
        }
        return i;
      }

      private void setException(Exception e)
      {
        // The failure is wrapped as an IOException that keeps the original message and cause.
        _e = new IOException(e.getMessage());
        _e.initCause(e);
      }
    }
    final MyPipedInputStream pis = new MyPipedInputStream();
    final PipedOutputStream pos = new PipedOutputStream(pis);
    try {
      WorkManagerService.get().schedule(new Runnable() {
        public void run()
        {
          try {
            src.writeTo(pos, options);
          } catch (Exception e) {
            pis.setException(e);
          } finally {
            try {
              // Closing the pipe lets the reader get end of stream rather than block; errors from
              // the close are ignored.
              pos.close();
            } catch (Exception e) {}
          }
        }
      }, null);
    } catch (WorkManagerServiceException e) {
      throw new IOException(e); 
    }
    return pis; 
  }

  private static Transformer getDefaultTransformer() throws Exception
  {
    if (_transformer == null)
    {
      // The first call asks the transport manager for its transformer, and every later call reuses
      // it.
      _transformer = TransportManagerHelper.getTransportManager().getTransformer();
    }

    return _transformer;
  }

  public static DOMImplementationLS getLSImpl() throws TransformException {
    try {
      if (_lsImpl == null) {
        // The lock is taken only while the field is still null, and the check is repeated inside
        // it so that only one registry lookup is stored.
        synchronized (SourceUtils.class) {
          if (null == _lsImpl) {
            DOMImplementationRegistry registry = DOMImplementationRegistry.newInstance();
            _lsImpl = (DOMImplementationLS)registry.getDOMImplementation("LS");
          }
        }
      }
      return _lsImpl;      
    } catch (Exception e) {
      // Any registry or cast failure is reported as a TransformException.
      throw new TransformException("Failed to get DOM implementation LS instance", e);   
    }
  }
}
