package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.MFLField;

import java.io.InputStream;

/**
 * IBM System/360 hexadecimal floating point, "IBMFloat" (4 bytes) and "IBMDouble" (8 bytes):
 * a sign bit, a 7 bit exponent of 16 biased by 64, and a 24 or 56 bit fraction below 1.
 */
public class BintypeIBMFloat extends Bintype
{
    private final boolean isDouble;

    public BintypeIBMFloat(boolean isDouble)
    {
        this.isDouble = isDouble;
    }

    private int size()         { return isDouble ? 8 : 4; }
    private int fractionBits() { return isDouble ? 56 : 24; }

    public String read(InputStream byteStream, MFLField mflField) throws BintypeException
    {
        readTag(byteStream, mflField);
        byte[] data = readBytes(byteStream, mflField, size());
        long bits = 0;
        for (int i = 0; i < data.length; i++)
            bits = (bits << 8) | (data[i] & 0xff);
        long fraction = bits & ((1L << fractionBits()) - 1);
        int exponent = (int) ((bits >>> fractionBits()) & 0x7f) - 64;
        double v = Math.scalb((double) fraction, 4 * exponent - fractionBits());
        if ((bits >>> (fractionBits() + 7)) != 0)
            v = -v;
        return isDouble ? Double.toString(v) : Float.toString((float) v);
    }

    public void write(BintypeOutputStream byteStream, MFLField mflField, String value)
        throws BintypeException
    {
        if (null == value || value.trim().length() == 0)
            value = "0";
        double v;
        try
        {
            v = Double.parseDouble(value.trim());
        }
        catch (NumberFormatException e)
        {
            throw new BintypeException(mflField, "Invalid value [" + value + "] for " + this + " field " + mflField);
        }
        if (Double.isNaN(v) || Double.isInfinite(v))
            throw new BintypeException(mflField, "Value out of range for " + this + " field " + mflField + " value: " + value);
        long bits = 0;
        if (v != 0)
        {
            long sign = v < 0 ? 1 : 0;
            double m = Math.abs(v);
            int exponent = 0;
            while (m >= 1)
            {
                m /= 16;
                exponent++;
            }
            while (m < 1.0 / 16)
            {
                m *= 16;
                exponent--;
            }
            long fraction = Math.round(Math.scalb(m, fractionBits()));
            if (fraction >= (1L << fractionBits()))
            {
                fraction >>>= 4;
                exponent++;
            }
            if (exponent + 64 < 0 || exponent + 64 > 127)
                throw new BintypeException(mflField, "Value out of range for " + this + " field " + mflField + " value: " + value);
            bits = (sign << (fractionBits() + 7)) | ((long) (exponent + 64) << fractionBits()) | fraction;
        }
        byte[] data = new byte[size()];
        for (int i = data.length - 1; i >= 0; i--, bits >>>= 8)
            data[i] = (byte) bits;
        writeTag(byteStream, mflField);
        try
        {
            byteStream.write(data, 0, data.length);
        }
        catch (java.io.IOException e)
        {
            throw new BintypeException(mflField, e);
        }
    }

    public boolean canBeLenFieldType() { return false; }

    public String toString()
    {
        return isDouble ? "IBMDouble" : "IBMFloat";
    }
}
