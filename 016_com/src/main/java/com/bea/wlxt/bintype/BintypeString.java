package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.MFLDelim;
import com.bea.wlxt.mfl.MFLDelimSet;
import com.bea.wlxt.mfl.MFLField;
import com.bea.wlxt.mfl.MFLRoot;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.impl.common.EncodingMap;

/**
 * The variable-size types: characters ("String", "Numeric" (decimal digits), "EBCDIC",
 * "CString" (ended by a zero byte), "Filler") and bytes ("Binary", "BinaryHex", whose value is
 * written in XML as two hexadecimal digits a byte).
 *
 * A field's data ends after its length (in bytes), else after the length its length field
 * gives, else at its delimiter (or a shared delimiter of a message around it), else for a
 * CString at its zero byte, else at the end of the data. Characters are in the field's codepage
 * (cp037 for EBCDIC), else the document's encoding. On writing, a value shorter than the
 * field's length is padded (with the field's pad character, else blanks; zeros in front for
 * Numeric, zero bytes for the byte types and CString); a longer one is refused. On reading,
 * the characters named by trimLeading and trimTrailing are taken off.
 */
public class BintypeString extends Bintype
{
    private final String dataType;
    private final boolean binary;
    private final boolean cstring;
    private final boolean numeric;

    public BintypeString(String dataType)
    {
        this.dataType = dataType;
        this.binary = "Binary".equals(dataType) || "BinaryHex".equals(dataType);
        this.cstring = "CString".equals(dataType);
        this.numeric = "Numeric".equals(dataType);
    }

    public String read(InputStream byteStream, MFLField mflField) throws BintypeException
    {
        int length = readTagAndLength(byteStream, mflField);
        byte[] data;
        if (length >= 0)
        {
            data = readBytes(byteStream, mflField, length);
            if (cstring)
            {
                int end = 0;
                while (end < data.length && data[end] != 0)
                    end++;
                data = copy(data, end);
            }
        }
        else
        {
            data = readDelimited(byteStream, mflField);
        }

        String value;
        if (binary)
        {
            value = toHex(data);
        }
        else
        {
            try
            {
                value = new String(data, javaCodepage(mflField));
            }
            catch (IOException e)
            {
                throw new BintypeException(mflField, e);
            }
            value = trim(value, mflField);
            if (numeric && !isDigits(value.trim()))
            {
                throw new BintypeException(mflField,
                    "Invalid numeric value [" + value + "] for field " + mflField.getName());
            }
        }
        return value;
    }

    /** Reads to the field's delimiter, a zero byte (CString) or the end of the data. */
    private byte[] readDelimited(InputStream byteStream, MFLField mflField) throws BintypeException
    {
        MFLDelimSet delims = null;
        try
        {
            delims = mflField.calcDelimSet();
        }
        catch (Exception e)
        {
            throw new BintypeException(mflField, "Unable to find delimiters of field " + mflField.getName(), e);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try
        {
            int c;
            while ((c = byteStream.read()) >= 0)
            {
                if (cstring && c == 0 && (null == delims || delims.isEmpty()))
                    return bytes.toByteArray();
                bytes.write(c);
                if (null != delims && !delims.isEmpty() && delims.matched(new byte[] { (byte) c }))
                {
                    MFLDelim delim = delims.getMatchingDelim();
                    byte[] all = bytes.toByteArray();
                    return copy(all, all.length - delim.getDelimLength());
                }
            }
        }
        catch (IOException e)
        {
            throw new BintypeException(mflField, e);
        }
        if (bytes.size() == 0)
        {
            throw new BintypeException(mflField,
                "End of data reached reading field " + mflField.getName());
        }
        return bytes.toByteArray();
    }

    public void write(BintypeOutputStream byteStream, MFLField mflField, String value)
        throws BintypeException
    {
        if (null == value)
            value = "";
        byte[] data;
        try
        {
            if (binary)
                data = fromHex(value, mflField);
            else
            {
                if (numeric && value.length() > 0 && !isDigits(value))
                {
                    throw new BintypeException(mflField,
                        "Invalid numeric value [" + value + "] for field " + mflField.getName());
                }
                data = value.getBytes(javaCodepage(mflField));
            }

            if (mflField.hasLength())
                data = pad(data, mflField);
            else if (cstring && !mflField.hasLenField() && !mflField.hasDelim())
                data = copy(data, data.length + 1);

            writeTagAndLength(byteStream, mflField, data.length);
            byteStream.write(data, 0, data.length);

            if (mflField.hasDelim() && null != mflField.getDelim())
            {
                byte[] delim;
                if (mflField.isDelimEscaped())
                    delim = getBinaryBytes(MFLField.unescapeLiteral(mflField.getDelim()));
                else if (mflField.hasSeparator() && !mflField.getDelims().isEmpty())
                    delim = (byte[]) mflField.getDelims().get(0);
                else
                    delim = mflField.getDelim().getBytes(javaCodepage(mflField));
                byteStream.writeDelim(delim);
            }
        }
        catch (BintypeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new BintypeException(mflField,
                "Error writing " + dataType + " field " + mflField.getName(), e);
        }
    }

    /** Pads the data to the field's length; data longer than the length is refused. */
    private byte[] pad(byte[] data, MFLField mflField) throws Exception
    {
        int length = mflField.getLength();
        if (data.length > length)
        {
            throw new BintypeException(mflField, "Value of " + data.length
                + " bytes too long for field " + mflField.getName() + " of length " + length);
        }
        if (data.length == length)
            return data;
        byte[] fill;
        boolean left;
        if (binary || cstring)
        {
            fill = new byte[] { 0 };
            left = false;
        }
        else
        {
            String padChar = mflField.hasPad() && mflField.getPad().length() > 0
                ? mflField.getPad() : (numeric ? "0" : " ");
            fill = padChar.getBytes(javaCodepage(mflField));
            left = (null != mflField.getPadType())
                ? mflField.getPadType().toLowerCase().startsWith("l") : numeric;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(length);
        if (!left)
            out.write(data);
        for (int n = length - data.length; n > 0; n -= fill.length)
            out.write(fill, 0, Math.min(n, fill.length));
        if (left)
            out.write(data);
        return out.toByteArray();
    }

    private static String trim(String value, MFLField mflField)
    {
        if (mflField.hasTrimLeading())
        {
            int i = 0;
            while (i < value.length() && mflField.getTrimLeading().indexOf(value.charAt(i)) >= 0)
                i++;
            value = value.substring(i);
        }
        if (mflField.hasTrimTrailing())
        {
            int i = value.length();
            while (i > 0 && mflField.getTrimTrailing().indexOf(value.charAt(i - 1)) >= 0)
                i--;
            value = value.substring(0, i);
        }
        return value;
    }

    private static boolean isDigits(String s)
    {
        for (int i = 0; i < s.length(); i++)
        {
            if (!Character.isDigit(s.charAt(i)))
                return false;
        }
        return true;
    }

    private static byte[] copy(byte[] data, int length)
    {
        byte[] c = new byte[length];
        System.arraycopy(data, 0, c, 0, Math.min(length, data.length));
        return c;
    }

    private static String toHex(byte[] data)
    {
        StringBuffer s = new StringBuffer(2 * data.length);
        for (int i = 0; i < data.length; i++)
        {
            s.append(Character.toUpperCase(Character.forDigit((data[i] >> 4) & 0x0f, 16)));
            s.append(Character.toUpperCase(Character.forDigit(data[i] & 0x0f, 16)));
        }
        return s.toString();
    }

    private static byte[] fromHex(String s, MFLField mflField) throws BintypeException
    {
        s = s.trim();
        if (s.length() % 2 != 0)
            throw new BintypeException(mflField, "Odd number of hex digits for field " + mflField.getName());
        byte[] data = new byte[s.length() / 2];
        for (int i = 0; i < data.length; i++)
        {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0)
                throw new BintypeException(mflField, "Invalid hex value [" + s + "] for field " + mflField.getName());
            data[i] = (byte) ((hi << 4) | lo);
        }
        return data;
    }

    /** The Java name of the field's codepage, else of the document's encoding. */
    static String javaCodepage(MFLField mflField)
    {
        String codepage = null;
        if (mflField.hasEncoding())
            codepage = mflField.getCodepage();
        else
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

    public boolean canBeLenFieldType() { return !binary && !cstring && !"Filler".equals(dataType); }
    public boolean canBeDelimited()    { return true; }
    public boolean isFixedSize()       { return false; }
    public boolean isCodepageOK()      { return !binary; }

    public String getDisplayName()
    {
        return dataType;
    }

    public String toString()
    {
        return dataType;
    }
}
