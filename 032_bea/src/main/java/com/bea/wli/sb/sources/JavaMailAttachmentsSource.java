/*
 * Exposes a list of JavaMail MIME body parts as attachments and turns each part into bytes.
 * getPartInputStream prefers the part's raw, still-encoded content with its header lines put in
 * front; when no raw stream is available it falls back to writePart, which serializes the whole
 * part. JavaMail MessagingExceptions are rethrown as IOException with the original as cause.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.ComposableInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;

import weblogic.utils.io.UnsyncByteArrayInputStream;
import weblogic.utils.io.UnsyncByteArrayOutputStream;

/**
 * Attachments Source that is backed by a list of JavaMail MimeBodyParts.
 */
public class JavaMailAttachmentsSource extends AbstractAttachmentsSource<MimeBodyPart> {

  private final List<MimeBodyPart> _parts;

  /**
   *
   * @param parts a list of MimeBodyParts. must not be null.
   */
  public JavaMailAttachmentsSource(List<MimeBodyPart> parts) {
    // Collections.unmodifiableList throws NullPointerException for null and is a view, so later
    // changes to the caller's list still show through.
    _parts = Collections.unmodifiableList(parts);
  }

  public Iterator<MimeBodyPart> getParts() {
    return  (_parts == null ? new EmptyIterator<MimeBodyPart>() : _parts.iterator());
  }

  public InputStream getPartInputStream(MimeBodyPart part, TransformOptions options) throws TransformException, IOException {
    try {
      InputStream is;
      // A failure here only means no raw stream, so it is swallowed and the fallback path runs
      // instead.
      try {
        is = part.getRawInputStream();
      }
      catch(MessagingException me) {
        is = null;
      }
      if (is != null) {
        // prepend the part's header lines to its raw encoded content
        ComposableInputStream cis = new ComposableInputStream();
        UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream(1024);
        OutputStreamWriter w = new OutputStreamWriter(baos, "us-ascii");
        for (Enumeration iter = part.getAllHeaderLines(); iter.hasMoreElements(); ) {
          w.write(iter.nextElement().toString());
          // Each header line ends in CRLF, and the extra CRLF after the loop forms the blank line
          // between MIME headers and body, e.g. "Content-Type: text/plain\r\n\r\n" followed by the
          // raw bytes.
          w.write("\r\n");
        }
        w.write("\r\n");
        // Closing flushes the writer's buffered characters into baos; without it toByteArray could
        // miss header bytes.
        w.close();
        cis.addStream(new UnsyncByteArrayInputStream(baos.toByteArray()));
        // The header bytes must be added first so readers see headers before content.
        cis.addStream(is);
        return cis;
      }

      // Fallback buffers the whole serialized part in memory.
      UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream();
      writePart(baos, part, options);
      return new UnsyncByteArrayInputStream(baos.toByteArray());
    }
    catch(MessagingException me) {
      IOException ioe = new IOException("Failed to write JavaMail part");
      ioe.initCause(me);
      throw ioe;
    }
  }

  public void writePart(OutputStream os, MimeBodyPart part, TransformOptions options) throws TransformException, IOException {
    try {
      part.writeTo(os);
    }
    catch(MessagingException me) {
      IOException ioe = new IOException("Failed to write JavaMail part");
      ioe.initCause(me);
      throw ioe;
    }
  }

}
