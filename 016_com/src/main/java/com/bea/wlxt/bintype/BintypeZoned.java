/*
 * Converts between zoned-decimal bytes and decimal text, in the variant the data type name
 * selects. The constructor derives three flags from that name, and read and write both branch on
 * them to place the sign. The field's decimal places set the implied scale in both directions.
 * Read fails on the first bad zone, digit or sign byte; write builds the whole byte array before
 * any tag or length goes out, so a rejected value writes nothing.
 */
package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.MFLField;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Zoned decimal: one EBCDIC digit a byte (zone 0xF, the digit in the low half byte). The sign
 * is in the zone of the last byte ("ZonedDecimal": 0xC positive, 0xD negative, 0xF unsigned
 * read as positive), of the first byte ("ZonedDecimalLeadingSign"), or a separate EBCDIC '+'
 * (0x4E) or '-' (0x60) byte before ("ZonedDecimalLeadingSepSign") or after
 * ("ZonedDecimalTrailingSepSign") the digits; "UZonedDecimal" is unsigned (all zones 0xF).
 * The field's length is the number of bytes, its decimal places are implied.
 */
public class BintypeZoned extends Bintype
{
    private static final int PLUS = 0x4e;
    private static final int MINUS = 0x60;

    private final String dataType;
    private final boolean unsigned;
    private final boolean leading;
    private final boolean separate;

    public BintypeZoned(String dataType)
    {
        this.dataType = dataType;
        this.unsigned = "UZonedDecimal".equals(dataType);
        // The flags come from substrings of the name: any name containing "Leading" puts the sign
        // first, any containing "SepSign" gives a separate sign byte, and only the exact name
        // "UZonedDecimal" is unsigned.
        this.leading = dataType.indexOf("Leading") >= 0;
        this.separate = dataType.indexOf("SepSign") >= 0;
    }

    public String read(InputStream byteStream, MFLField mflField) throws BintypeException
    {
        int length = readTagAndLength(byteStream, mflField);
        // A separate sign takes a byte of its own, so such a field needs the sign byte plus at
        // least one digit.
        int min = separate ? 2 : 1;
        if (length < min)
            throw new BintypeException(mflField, this + " field " + mflField + " has no length");
        byte[] data = readBytes(byteStream, mflField, length);

        int first = 0;
        int last = length - 1;
        boolean negative = false;
        if (separate)
        {
            // Any sign byte other than the two constants is an error; it is not read as positive.
            int sign = data[leading ? 0 : last] & 0xff;
            if (sign == MINUS)
                negative = true;
            else if (sign != PLUS)
                throw new BintypeException(mflField, "Invalid sign byte in " + this + " field " + mflField);
            if (leading)
                first = 1;
            else
                last--;
        }
        StringBuffer digits = new StringBuffer(length);
        for (int i = first; i <= last; i++)
        {
            int zone = (data[i] >> 4) & 0x0f;
            int digit = data[i] & 0x0f;
            // Only an embedded sign makes a byte a sign byte: the first byte for a leading sign,
            // the last one otherwise.
            boolean signByte = !separate && !unsigned && i == (leading ? first : last);
            if (digit > 9)
                throw new BintypeException(mflField, "Invalid zoned digit in " + this + " field " + mflField);
            // On the sign byte, zones 0xB and 0xD mean negative and any other zone from 0xA up
            // means positive; every other byte must have zone 0xF. Example: bytes F1 F2 D3 give
            // digits "123", negative, and with two decimal places the result "-1.23".
            if (signByte && (zone == 0x0d || zone == 0x0b))
                negative = true;
            else if (signByte ? zone < 0x0a : zone != 0x0f)
                throw new BintypeException(mflField, "Invalid zone in " + this + " field " + mflField);
            digits.append((char) ('0' + digit));
        }
        BigInteger unscaled = new BigInteger(digits.toString());
        if (negative)
            unscaled = unscaled.negate();
        int scale = mflField.hasDecimalPlaces() ? mflField.getDecimalPlaces() : 0;
        return new BigDecimal(unscaled, scale).toPlainString();
    }

    public void write(BintypeOutputStream byteStream, MFLField mflField, String value)
        throws BintypeException
    {
        if (null == value || value.trim().length() == 0)
            value = "0";
        int scale = mflField.hasDecimalPlaces() ? mflField.getDecimalPlaces() : 0;
        BigInteger unscaled;
        try
        {
            // Shifting by the scale turns the value into whole units of the last decimal place. A
            // value with more decimals than the field allows, such as 1.234 with two places, makes
            // setScale throw, and that is reported as an invalid value.
            unscaled = new BigDecimal(value.trim()).movePointRight(scale)
                .setScale(0, BigDecimal.ROUND_UNNECESSARY).unscaledValue();
        }
        catch (RuntimeException e)
        {
            throw new BintypeException(mflField, "Invalid value [" + value + "] for " + this + " field " + mflField);
        }
        boolean negative = unscaled.signum() < 0;
        if (negative && unsigned)
            throw new BintypeException(mflField, "Invalid negative value [" + value + "] for " + this + " field " + mflField);
        String digits = unscaled.abs().toString();
        int sign = separate ? 1 : 0;
        // Without a field length, the field is as long as the digits plus any sign byte; with one,
        // the digits are left-padded with zeros to fill it.
        int length = mflField.hasLength() ? mflField.getLength() : digits.length() + sign;
        if (digits.length() > length - sign)
            throw new BintypeException(mflField, "Value [" + value + "] too large for " + this + " field " + mflField);
        while (digits.length() < length - sign)
            digits = "0" + digits;

        byte[] data = new byte[length];
        int at = (separate && leading) ? 1 : 0;
        for (int i = 0; i < digits.length(); i++)
            data[at + i] = (byte) (0xf0 | (digits.charAt(i) - '0'));
        if (separate)
            data[leading ? 0 : length - 1] = (byte) (negative ? MINUS : PLUS);
        else if (!unsigned)
        {
            int i = leading ? 0 : length - 1;
            // Each digit got zone 0xF above; the sign byte's zone is now replaced by 0xC or 0xD.
            // Example: -1.5 with two places and length 5 gives digits 00150 and bytes F0 F0 F1 F5
            // D0.
            data[i] = (byte) ((negative ? 0xd0 : 0xc0) | (data[i] & 0x0f));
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

    public boolean isFixedSize()       { return false; }

    public String toString()
    {
        return dataType;
    }
}
