package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A single use Source container for an InputStream object.
 * <p>
 * This can be used to wrap an arbitrary InputStream for use in Source
 * related operations. However, since the source only represents a single
 * instance of  InputStream object, only the first attempt to use this source
 * will result in a non-null return and any subsequent attempts will return
 * either null or by writing nothing to the specified output stream for writeTo
 * calls.
 */
public final class StreamSource implements SingleUseSource {

  /**
   * Cleared on first use; null means consumed.
   */
  private InputStream _inputStream;

  public StreamSource(InputStream inputStream) {
    _inputStream = inputStream;
  }

  public InputStream getInputStream(TransformOptions options) {
    try {
      // The finally clause clears the field after the return value is taken, so only the first
      // call gets the stream and the caller then owns it.
      return _inputStream;
    }
    finally {
      _inputStream = null;
    }
  }

  /**
   * Copies in 8192-byte chunks; out is left open, and the input is closed and cleared even when
   * read or write throws.
   */
  public void writeTo(OutputStream out, TransformOptions options) throws IOException {
    if (out != null && _inputStream != null) {
      try {
        byte[] buf = new byte[8192];
        for (;;) {
          int length = _inputStream.read(buf);
          if (length < 0) {
            _inputStream.close();
            break;
          }
          out.write(buf, 0, length);
        }
      }
      finally {
        try {
          // A failure on close is ignored so it does not hide an exception from the copy.
          _inputStream.close();
        }
        catch (Exception e) {
        }
        _inputStream = null;
      }
    }
  }
  
  public boolean isConsumed()
  {
    return _inputStream == null;
  }
}
