/*
 * Presents a slice of a byte array, given by a start offset and a length, as a Source that streams
 * or writes exactly those bytes.
 */
package com.bea.wli.sb.sources;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class ByteArraySource
  implements Source, Serializable
{
  private final byte[] _bytes;
  private final int _pos;
  private final int _count;

  public ByteArraySource(byte[] bytes)
  {
    this(bytes, 0, bytes.length);
  }

  public ByteArraySource(byte[] bytes, int pos, int count) {
    this._bytes = bytes;
    this._pos = pos;
    this._count = count;
  }

  /**
   * Returns the backing array itself, not a copy, when the slice covers it entirely, so changes
   * made through the result show up here. Otherwise it copies the slice: pos 2 and count 3 over 10
   * bytes yield a new 3-byte array holding elements 2 to 4.
   */
  public byte[] getBytes() {
    if ((this._pos == 0) && (this._count == this._bytes.length)) {
      return this._bytes;
    }
    byte[] newbuf = new byte[this._count];
    System.arraycopy(this._bytes, this._pos, newbuf, 0, this._count);
    return newbuf;
  }

  public InputStream getInputStream(TransformOptions options) throws IOException, TransformException
  {
    // The stream reads the slice in place without copying it.
    if (this._bytes != null) {
      return new ByteArrayInputStream(this._bytes, this._pos, this._count);
    }

    return null;
  }

  public void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException
  {
    if (this._bytes != null)
      out.write(this._bytes, this._pos, this._count);
  }
}
