package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.MFLField;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Packed decimal: two decimal digits a byte, the last half byte the sign. "Packed" is signed
 * (sign 0xC positive, 0xD negative; 0xA, 0xE, 0xF read as positive and 0xB as negative),
 * "UPacked" unsigned (sign 0xF). The field's length is the number of bytes, so a field holds
 * 2 * length - 1 digits; the field's decimal places are implied (not stored).
 */
public class BintypePacked extends Bintype
{
    private final String dataType;
    private final boolean signed;

    public BintypePacked(String dataType)
    {
        this.dataType = dataType;
        this.signed = !"UPacked".equals(dataType);
    }

    public String read(InputStream byteStream, MFLField mflField) throws BintypeException
    {
        int length = readTagAndLength(byteStream, mflField);
        if (length <= 0)
            throw new BintypeException(mflField, this + " field " + mflField + " has no length");
        byte[] data = readBytes(byteStream, mflField, length);

        StringBuffer digits = new StringBuffer(2 * length);
        for (int i = 0; i < length; i++)
        {
            int hi = (data[i] >> 4) & 0x0f;
            int lo = data[i] & 0x0f;
            if (hi > 9 || (i < length - 1 && lo > 9))
            {
                throw new BintypeException(mflField,
                    "Invalid packed digit in " + this + " field " + mflField);
            }
            digits.append((char) ('0' + hi));
            if (i < length - 1)
                digits.append((char) ('0' + lo));
        }
        int sign = data[length - 1] & 0x0f;
        boolean negative;
        if (sign == 0x0d || sign == 0x0b)
            negative = true;
        else if (sign >= 0x0a)
            negative = false;
        else
            throw new BintypeException(mflField, "Invalid packed sign in " + this + " field " + mflField);
        if (negative && !signed)
            throw new BintypeException(mflField, "Negative sign in " + this + " field " + mflField);

        BigInteger unscaled = new BigInteger(digits.toString());
        if (negative)
            unscaled = unscaled.negate();
        return new BigDecimal(unscaled, scale(mflField)).toPlainString();
    }

    public void write(BintypeOutputStream byteStream, MFLField mflField, String value)
        throws BintypeException
    {
        if (null == value || value.trim().length() == 0)
            value = "0";
        BigInteger unscaled;
        try
        {
            unscaled = new BigDecimal(value.trim()).movePointRight(scale(mflField))
                .setScale(0, BigDecimal.ROUND_UNNECESSARY).unscaledValue();
        }
        catch (RuntimeException e)
        {
            throw new BintypeException(mflField,
                "Invalid value [" + value + "] for " + this + " field " + mflField);
        }
        if (unscaled.signum() < 0 && !signed)
        {
            throw new BintypeException(mflField,
                "Invalid negative value [" + value + "] for " + this + " field " + mflField);
        }
        String digits = unscaled.abs().toString();
        int length = mflField.hasLength() ? mflField.getLength() : digits.length() / 2 + 1;
        if (digits.length() > 2 * length - 1)
        {
            throw new BintypeException(mflField,
                "Value [" + value + "] too large for " + this + " field " + mflField);
        }
        while (digits.length() < 2 * length - 1)
            digits = "0" + digits;

        byte[] data = new byte[length];
        for (int i = 0; i < length; i++)
        {
            int hi = digits.charAt(2 * i) - '0';
            int lo;
            if (i < length - 1)
                lo = digits.charAt(2 * i + 1) - '0';
            else
                lo = !signed ? 0x0f : (unscaled.signum() < 0 ? 0x0d : 0x0c);
            data[i] = (byte) ((hi << 4) | lo);
        }
        writeTagAndLength(byteStream, mflField, length);
        try
        {
            byteStream.write(data, 0, data.length);
        }
        catch (java.io.IOException e)
        {
            throw new BintypeException(mflField, e);
        }
    }

    private static int scale(MFLField mflField)
    {
        return mflField.hasDecimalPlaces() ? mflField.getDecimalPlaces() : 0;
    }

    public boolean isFixedSize()       { return false; }

    public String toString()
    {
        return dataType;
    }
}
