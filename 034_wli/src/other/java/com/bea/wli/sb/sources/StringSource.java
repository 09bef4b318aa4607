/*
 * Holds an immutable string and converts it to bytes, or builds one from bytes, using the
 * CHARACTER_ENCODING option, or utf-8 when the options or that option are absent. A null string
 * yields a null stream and writes nothing.
 */
package com.bea.wli.sb.sources;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

public class StringSource implements Source {

  private final String _string;

  public StringSource(String str) {
    _string = str;
  }

  public String getString() {
    return _string;
  }

  public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {
    if (_string != null) {
      String charset;
      if (options == null) {
        charset = "utf-8";
      }
      else {
        charset = options.getCharacterEncoding();
        if (charset == null)
          charset = "utf-8";
      }
      // An unsupported charset name throws UnsupportedEncodingException, an IOException; "é"
      // becomes two bytes in utf-8 but one in iso-8859-1.
      return new ByteArrayInputStream(_string.getBytes(charset));
    }
    return null;
  }
  
  public void writeTo(final OutputStream os, TransformOptions options) throws IOException, TransformException {
    if (_string != null) {
      // Wrapper that keeps the writer from flushing or closing the caller's stream
      OutputStream wrapperStream = new OutputStream() {
        public void write(int b) throws IOException {
          os.write(b);
        }

        public void write(byte[] b) throws IOException {
          os.write(b);
        }
    
        public void write(byte[] b, int off, int len) throws IOException {
          os.write(b, off, len);
        }
    
        // Ignoring flush and close lets writer.close() below push out the encoder's buffered bytes
        // without flushing or closing os.
        public void flush() {
          // NOP
        }
    
        public void close() {
          // NOP
        }
      };
      
      String charset;
      if (options == null) {
        charset = "utf-8";
      }
      else {
        charset = options.getCharacterEncoding();
        if (charset == null)
          charset = "utf-8";
      }

      Writer writer = new OutputStreamWriter(wrapperStream, charset);
      writer.write(_string);
      // Closing is required because OutputStreamWriter buffers encoded bytes; without it part or
      // all of the string would never reach os.
      writer.close();
    }
  }
  
  public static StringSource getInstance(InputStream in, TransformOptions options)
    throws IOException
  {
    String charset;
    if (options == null) {
      charset = "utf-8";
    }
    else {
      charset = options.getCharacterEncoding();
      if (charset == null)
        charset = "utf-8";
    }
    StringBuilder buf = new StringBuilder(1024);
    Reader reader = new InputStreamReader(in, charset);
    char[] chars = new char[1024];
    // Reads until end of stream; in is left open for the caller.
    for (int n = reader.read(chars); n >= 0; n = reader.read(chars)) {
      buf.append(chars, 0, n);
    }
    return new StringSource(buf.toString());
  }
}
