/*
 * Wraps another source's bytes as character data inside a SOAP 1.1 Body element. It offers a pull
 * stream through getInputStream and a push write through writeTo, and both produce the same bytes.
 * Each path emits the prefix, then the payload passed through a splitCData filter, then the
 * suffix. Each part is encoded with the options' character encoding, or with the platform default
 * when there are no options or no encoding. A null payload gives an empty CDATA section.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.utils.io.UnsyncByteArrayInputStream;

/**
 * Source implementation that converts the source as CDATA to a wrapped SOAP body.
 */
class TextPayloadBodySource implements Source {

  private Source _payload;
  private static String _prefix;
  private static String _suffix;
  /**
   * Put before each '>' of the payload that follows "]]", so a payload holding "]]>" cannot
   * close the CDATA section early.
   */
  private static final String _split = "]]><![CDATA[";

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

  public InputStream getInputStream(final TransformOptions parseOptions) throws IOException, TransformException {
    String charset = null;
    if(parseOptions!=null) {
      charset = parseOptions.getCharacterEncoding();
    }

    // Composed the CDATA wrapped SOAP body
    UnsyncByteArrayInputStream is;
    final ComposableInputStream cis = new ComposableInputStream();

    if(charset != null) {
      is = new UnsyncByteArrayInputStream(_prefix.getBytes(charset));
    }
    else {
      is = new UnsyncByteArrayInputStream(_prefix.getBytes());
    }

    cis.addStream(is);

    if(_payload != null) {
      cis.addStream(splitCData(_payload.getInputStream(parseOptions), charset));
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
  
  public void writeTo(final OutputStream out, final TransformOptions parseOptions) throws IOException, TransformException {

    String charset  = null;
    if(parseOptions != null) {
      charset = parseOptions.getCharacterEncoding();
    }

    out.write(charset != null ? _prefix.getBytes(charset) : _prefix.getBytes());

    if(_payload != null) {
      _payload.writeTo(splitCData(out, charset), parseOptions);
    }

    out.write(charset != null ? _suffix.getBytes(charset) : _suffix.getBytes());
  }

  private static InputStream splitCData(final InputStream in, final String charset) throws IOException {
    if (in == null) {
      return null;
    }
    // The split bytes end with '>' because the filter holds back the '>' that triggered it and
    // replays it as the last split byte. For input "a]]>b" the reader yields "a]]]]><![CDATA[>b",
    // so the payload's "]]>" stays text.
    final byte[] split = charset != null ? (_split + ">").getBytes(charset) : (_split + ">").getBytes();
    return new FilterInputStream(in) {
      private int _brackets;
      // Starting at split.length means nothing is pending. A value below it indexes the next split
      // byte to replay.
      private int _pos = split.length;

      public int read() throws IOException {
        if (_pos < split.length) {
          return split[_pos++] & 0xff;
        }
        final int b = in.read();
        if (b == '>' && _brackets >= 2) {
          _brackets = 0;
          _pos = 0;
          // Recursing with _pos at 0 makes this call return the first split byte. The replayed
          // bytes skip the bracket count, so the count stays at zero after the sequence.
          return read();
        }
        _brackets = (b == ']') ? _brackets + 1 : 0;
        return b;
      }

      public int read(final byte[] buf, final int off, final int len) throws IOException {
        int n = 0;
        // After the first byte, the loop continues only while split bytes are pending or the
        // underlying stream reports available bytes, so a bulk read blocks for at most one byte.
        // At end of stream it returns the count so far, or -1 when nothing was read.
        for (int b; n < len && (n == 0 || _pos < split.length || in.available() > 0); n++) {
          if ((b = read()) < 0) {
            return n > 0 ? n : -1;
          }
          buf[off + n] = (byte) b;
        }
        return n;
      }
    };
  }

  private static OutputStream splitCData(final OutputStream out, final String charset) throws IOException {
    final byte[] split = charset != null ? _split.getBytes(charset) : _split.getBytes();
    return new FilterOutputStream(out) {
      private int _brackets;

      public void write(final int b) throws IOException {
        // The split goes out before the '>' itself, which gives the same bytes as the input
        // filter. FilterOutputStream routes array writes through this method one byte at a time,
        // so bulk writes are filtered too.
        if (b == '>' && _brackets >= 2) {
          out.write(split);
        }
        _brackets = (b == ']') ? _brackets + 1 : 0;
        out.write(b);
      }
    };
  }

}
