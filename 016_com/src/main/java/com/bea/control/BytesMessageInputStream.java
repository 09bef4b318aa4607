/*
 * Reads the body of a JMS BytesMessage through the InputStream interface, consuming the message's
 * own read cursor. Single-byte reads map to readUnsignedByte, with MessageEOFException turned into
 * -1. Array reads map to readBytes. Other JMS failures become IOExceptions that carry the original
 * message and cause.
 */
package com.bea.control;

import java.io.IOException;
import java.io.InputStream;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MessageEOFException;

/**
 * An adapter to allow reading a JMS BytesMessage as an InputStream.
 */
public class BytesMessageInputStream
    extends InputStream
{

    private BytesMessage _bm;


    public BytesMessageInputStream(BytesMessage bm) {
        this._bm = bm;
    }

    

    private IOException wrapperIOException(Exception e) {
        IOException ioe = new IOException(e.getMessage());
        ioe.initCause(e);
        
        return ioe;
    }
    
    public int read()
        throws IOException
    {
        try {
            // Yields 0 to 255, as the InputStream contract requires for a byte.
            return _bm.readUnsignedByte();
        }
        catch (MessageEOFException eof) {
            return -1;
        }
        catch (JMSException jmse) {
            throw wrapperIOException(jmse);
        }
    }

    public int read(byte[] b)
        throws IOException
    {
        try {
            // readBytes returns -1 once the body is exhausted, which matches end-of-stream here.
            return _bm.readBytes(b);
        }
        catch (JMSException jmse) {
            throw wrapperIOException(jmse);
        }
    }
    
    public int read(byte[] b, int off, int len)
        throws IOException
    {
        try {
            byte[] readBuf;
            // For example, off 4 and len 10 read into a fresh 10-byte buffer, then copy all 10
            // bytes into b[4] through b[13]; off 0 reads straight into the caller's array.
            if (off == 0) {
                readBuf = b;
            } else {
                readBuf = new byte[len];
            }
            int bytesRead = _bm.readBytes(readBuf, len);
            if (off != 0) {
                System.arraycopy(readBuf, 0, b, off, len);
            }
            return bytesRead;
        }
        catch (JMSException jmse) {
            throw wrapperIOException(jmse);
        }
    }
    
    public void close()
        throws IOException
    {
        _bm = null;
    }
    
    /**
     * Reading consumes the message cursor, so mark and reset are not offered.
     */
    public boolean markSupported() {
        return false;
    }

}
