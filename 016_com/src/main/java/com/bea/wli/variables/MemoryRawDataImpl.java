package com.bea.wli.variables;

import com.bea.data.RawData;
import com.bea.data.RawDataRuntimeException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * A specialized implementation of RawData that stores contents in
 * a memory byte array.
 */
public class MemoryRawDataImpl implements RawData, Serializable
{
    static final long serialVersionUID = -100768214444609589L;
    //
    //
    // constructors and RawData factory methods
    //

    /**
     * Constructs an implementation of RawData that stores contents in memory
     */
    public MemoryRawDataImpl()
    {
        _bytes = new byte[0];
    }


    /**
     * Constructs an implementation of RawData loading input into memory
     * @param is the input stream to load
     * @throws java.io.IOException Thrown if there is an error reading the input 
     */
    public MemoryRawDataImpl(InputStream is) throws IOException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
        byte[] buf = new byte[4096];
        // Reads until read returns -1 and leaves the stream open for the caller to close.
        for (int read = is.read(buf) ; read > 0 ; read = is.read(buf))
        {
            baos.write(buf, 0, read);
        }
        _bytes = baos.toByteArray();
    }


    /**
     * Constructs an implementation of RawData from the contents of a byte array
     * @param bytes
     */
    public MemoryRawDataImpl(byte[] bytes)
    {
        // The array is kept by reference, not copied, so later changes by the caller show through.
        _bytes = bytes;
    }


    //
    //
    // RawData interface methods
    //

    public String stringValue() throws RawDataRuntimeException
    {
        // Decodes with the platform default charset.
        return new String(_bytes);
    }

    public String stringValue(String enc) throws UnsupportedEncodingException, RawDataRuntimeException
    {
        return new String(_bytes, enc);
    }

    public byte[] byteValue() throws RawDataRuntimeException
    {
        // Returns the internal array itself, so writes to it change this object.
        return _bytes;
    }

    public InputStream newInputStream() throws IOException
    {
        // Each call gets an independent stream positioned at the start of the same array.
        return new ByteArrayInputStream(_bytes);
    }


    //
    //
    // implementation
    //


    byte[] _bytes;


    /**
     * @see Object#toString()
     */
    public String toString()
    {
        return stringValue();
    }


}
