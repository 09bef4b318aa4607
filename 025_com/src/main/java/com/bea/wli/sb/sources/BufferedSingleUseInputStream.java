/*
 * Wraps a stream so that every byte pulled from it is also kept in an in-memory buffer. Callers
 * can therefore peek at the stream's leading bytes and still read them afterwards. The cursor
 * marks the caller's read position: reads are served from the buffer while the cursor is inside
 * it, and from the wrapped stream beyond it, with each new byte appended. The buffer is capped at
 * the size given to the constructor, which is Integer.MAX_VALUE by default.
 */
package com.bea.wli.sb.sources;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class BufferedSingleUseInputStream extends FilterInputStream
{
  private static final int DEFAULT_MAX_BUFFER_SIZE = Integer.MAX_VALUE;
  private final BytesArrayBuffer buffer;
  /**
   * Number of bytes already handed to the caller; it indexes the buffer while it is below
   * buffer.size.
   */
  private int cursor;

  public BufferedSingleUseInputStream(InputStream in)
    throws IOException
  {
    this(in, DEFAULT_MAX_BUFFER_SIZE);
  }

  public BufferedSingleUseInputStream(InputStream in, int cap) throws IOException {
    super(in);
    this.buffer = new BytesArrayBuffer(cap);
    this.cursor = 0;
  }

  public int read() throws IOException
  {
    int i;
    if (this.cursor < this.buffer.size)
      i = this.buffer.getBytes()[this.cursor] & 0xFF;
    else {
      i = this.in.read();
      if (i != -1) {
        this.buffer.append(i);
      }
    }
    this.cursor += 1;
    return i;
  }

  public int read(byte[] b) throws IOException
  {
    return read(b, 0, b.length);
  }

  public int read(byte[] b, int off, int len) throws IOException
  {
    int read = 0;

    // Serves as much as possible from bytes already buffered by an earlier peek or read. For
    // example, with size 5, cursor 3 and len 4, two bytes are copied here and the other two are
    // fetched below.
    int bufAvail = this.buffer.size - this.cursor;
    if (bufAvail > 0) {
      read = bufAvail < len ? bufAvail : len;
      System.arraycopy(this.buffer.getBytes(), this.cursor, b, off, read);
      this.cursor += read;
    }

    int left = len - read;
    // The remaining bytes come one at a time through read(), so each is appended to the buffer. At
    // end of stream the partial count is returned, or -1 when nothing was read at all.
    for (; left > 0; read++) {
      int i = read();
      if (i == -1) {
        return read > 0 ? read : -1;
      }
      b[(off + read)] = ((byte)i);
      left--;
    }

    return read;
  }

  /**
   * Copies from the very start of the stream rather than from the cursor, and never moves the
   * cursor. For example, after 3 bytes were read, peek(b, 0, 5) copies those 3, reads 2 more into
   * the buffer and returns 5; the next read() then returns buffered byte 3.
   */
  public int peek(byte[] b, int off, int len)
    throws IOException
  {
    byte[] bufferBytes = this.buffer.getBytes();
    int blen = Math.min(len, this.buffer.size);

    System.arraycopy(bufferBytes, 0, b, off, blen);

    int left = len - blen;
    // Stops pulling bytes once the buffer reaches its cap, so fewer than len bytes may come back.
    for (int i = 0; (i < left) && (this.buffer.size < this.buffer.maxSize); 
      i++) {
      int c = this.in.read();
      if (-1 == c) {
        return blen > 0 ? blen : -1;
      }

      this.buffer.append(c);
      b[(off + blen)] = ((byte)c);
      blen++;
    }

    return blen;
  }

  /**
   * Closes the wrapped stream and leaves the buffer as it is.
   */
  public void close() throws IOException
  {
    this.in.close();
  }

  /**
   * Growable byte store that holds everything taken from the wrapped stream, in order. size counts
   * the stored bytes and maxSize caps that count.
   */
  private class BytesArrayBuffer {
    private ByteBuffer buf = ByteBuffer.allocate(INITIAL_BUFFER_SIZE);
    private final int maxSize;
    private static final int INITIAL_BUFFER_SIZE = 16;
    private int size = 0;

    private BytesArrayBuffer(int maxSize)
    {
      this.maxSize = maxSize;
    }

    private byte[] getBytes() {
      return this.buf.array();
    }

    /**
     * Grows the backing buffer when it is full. Once the cap would be exceeded, the byte is not
     * stored and size is pinned at maxSize.
     */
    private BytesArrayBuffer append(byte b) {
      int c = this.buf.capacity();
      int newLen = this.size + 1;
      if (newLen > c) {
        expandCapacity(newLen);
      }
      if (newLen > this.maxSize) {
        this.size = this.maxSize;
        return this;
      }
      this.buf.put(b);
      this.size = newLen;
      return this;
    }

    private BytesArrayBuffer append(int i) {
      return append((byte)i);
    }

    /**
     * Doubles the stored size, falling back to Integer.MAX_VALUE on int overflow and to
     * minimumCapacity when doubling is too small; for example, 16 stored bytes give a 32-byte
     * buffer. The old array is copied in at the start, so the position continues after the
     * existing bytes.
     */
    private void expandCapacity(int minimumCapacity)
    {
      int newCapacity = this.size * 2;
      if (newCapacity < 0)
        newCapacity = Integer.MAX_VALUE;
      else if (minimumCapacity > newCapacity) {
        newCapacity = minimumCapacity;
      }
      ByteBuffer newBuf = ByteBuffer.allocate(newCapacity);
      newBuf.put(this.buf.array());
      this.buf = newBuf;
    }
  }
}
