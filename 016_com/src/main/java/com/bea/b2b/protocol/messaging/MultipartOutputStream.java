package com.bea.b2b.protocol.messaging;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Enumeration;

/**
 * A multipart object that can be written to a stream.
 */
public class MultipartOutputStream extends Multipart {
  private OutputStream os;

  /**
   * Creates a multipart object that can be written to the supplied stream.
   */
  public MultipartOutputStream(OutputStream os) {
    this.os = os;
  }

  /**
   * Flush the multipart message out to the stream.
   *
   * @throws MessagingException if not all of the fields are filled in
   * @throws IOException if the stream is unavailable for writing.
   */
  final public void flush()
    throws MessagingException, 
           IOException {
    // Both checks run before anything is written, so an incomplete object leaves the stream
    // untouched.
    if (subtype == null) {
      String msg = 
        log.log(MessagingLogger.cannotFlushMultipartNoSubtypeLoggable());
      throw new MessagingException(msg);
    }
    if (boundary == null) {
      String msg = 
        log.log(MessagingLogger.cannotFlushMultipartNoBoundaryLoggable());
      throw new MessagingException(msg);
    }

    // PrintStream records IOExceptions from print in an error flag instead of throwing them. The
    // underlying stream is flushed but left open.
    PrintStream ps = new PrintStream(os);

    Enumeration pts = parts();
    int i = -1 ;
    while (pts.hasMoreElements()) {
      Part p = (Part)pts.nextElement();
      ++i ;
      // Each part starts with CRLF, then "--" and the boundary; each header line is preceded by
      // CRLF.
      ps.print("\r\n--" + boundary);
      String id = p.getId();
      if (id != null) ps.print("\r\nContent-ID: " + id);
      String type = p.getType();
      if (type != null) ps.print("\r\nContent-type: " + type);
      for (Enumeration hdrs = p.headers(); hdrs.hasMoreElements();) {
        String name = (String)hdrs.nextElement();
        String value = p.getHeader(name);
        ps.print("\r\n" + name + ": " + value);
      }
      // The first CRLF ends the last header line; the second adds the blank line before the body.
      ps.print("\r\n");
      ps.print("\r\n");
      p.writeTo(ps);
    }
    // The closing delimiter is the boundary followed by "--".
    ps.print("\r\n--" + boundary + "--\r\n");
    ps.flush();
    if (ps.checkError()) throw new IOException("Error writing multipart message to stream");
  }
}
