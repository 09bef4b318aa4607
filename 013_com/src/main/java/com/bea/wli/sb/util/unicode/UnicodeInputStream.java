/*
 * Peeks at up to four leading bytes in the constructor and matches them against the UTF-8, UTF-32
 * and UTF-16 byte order marks. It then pushes back every byte after the mark, so all later reads
 * start at the content. The encoding found, or the caller's default, is fixed at construction;
 * reads, available and close forward to the pushback stream.
 */
package com.bea.wli.sb.util.unicode;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Reads a byte stream without its Unicode byte order mark. The mark, if present, gives the
 * encoding reported by getEncoding; otherwise the default encoding passed in is reported.
 */
public class UnicodeInputStream extends InputStream
{
  private final PushbackInputStream _in;
  private final String _encoding;

  public UnicodeInputStream(InputStream in, String defaultEnc) throws IOException
  {
    // Capacity 4 equals the peek buffer, so unreading up to four bytes always fits.
    _in = new PushbackInputStream(in, 4);
    byte[] b = new byte[4];
    int n = 0;
    // Keeps reading until four bytes are held or the stream ends, so a short first read is not
    // taken for a missing mark.
    for (int r; n < b.length && (r = _in.read(b, n, b.length - n)) > 0; n += r)
      ;
    // UTF-32LE is tested before UTF-16LE because its mark FF FE 00 00 begins with FF FE; in the
    // other order it would be reported as UTF-16LE.
    int bom;
    if (n >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF) {
      _encoding = "UTF-8";
      bom = 3;
    } else if (n >= 4 && b[0] == 0 && b[1] == 0 && (b[2] & 0xFF) == 0xFE && (b[3] & 0xFF) == 0xFF) {
      _encoding = "UTF-32BE";
      bom = 4;
    } else if (n >= 4 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE && b[2] == 0 && b[3] == 0) {
      _encoding = "UTF-32LE";
      bom = 4;
    } else if (n >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF) {
      _encoding = "UTF-16BE";
      bom = 2;
    } else if (n >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE) {
      _encoding = "UTF-16LE";
      bom = 2;
    } else {
      _encoding = defaultEnc;
      bom = 0;
    }
    // Example: bytes EF BB BF 3C give n = 4 and bom = 3, so only 3C goes back; with no mark, all n
    // bytes go back.
    if (n > bom)
      _in.unread(b, bom, n - bom);
  }

  /** The encoding named by the byte order mark, or the default encoding when there is none. */
  public String getEncoding()
  {
    return _encoding;
  }

  public int read() throws IOException
  {
    return _in.read();
  }

  public int read(byte[] b, int off, int len) throws IOException
  {
    return _in.read(b, off, len);
  }

  public int available() throws IOException
  {
    return _in.available();
  }

  public void close() throws IOException
  {
    _in.close();
  }
}
