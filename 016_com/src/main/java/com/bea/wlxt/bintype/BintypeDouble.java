package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.MFLField;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;

/**
 * An 8 byte IEEE double, in big endian byte order or, when isLittleEndian, reversed (the double
 * counterpart of BintypeFloat).
 */
public class BintypeDouble extends Bintype
{
    private static final int DATA_SIZE = 8;
    private final boolean isLittleEndian;

    public BintypeDouble(boolean isLittleEndian)
    {
        this.isLittleEndian = isLittleEndian;
    }

    public String read(InputStream byteStream, MFLField mflField) throws BintypeException
    {
        readTag(byteStream, mflField);
        byte[] data = readBytes(byteStream, mflField, DATA_SIZE);
        if (isLittleEndian)
            reverseBytes(data);
        try
        {
            return "" + new DataInputStream(new ByteArrayInputStream(data)).readDouble();
        }
        catch (java.io.IOException e)
        {
            throw new BintypeException(mflField, e);
        }
    }

    public void write(BintypeOutputStream byteStream, MFLField mflField, String value)
        throws BintypeException
    {
        if (null == value || value.equals(""))
            value = "0";
        try
        {
            double d = Double.parseDouble(value);
            writeTag(byteStream, mflField);
            ByteArrayOutputStream bas = new ByteArrayOutputStream();
            new DataOutputStream(bas).writeDouble(d);
            byte[] data = bas.toByteArray();
            if (isLittleEndian)
                reverseBytes(data);
            byteStream.write(data, 0, data.length);
        }
        catch (BintypeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new BintypeException(mflField, "Error writing " + mflField.getName() + " Double", e);
        }
    }

    public boolean canBeLenFieldType() { return false; }
}
