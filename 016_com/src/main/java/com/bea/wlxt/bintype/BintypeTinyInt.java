/*
 * Reads and writes a one-byte integer field as decimal text, with an optional tag before the byte.
 * The signed flag set at construction decides both how a byte is read back and which range write
 * accepts.
 */
package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.MFLField;

import java.io.InputStream;

/**
 * A one-byte integer: "TinyInt" signed (-128 to 127), "UTinyInt" unsigned (0 to 255).
 */
public class BintypeTinyInt extends Bintype
{
    private final boolean signed;

    public BintypeTinyInt(boolean signed)
    {
        this.signed = signed;
    }

    public String read(InputStream byteStream, MFLField mflField) throws BintypeException
    {
        readTag(byteStream, mflField);
        byte b = readBytes(byteStream, mflField, 1)[0];
        // Signed keeps Java's sign extension, so byte 0xFF reads as "-1"; unsigned masks it, so
        // the same byte reads as "255".
        return Integer.toString(signed ? b : (b & 0xff));
    }

    public void write(BintypeOutputStream byteStream, MFLField mflField, String value)
        throws BintypeException
    {
        if (null == value || value.trim().length() == 0)
            value = "0";
        int n;
        try
        {
            n = Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            throw new BintypeException(mflField, "Invalid value [" + value + "] for " + this + " field " + mflField);
        }
        // The range is checked before writeTag, so a rejected value writes nothing to the stream.
        if (signed ? (n < -128 || n > 127) : (n < 0 || n > 255))
            throw new BintypeException(mflField, "Value out of range for " + this + " field " + mflField + " value: " + value);
        writeTag(byteStream, mflField);
        try
        {
            // Masking keeps the low eight bits, so -1 goes out as 0xFF.
            byteStream.write(n & 0xff);
        }
        catch (java.io.IOException e)
        {
            throw new BintypeException(mflField, e);
        }
    }

    public String toString()
    {
        return signed ? "TinyInt" : "UTinyInt";
    }
}
