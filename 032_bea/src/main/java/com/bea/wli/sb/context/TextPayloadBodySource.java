package com.bea.wli.sb.context;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.utils.io.UnsyncByteArrayInputStream;

/**
 * Source implementation that converts the source as CDATA to a wrapped SOAP body.
 */
class TextPayloadBodySource implements Source {

  private Source _payload;
  /**
   * The prefix is built once and ends by opening a CDATA section, so every payload byte written
   * after it is character data until the suffix closes it.
   */
  private static String _prefix;
  private static String _suffix;

  static {
    // SOAP 1.1 namespace is used
    final StringBuilder buf = new StringBuilder(100);
    buf.append("<soap-env:Body xmlns:soap-env=\"");
    buf.append("http://schemas.xmlsoap.org/soap/envelope/");
    buf.append("\"><![CDATA[");
    _prefix = buf.toString();

    // Closing body element
    _suffix = "]]></soap-env:Body>";
  }

  /**
   * @param src   source to be CDATA-wrapped.
   */
  public TextPayloadBodySource(final Source src) {
    _payload = src;
  }

  /**
   * Joins three byte streams in a fixed order: prefix, payload, suffix. The payload stream is
   * passed through without conversion, so its encoding must match the one used for the prefix and
   * suffix.
   */
  public InputStream getInputStream(final TransformOptions parseOptions) throws IOException, TransformException {
    String charset = null;
    if(parseOptions!=null) {
      charset = parseOptions.getCharacterEncoding();
    }

    // Composed the CDATA wrapped SOAP body
    UnsyncByteArrayInputStream is;
    final ComposableInputStream cis = new ComposableInputStream();

    // Uses the charset from the parse options when one is given, otherwise the platform default.
    if(charset != null) {
      is = new UnsyncByteArrayInputStream(_prefix.getBytes(charset));
    }
    else {
      is = new UnsyncByteArrayInputStream(_prefix.getBytes());
    }

    cis.addStream(is);

    // A null payload yields an empty CDATA section inside the Body.
    if(_payload != null) {
      cis.addStream(_payload.getInputStream(parseOptions));
    }

    if(charset != null) {
      is = new UnsyncByteArrayInputStream(_suffix.getBytes(charset));
    }
    else {
      is = new UnsyncByteArrayInputStream(_suffix.getBytes());
    }

    cis.addStream(is);    

    return cis;
  }
  
  /**
   * Must write the same bytes in the same order as getInputStream; keep the two methods in step.
   */
  public void writeTo(final OutputStream out, final TransformOptions parseOptions) throws IOException, TransformException {

    String charset  = null;
    if(parseOptions != null) {
      charset = parseOptions.getCharacterEncoding();
    }

    out.write(charset != null ? _prefix.getBytes(charset) : _prefix.getBytes());

    if(_payload != null) {
      _payload.writeTo(out, parseOptions);
    }

    out.write(charset != null ? _suffix.getBytes(charset) : _suffix.getBytes());
  }

}
