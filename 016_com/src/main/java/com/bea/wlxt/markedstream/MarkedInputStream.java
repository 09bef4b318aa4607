/*
 * Serves the bytes of a whole input stream from an in-memory copy and lets readers back up through
 * a stack of saved positions. The constructor drains the source stream to its end, after which
 * every read only moves an index into the array. mark pushes that index, reset pops it and returns
 * there, and unmark pops it without moving.
 */
package com.bea.wlxt.markedstream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A binary input stream that the MFL readers can back out of: mark() remembers the current
 * position (marks nest), reset() goes back to the last mark and drops it, unmark() drops it
 * without moving. The whole input is read when the stream is made. getPosition() is the offset
 * of the next byte, getPrevPosition() the offset where the last read began.
 */
public class MarkedInputStream extends InputStream
{
    private final byte[] data;
    private int pos;
    private int prevPos;
    private int[] marks = new int[16];
    private int markCount;

    public MarkedInputStream(InputStream in) throws IOException
    {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        // Reads 4 KB chunks until the source returns -1, so the constructor blocks until the
        // source ends.
        for (int n; (n = in.read(chunk)) != -1; )
            buf.write(chunk, 0, n);
        data = buf.toByteArray();
    }

    public int read()
    {
        prevPos = pos;
        return pos < data.length ? data[pos++] & 0xff : -1;
    }

    public int read(byte[] b, int off, int len)
    {
        prevPos = pos;
        // At the end of the data, a zero-length request returns 0, as InputStream requires; any
        // other request returns -1.
        if (pos >= data.length)
            return len == 0 ? 0 : -1;
        int n = Math.min(len, data.length - pos);
        System.arraycopy(data, pos, b, off, n);
        pos += n;
        return n;
    }

    public int available()
    {
        return data.length - pos;
    }

    public boolean markSupported()
    {
        return true;
    }

    /** Remembers the current position. */
    public void mark()
    {
        // The mark stack doubles when it is full, so nesting depth has no fixed limit.
        if (markCount == marks.length) {
            int[] bigger = new int[marks.length * 2];
            System.arraycopy(marks, 0, bigger, 0, markCount);
            marks = bigger;
        }
        marks[markCount++] = pos;
    }

    public void mark(int readlimit)
    {
        mark();
    }

    /** Goes back to the last mark, which is dropped. */
    public void reset() throws IOException
    {
        if (markCount == 0)
            throw new IOException("Stream not marked");
        pos = marks[--markCount];
        // After a reset the previous position equals the current one, because no read has begun
        // there yet.
        prevPos = pos;
    }

    /** Drops the last mark, staying where the stream is. */
    public void unmark()
    {
        if (markCount > 0)
            markCount--;
    }

    public int getPosition()
    {
        return pos;
    }

    public int getPrevPosition()
    {
        return prevPos;
    }
}
