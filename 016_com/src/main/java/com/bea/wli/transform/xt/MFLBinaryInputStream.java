/*
 * Serves bytes from an array that holds one encoded instance at a time, refilling it through
 * readNext() only after every byte has been copied out. The writer's -1 return is the only
 * end-of-stream signal, so a refill that yields no bytes just leads to another refill on the next
 * pass.
 */
package com.bea.wli.transform.xt;

import com.bea.wlxt.mfl.MFLRoot;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * Wraps a StAX (XMLInputStream) stream in an InputStream interface.  The work is done by
 * MFLBinaryInputStreamWriter, whose writeNext(MFLRoot mfl, XMLInputStream xin, OutputStream os)
 * is called whenever more bytes are needed by read().  Each writeNext() call produces the binary
 * data for one instance of the repeating node.
 */
public class MFLBinaryInputStream
    extends InputStream
{
	private MFLRoot _mfl;
    private XMLInputStream _xin;
    private MFLBinaryInputStreamWriter _writer;
    private byte [] _bytes;
    private int _readIndex = 0;
    

    public MFLBinaryInputStream (MFLRoot mfl, XMLInputStream xin) {
        if(xin == null) throw new NullPointerException("ERROR: InputStream parameter is null");
        if (mfl == null) throw new NullPointerException("ERROR: MLFRoot is null");
        _writer = new MFLBinaryInputStreamWriter();
        _mfl =mfl;
        _xin = xin;
    }

    /**
     * A single-byte read goes through the bulk path. The mask returns the byte as 0 to 255, so
     * byte -1 comes back as 255 rather than as the end marker.
     */
    public int read() throws IOException
    {
        byte[] b = new byte[1];
        int len = read(b, 0, 1);
        if(len == 0 || len==-1) {
            return(-1);
        }
        return b[0] & 0xff;
    }
    public int read(byte[] b) throws IOException
    {
        return read(b, 0, b.length);
    }

    public int read(byte[] b, int off, int len) throws IOException
    {
        // The first read loads the first instance; if the writer is already at its end, the read
        // returns -1 at once.
        if(_bytes == null) {
            int bytesRead = readNext();
            if (bytesRead==-1) {
                return -1;
            }
        }
        int totalRead = 0;
        int copyLen = 0;
        int available = 0;

        // Each pass copies the smaller of what is left in the array and what the caller still
        // wants, refilling between passes. Example: with len 10 and 4 bytes left, it copies 4,
        // refills, and then takes up to 6 from the new array. A pass right after a refill copies
        // nothing, and the next pass uses the new array's length. -1 is returned only if nothing
        // was copied before the writer ran out; otherwise the partial count is returned.
        while(totalRead != len) {
            available = ((_bytes.length - _readIndex));
            if(available == 0){
                if (readNext() == -1) {
                    if (totalRead == 0) {
                         totalRead = -1;
                    }
                    break;
                }
            }
            if((totalRead + available) > len) {
                copyLen = len - totalRead;
            }
            else{
                copyLen = available;
            }
            System.arraycopy(_bytes, _readIndex, b, off+totalRead, copyLen);
            _readIndex += copyLen;
            totalRead += copyLen;
        }
        return totalRead;
    }

    private int readNext() throws IOException
    {
        // Refilling while bytes remain would drop them, so it is refused.
        if(_bytes != null && _bytes.length != _readIndex) {
            throw new IOException("Internal Error: readNext cannot be called without consuming the internal buffer");
        }
        int ret = -1;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ret = _writer.writeNext(_mfl, _xin, out);
            _bytes = out.toByteArray();
            _readIndex = 0;
        }
        catch(Exception e) {
            IOException ie = new IOException();
            ie.initCause(e);
            throw ie;
        }
        return ret;
    }
}
