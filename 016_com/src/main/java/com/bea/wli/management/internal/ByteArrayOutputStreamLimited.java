/*
 * A ByteArrayOutputStream that will not grow past a fixed byte count. The buffer is allocated at
 * that size, and every write is checked first, throwing IndexOutOfBoundsException before any byte
 * is stored.
 */
package com.bea.wli.management.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ByteArrayOutputStreamLimited
    extends ByteArrayOutputStream
{

    private int hardLimit;

    public ByteArrayOutputStreamLimited(int hardLimit)
    {
        super(hardLimit);
        this.hardLimit = hardLimit;
    }

    public synchronized void write(int b)
    {
        checkSize(1);
        super.write(b);
    }

    public synchronized void write(byte b[], int off, int len)
    {
        checkSize(len);
        super.write(b, off, len);
    }

    public void write(byte b[])
        throws IOException
    {
        checkSize(b == null ? 0 : b.length);
        super.write(b);
    }

    private void checkSize(int sizeOfNewData)
        throws IndexOutOfBoundsException
    {
        // Example: with a limit of 10 and 8 bytes held, a 3-byte write gives 11 > 10 and is
        // rejected, leaving the content unchanged.
        if(count + sizeOfNewData > hardLimit)
            throw new IndexOutOfBoundsException();
        else
            return;
    }
}
