package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.MFLField;
import com.bea.wlxt.mfl.MFLRoot;

import java.io.InputStream;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.apache.xmlbeans.impl.common.EncodingMap;

/**
 * A date or time of fixed length in character form, in the date format given at construction
 * (a java.text.SimpleDateFormat pattern, e.g. "MM/dd/yy"). The characters are in the field's
 * base type: EBCDIC (code page cp037 unless the field names one) or String/Numeric (the field's
 * codepage, else the document's encoding). A two-digit year is placed by the field's cutoff:
 * years below the cutoff are in the 2000s, the others in the 1900s.
 */
public class BintypeDate extends Bintype
{
    private static final String EBCDIC_CODEPAGE = "cp037";

    protected String m_dateName;
    protected String m_dateFormat;
    protected int m_dateLength;

    /**
     * @param dateName name of the date type, used in messages
     * @param dateFormat format of the date in the byte stream
     * @param dateLength length of a date of this format, in characters
     */
    public BintypeDate(String dateName, String dateFormat, int dateLength)
    {
        m_dateName = dateName;
        m_dateFormat = dateFormat;
        m_dateLength = dateLength;
    }

    public String read(InputStream byteStream, MFLField mflField) throws BintypeException
    {
        try
        {
            readTag(byteStream, mflField);
            String s = readDateField(byteStream, mflField, m_dateLength);
            return readDate(s, cutoff(getInputDateFormat(), mflField));
        }
        catch (BintypeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new BintypeException(mflField, "Error parsing " + m_dateName, e);
        }
    }

    public void write(BintypeOutputStream byteStream, MFLField mflField, String value)
        throws BintypeException
    {
        try
        {
            SimpleDateFormat fmt = cutoff(getOutputDateFormat(), mflField);
            String date = readDate(value.trim(), fmt);
            writeTag(byteStream, mflField);
            byteStream.write(date.getBytes(javaCodepage(mflField)));
        }
        catch (BintypeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new BintypeException(mflField,
                "Error writing " + m_dateName + " value [" + value + "]", e);
        }
    }

    /**
     * Reads length characters of the field's base type from the stream.
     */
    protected String readDateField(InputStream byteStream, MFLField mflField, int length)
        throws BintypeException
    {
        if (length <= 0)
            return "";
        try
        {
            byte[] data = new byte[length];
            int n = 0;
            while (n < length)
            {
                int r = byteStream.read(data, n, length - n);
                if (r < 0)
                    break;
                n += r;
            }
            if (n < length)
            {
                throw new BintypeException(mflField,
                    "End of data reached reading " + m_dateName + " field " + mflField.getName());
            }
            return new String(data, javaCodepage(mflField));
        }
        catch (BintypeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new BintypeException(mflField, e);
        }
    }

    /**
     * Parses the whole string in the given format and gives it back as that format writes the
     * date; in upper case when the string was.
     *
     * @exception ParseException when the string is not a date of that format
     */
    protected String readDate(String s, SimpleDateFormat format) throws ParseException
    {
        format.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        Date date = format.parse(s, pos);
        if (null == date || pos.getIndex() != s.length())
        {
            int at = (null == date) ? pos.getErrorIndex() : pos.getIndex();
            throw new ParseException("[" + s + "] is not a date of format " + format.toPattern(), at);
        }
        String out = format.format(date);
        return s.equals(s.toUpperCase(Locale.US)) ? out.toUpperCase(Locale.US) : out;
    }

    public SimpleDateFormat getInputDateFormat()
    {
        return new SimpleDateFormat(m_dateFormat, Locale.US);
    }

    public SimpleDateFormat getOutputDateFormat()
    {
        return new SimpleDateFormat(m_dateFormat, Locale.US);
    }

    /** The current date and time in this type's format. */
    public String getLocalizedDate()
    {
        return getOutputDateFormat().format(new Date()).toUpperCase(Locale.US);
    }

    private SimpleDateFormat cutoff(SimpleDateFormat format, MFLField mflField)
    {
        if (isCutoffRequired() && null != mflField && mflField.hasCutoff())
        {
            Calendar start = new GregorianCalendar(1900 + mflField.getCutoff(), Calendar.JANUARY, 1);
            format.set2DigitYearStart(start.getTime());
        }
        return format;
    }

    private static String javaCodepage(MFLField mflField)
    {
        String codepage = null;
        if (null != mflField && mflField.hasCodepage())
            codepage = mflField.getCodepage();
        else if (null != mflField && mflField.hasBaseType() && "EBCDIC".equals(mflField.getBaseType()))
            return EBCDIC_CODEPAGE;
        else if (null != mflField)
        {
            MFLRoot root = mflField.getRootNode();
            if (null != root && root.hasEncoding())
                codepage = root.getEncoding();
        }
        if (null == codepage)
            return "ISO-8859-1";
        String java = EncodingMap.getIANA2JavaMapping(codepage);
        return (null == java) ? codepage : java;
    }

    public boolean canBeLenFieldType() { return false; }
    public boolean canBeTagFieldType() { return false; }
    public boolean isDateType()        { return true; }

    /** Dates with a two-digit year need a cutoff. */
    public boolean isCutoffRequired()
    {
        return m_dateFormat.indexOf("yy") >= 0 && m_dateFormat.indexOf("yyyy") < 0;
    }

    public String getDisplayName()
    {
        return m_dateName;
    }

    public String toString()
    {
        return m_dateName;
    }
}
