/*
 * Base class of the MFL binary types. Subclasses implement read and write and use the protected
 * helpers for the rest. The helpers handle a field's tag and length prefix in the order the field
 * declares, read exact byte counts, and convert between bytes and strings of one char per byte.
 * readTagAndLength and writeTagAndLength use the same order test, so data written by one reads
 * back with the other.
 */
package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.MFLField;
import com.bea.wlxt.mfl.MFLTagField;

import java.io.InputStream;

/**
 * A binary data type of MFL: reads a field's value from a byte stream as a string and writes a
 * string value to a byte stream in the type's binary form. Each MFL data type name (MFLDataType)
 * has one; a user defined type is a subclass named in the WLXT configuration, which needs a
 * no-argument constructor.
 *
 * The flags say what a field of the type may carry; the defaults are those of a fixed-size
 * binary number (the endian and float types).
 */
public abstract class Bintype
{
    /**
     * Reads one field value from the byte stream.
     *
     * @param byteStream The stream of bytes from which to read.
     * @param mflField The field that describes the data being read.
     */
    public abstract String read(InputStream byteStream, MFLField mflField)
        throws BintypeException;

    /**
     * Writes one field value to the byte stream.
     *
     * @param byteStream The stream of bytes to which to write.
     * @param mflField The field that describes the data being written.
     * @param value The string representation of the value.
     */
    public abstract void write(BintypeOutputStream byteStream, MFLField mflField, String value)
        throws BintypeException;

    /**
     * Overriding a flag changes only what the type reports; none of the helpers in this class read
     * the flags.
     */
    public boolean canBeFieldType()    { return true; }
    public boolean canBeLenFieldType() { return true; }
    public boolean canBeTagFieldType() { return true; }
    public boolean canBeDelimited()    { return false; }
    public boolean isFixedSize()       { return true; }
    public boolean isDateType()        { return false; }
    public boolean isCutoffRequired()  { return false; }
    public boolean isCodepageOK()      { return false; }
    public boolean isValueOK()         { return false; }

    /** The name shown for the type: its class name without the package. */
    public String getDisplayName()
    {
        // A class a.b.Endian2 shows as Endian2; a class in no package keeps its whole name, since
        // lastIndexOf then gives -1.
        String name = getClass().getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * Reads the field's tag, when it has one, and checks that the bytes read are the tag's value.
     */
    protected void readTag(InputStream byteStream, MFLField mflField) throws BintypeException
    {
        // A null field, or one without a tag, consumes no bytes.
        if (null == mflField || !mflField.hasTagField())
            return;
        MFLTagField tag = mflField.getTagField();
        String read = tag.readTag(byteStream);
        // An exact equals match on the expected value is required; the exception names both the
        // bytes read and the expected value.
        if (!tag.getValue().equals(read))
        {
            throw new BintypeException(mflField,
                "Tag [" + read + "] does not match [" + tag.getValue() + "] of field " + mflField);
        }
    }

    /** Writes the field's tag, when it has one. */
    protected void writeTag(BintypeOutputStream byteStream, MFLField mflField)
        throws BintypeException
    {
        if (null != mflField && mflField.hasTagField())
            mflField.getTagField().writeTag(byteStream);
    }

    /**
     * Reads the field's tag and length field, in the field's order, and gives the length of the
     * data that follows: the field's length, else the value of its length field, else -1.
     */
    protected int readTagAndLength(InputStream byteStream, MFLField mflField)
        throws BintypeException
    {
        // Stays -1 when there is no length field and no fixed length, so callers must be ready for
        // -1.
        int length = -1;
        // A length field that precedes the tag is read first; in every other case the tag is read
        // first and then any length field.
        if (mflField.hasLenField() && !mflField.isTagBeforeLength())
        {
            length = mflField.getLenField().read(byteStream);
            readTag(byteStream, mflField);
        }
        else
        {
            readTag(byteStream, mflField);
            if (mflField.hasLenField())
                length = mflField.getLenField().read(byteStream);
        }
        // A length read from the stream wins; the fixed length applies only when no length field
        // gave a non-negative value.
        if (length < 0 && mflField.hasLength())
            length = mflField.getLength();
        return length;
    }

    /** Writes the field's tag and length field (of the given data length), in the field's order. */
    protected void writeTagAndLength(BintypeOutputStream byteStream, MFLField mflField, int length)
        throws BintypeException
    {
        // Uses the same order test as readTagAndLength, so the bytes come out in the order they
        // are later read back.
        if (mflField.hasLenField() && !mflField.isTagBeforeLength())
        {
            mflField.getLenField().write(byteStream, length);
            writeTag(byteStream, mflField);
        }
        else
        {
            writeTag(byteStream, mflField);
            if (mflField.hasLenField())
                mflField.getLenField().write(byteStream, length);
        }
    }

    /** Reads exactly length bytes, or fails at the end of the stream. */
    protected static byte[] readBytes(InputStream byteStream, MFLField mflField, int length)
        throws BintypeException
    {
        // A length of 0 returns an empty array without reading; a negative length throws
        // NegativeArraySizeException here.
        byte[] data = new byte[length];
        int n = 0;
        try
        {
            // Loops because read may return fewer bytes than asked: 4 bytes arriving as 3 and then
            // 1 take n to 3 and then 4.
            while (n < length)
            {
                int r = byteStream.read(data, n, length - n);
                if (r < 0)
                    break;
                n += r;
            }
        }
        catch (java.io.IOException e)
        {
            throw new BintypeException(mflField, e);
        }
        // A short stream is an error rather than a partial result, for example 2 of 4 bytes
        // present.
        if (n < length)
        {
            throw new BintypeException(mflField,
                "End of data reached reading field " + mflField.getName());
        }
        return data;
    }

    /** Reverses the order of the bytes, in place. */
    protected static void reverseBytes(byte[] data)
    {
        // Swaps from both ends toward the middle, which switches the byte order; with an odd
        // length the middle byte stays put.
        for (int i = 0, j = data.length - 1; i < j; i++, j--)
        {
            byte b = data[i];
            data[i] = data[j];
            data[j] = b;
        }
    }

    /** One character for each byte, of the byte's value (0-255). */
    protected static String makeString(byte[] data)
    {
        char[] chars = new char[data.length];
        for (int i = 0; i < data.length; i++)
            chars[i] = (char) (data[i] & 0xff);
        return new String(chars);
    }

    /** One byte for each character, of the character's value (the inverse of makeString). */
    public static byte[] getBinaryBytes(String s)
    {
        byte[] data = new byte[s.length()];
        for (int i = 0; i < data.length; i++)
            data[i] = (byte) s.charAt(i);
        return data;
    }
}
