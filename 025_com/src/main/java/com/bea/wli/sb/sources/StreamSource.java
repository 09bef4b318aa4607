package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An InputStream source that can only be used once.
 */
public class StreamSource implements SingleUseSource, ContentTypeAwareSource
{
  private InputStream _inputStream;
  private boolean _buffered;

  /**
   * Construct a StreamSource from an InputStream.
   * @param inputStream the InputStream.
   */
  public StreamSource(InputStream inputStream)
  {
    _inputStream = inputStream;
    _buffered = false;
  }

  private String _contentType;

  /**
   * Construct a StreamSource from an InputStream whose content has the given media type.
   */
  public StreamSource(InputStream inputStream, String contentType)
  {
    this(inputStream);
    _contentType = contentType;
  }

  public String getContentType()
  {
    return _contentType;
  }

  /**
   * Returns the InputStream. Successive calls will always return null.
   * @param options transform options. This is ignored.
   * @return the InputStream, or null if subsequent call.
   */
  public InputStream getInputStream(TransformOptions options)
  {
    // The stream is returned and the field cleared in one step, so a second call gets null and
    // isConsumed() becomes true.
    try {
      return _inputStream;
    }
    finally {
      _inputStream = null;
    }
  }

  /**
   * Writes the contents of the InputStream to the specified OutputStream.
   * Successive calls will be a no-op.
   * @param out the OutputStream to write to
   * @param options transform options. This is ignored.
   */
  public void writeTo(OutputStream out, TransformOptions options) throws IOException
  {
    if (out != null && _inputStream != null) {
      try {
        byte[] buf = new byte[8192];
        // Copies in 8192-byte chunks until read() returns -1.
        for (int length; (length = _inputStream.read(buf)) >= 0; ) {
          out.write(buf, 0, length);
        }
        _inputStream.close();
      }
      finally {
        // The finally block closes and clears the stream even when reading or writing fails, so a
        // failed write still consumes the source.
        try {
          _inputStream.close();
        }
        catch (Exception ignore) {}
        _inputStream = null;
      }
    }
  }

  /**
   * Method to determine whether the source can still be used. After getInputStream or writeTo
   * has been called, then the source cannot be reused. Note that after getInputStream() has been
   * called, it is possible for isConsumed() to return false even if the InputStream has been
   * completely read.
   * @return true if InputStream has already been returned or written to an OutputStream; false otherwise.
   */
  public boolean isConsumed()
  {
    return _inputStream == null;
  }

  /**
   * Read bytes from the stream without consuming them.
   * @param b the array to peek bytes into
   * @param off the offset in b to begin placing the peeked bytes
   * @param len the number of bytes to attempt to peek.
   * @return the number of bytes peeked, or -1 if no more bytes are available.
   * @throws IOException
   */
  public int peek(byte[] b, int off, int len) throws IOException
  {
    // Returns -1 once the stream has been handed out or written.
    if (isConsumed()) {
      return -1;
    }
    else {
      if (!_buffered) {
        // The stream is wrapped only on the first peek, and _buffered prevents wrapping it twice.
        // Later reads and writes go through the wrapper.
        _inputStream = new BufferedSingleUseInputStream(_inputStream);
        _buffered = true;
      }
      return ((BufferedSingleUseInputStream) _inputStream).peek(b, off, len);
    }
  }
}
