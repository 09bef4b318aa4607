/*
 * Wraps the stream in UnicodeInputStream, which consumes any byte order mark during construction,
 * then decodes the rest with the encoding it reports; read and close forward to that
 * InputStreamReader.
 */
package com.bea.wli.sb.util.unicode;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Decodes a byte stream, skipping its Unicode byte order mark. The mark's encoding wins over the
 * default encoding passed in; with neither, the platform default charset is used.
 */
public class UnicodeReader extends Reader
{
  private final Reader _reader;

  public UnicodeReader(InputStream in, String defaultEnc) throws IOException
  {
    UnicodeInputStream uin = new UnicodeInputStream(in, defaultEnc);
    String encoding = uin.getEncoding();
    // The encoding is null only when no mark was found and defaultEnc is null.
    _reader = encoding == null ? new InputStreamReader(uin) : new InputStreamReader(uin, encoding);
  }

  public int read(char[] cbuf, int off, int len) throws IOException
  {
    return _reader.read(cbuf, off, len);
  }

  public void close() throws IOException
  {
    _reader.close();
  }
}
