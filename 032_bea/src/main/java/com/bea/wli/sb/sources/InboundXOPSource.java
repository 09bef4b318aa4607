/*
 * Bundles an inbound MTOM/XOP message as its content type, message headers, main message Source
 * and a collection of MIME sources for the XOP parts. Streaming goes only to the main message; the
 * headers and XOP parts are reached only through their getters.
 */
package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Glom for passing an inbound MTOM/XOP message around.
 */
public class InboundXOPSource implements Source {

  private Headers _messageHeaders;
  private Source _message;
  private String _contentType;
  private MimeSourceCollection _xopData;

  /**
   * No argument is checked; a null message makes getInputStream and writeTo throw
   * NullPointerException.
   */
  public InboundXOPSource(String contentType,
                          Headers messageHeaders,
                          Source message,
                          MimeSourceCollection xopData) {
    _messageHeaders = messageHeaders;
    _message = message;
    _xopData = xopData;
    _contentType = contentType;
  }

  public String getContentType() {
    return this._contentType;
  }

  public Headers getMessageHeaders() {
    return _messageHeaders;
  }

  public Source getMessage() {
    return _message;
  }

  public MimeSourceCollection getXopData() {
    return _xopData;
  }

  /**
   * Returns only the main message bytes; the XOP data is not included.
   */
  public InputStream getInputStream(TransformOptions options)
    throws IOException, TransformException {
    return _message.getInputStream(options);
  }

  public void writeTo(OutputStream os, TransformOptions options)
    throws IOException, TransformException {
    _message.writeTo(os, options);
  }
}
