package com.bea.document;

import java.io.StringWriter;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.TimeZone;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

import weblogic.apache.xalan.serialize.Encodings;

/**
 * Static helpers for converting between Calendar values and XML schema date, time and dateTime
 * strings, for escaping and unescaping XML text, and for writing DOM trees and simple elements to
 * a Writer. The parsers throw IllegalArgumentException on malformed input rather than returning
 * null.
 */
public class XMLUtils {

    private static final boolean DEBUG = false;

    /**
     * Platform line separator, so the line breaks in the written XML follow the system running the
     * code.
     */
    private static final String LINE_SEPERATOR = System.getProperty("line.separator");

    private static final TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone("GMT");

    /**
     * BigInteger divisors for splitting a millisecond zone offset; 3600000 ms is one hour.
     */
    private static final BigInteger MILLIS_IN_HOUR = new BigInteger("3600000");

    /**
     * 60000 ms is one minute.
     */
    private static final BigInteger MILLIS_IN_MINUTE = new BigInteger("60000");

    /**
     * Constructs a new Java <code>Calendar</code> instance, initialized to
     * represent the date specified by the legal XML schema date string.
     *
     * <p>The date string must use the following format:
     * <blockquote><code>CCYY-MM-DD</code></blockquote>
     *
     * Where:
     * <ul>
     * <li><code>CC</code> is the century</li>
     * <li><code>YY</code> is the year within century</li>
     * <li><code>MM</code> is the month in year</li>
     * <li><code>DD</code> is the day in month</li>
     * </ul>
     *
     * <p>Followed by an optional time zone string:
     *
     * <blockquote><code>[Z | (+ | -) hh : mm ]</code></blockquote>
     *
     * Where:
     *   <ul>
     *   <li><code>Z</code> indicates GMT</li>
     *   <li><code>hh</code> is the hour in a 24-hour clock</li>
     *   <li><code>mm</code> is the minute in the hour</li>
     *   </ul>
     *
     * @param strXMLDate XML date string adhering to the format specification.
     *
     * @return An instance of <code>java.util.Calendar</code> initialized to
     *         represent the date specified by the <code>strXMLDate</code> parameter.
     *
     * @throws IllegalArgumentException If the string does not adhere to the
     *         format specification.
     */
    public static final Calendar getCalendarFromXMLDate(String strXMLDate)
        throws IllegalArgumentException
    {
        if ( strXMLDate == null ) {
            throw new IllegalArgumentException("invalid XML date (null); "
                                               + "expected 'CCYY-MM-DD'");
        }
        // Whitespace is trimmed first, so every index and length below refers to the trimmed
        // string.
        strXMLDate = strXMLDate.trim();
        if ( strXMLDate.length() == 0 ) {
            throw new IllegalArgumentException("invalid XML date (\"\"); "
                                               + "expected 'CCYY-MM-DD'");
        }
        int iLen = strXMLDate.length();
        // aiDate holds the year, the zero-based month, the day, the index of the last day digit,
        // and the era (0 for a leading '-', 1 otherwise).
        int[] aiDate = parseBasicDateInfo(strXMLDate, iLen);
        Calendar cal = new GregorianCalendar(aiDate[0], aiDate[1], aiDate[2]);
        // The era is set separately because the parsed year is never negative. For example,
        // "-0044-03-15" becomes 15 March of year 44 in era 0.
        cal.set(Calendar.ERA, aiDate[4]);
        // Anything after the last day digit is taken as a zone: 'Z' means GMT, otherwise it must
        // start with '+' or '-'. A time part such as "T10:00:00" is therefore rejected by
        // getTimeZone. With no suffix the calendar keeps the default zone.
        if ( aiDate[3] < iLen - 1 ) {
            if ( strXMLDate.charAt(aiDate[3] + 1) != 'Z' ) {
                cal.setTimeZone(getTimeZone(strXMLDate.substring(aiDate[3] + 1)));
            }
            else {
                cal.setTimeZone(GMT_TIME_ZONE);
            }
        }
        return cal;
    }


    /**
     * Returns a legal XML date string from the value of a Java
     * <code>Calendar</code> instance.
     *
     * @param cal Instance of <code>java.util.Calendar</code> from which
     *            the XML date string will be built.
     *
     * @return Legal XML date string from the value of a Java Calendar.
     */
    public static final String getXMLDateFromCalendar(Calendar cal) {
        if ( cal == null ) {
            throw new IllegalArgumentException("cannot convert null Java "
                                               + "Calendar to XML date");
        }
        StringBuffer sb = new StringBuffer();
        // Era 0 is written as a leading '-', matching the parser. For example, year 44 in era 0
        // becomes "-0044-..." while the YEAR field itself stays positive.
        if ( cal.get(Calendar.ERA) == 0 ) {
            sb.append('-');
        }
        appendYear(sb, cal);
        sb.append('-');
        appendMonth(sb, cal);
        sb.append('-');
        appendDay(sb, cal);
        // The zone is always written, either as 'Z' for GMT or as a signed hh:mm offset.
        appendTimeZoneOffset(sb, cal);

        return sb.toString();
    }


    /**
     * Constructs a Java <code>Calendar</code> instance, initialized to
     * represent the date and time specified by the legal XML schema
     * date/time string.
     *
     * <p>The date/time string must adhere to the following format:
     *
     * <blockquote><code>CCYY-MM-DDThh:mm:ss.sss &nbsp; [Z | (+ | -)hh:mm]</code></blockquote>
     *
     * Where:
     * <ul>
     * <li><code>CC</code> is the century</li>
     * <li><code>YY</code> is the year within century</li>
     * <li><code>MM</code> is the month in year</li>
     * <li><code>DD</code> is the day in month</li>
     * </ul>
     *
     * <p>Followed by the literal character <code>T</code> as a timestamp separator.<br>
     * Followed by the time in the form <code>hh:mm:ss.sss</code> where:
     * <ul>
     * <li><code>hh</code> is the hour in a 24-hour clock</li>
     * <li><code>mm</code> is the minute in the hour</li>
     * <li><code>ss</code> is the seconds in the minute</li>
     * <li><code>sss</code> is the millisecond in the second</li>
     * </ul>
     *
     * Followed by an optional time zone qualifier as follows:
     * <ul>
     * <li><code>Z</code> indicates GMT</li>
     * <li><code>hh</code> is the hour in a 24-hour clock</li>
     * <li><code>mm</code> is the minute in the hour</li>
     * </ul>
     *
     * @param strXMLDateTime XML date/time string adhering to the format specification.
     *
     * @return An instance of <code>java.util.Calendar</code> initialized to
     *         represent the date and time specified by the <code>strXMLDateTime</code>
     *         parameter.
     *
     * @throws IllegalArgumentException If the string does not adhere to the
     *         format specification.
     */
    public static final Calendar getCalendarFromXMLDateTime(String strXMLDateTime)
        throws IllegalArgumentException
    {
        if ( strXMLDateTime == null ) {
            throw new IllegalArgumentException("invalid XML dateTime (null); "
                                               + "expected 'CCYY-MM-DDThh:mm:ss.sss'");
        }
        strXMLDateTime = strXMLDateTime.trim();
        if ( strXMLDateTime.length() == 0 ) {
            throw new IllegalArgumentException("invalid XML dateTime (\"\"); "
                                               + "expected 'CCYY-MM-DDThh:mm:ss.sss'");
        }
        int iLen = strXMLDateTime.length();
        int[] aiDate = parseBasicDateInfo(strXMLDateTime, iLen);
        // The 'T' must immediately follow the two day digits. A date with nothing after it gets
        // the "missing timestamp" error, and any other character there gets the "missing 'T'"
        // error.
        if ( aiDate[3] < iLen - 1 ) {
            if ( strXMLDateTime.charAt(aiDate[3] + 1) == 'T' ) {
                // Passing the index of 'T' makes parsing start at the hour. aiTime holds hours,
                // minutes, seconds, milliseconds and the index of the last time character.
                int[] aiTime = parseBasicTimeInfo(strXMLDateTime, iLen, aiDate[3] + 1);
                Calendar cal = new GregorianCalendar(aiDate[0], aiDate[1], aiDate[2],
                    aiTime[0], aiTime[1], aiTime[2]);
                cal.set(Calendar.ERA, aiDate[4]);
                // Milliseconds are not a constructor argument, so they are set afterwards; they
                // are 0 when the string has no fraction.
                cal.set(Calendar.MILLISECOND, aiTime[3]);
                // Same zone rule as for dates: text after the last time character must be 'Z' or a
                // signed offset, and none leaves the default zone.
                if ( aiTime[4] < iLen - 1 ) {
                    if ( strXMLDateTime.charAt(aiTime[4] + 1) != 'Z' ) {
                        cal.setTimeZone(getTimeZone(strXMLDateTime.substring(aiTime[4] + 1)));
                    }
                    else {
                        cal.setTimeZone(GMT_TIME_ZONE);
                    }
                }
                return cal;
            }
            throw new IllegalArgumentException("invalid XML dateTime, missing "
                                               + "timestamp indicator 'T'; expected "
                                               + "'CCYY-MM-DDThh:mm:ss.sss'");
        }
        throw new IllegalArgumentException("invalid XML dateTime, missing "
                                           + "timestamp; expected "
                                           + "'CCYY-MM-DDThh:mm:ss.sss'");
    }


    /**
     * Gets the legal XML date/time string from the value of a Java
     * <code>Calendar</code> instance.
     *
     * @param cal Instance of <code>java.util.Calendar</code> to convert
     *            to XML date/time representation.
     *
     * @return Legal XML date/time string from the value of a Java Calendar.
     */
    public static final String getXMLDateTimeFromCalendar(Calendar cal) {
        if ( cal == null ) {
            throw new IllegalArgumentException("cannot convert null Java "
                                               + "Calendar to XML dateTime");
        }
        StringBuffer sb = new StringBuffer();
        if ( cal.get(Calendar.ERA) == 0 ) {
            sb.append('-');
        }
        appendYear(sb, cal);
        sb.append('-');
        appendMonth(sb, cal);
        sb.append('-');
        appendDay(sb, cal);
        sb.append('T');
        appendHours(sb, cal);
        sb.append(':');
        appendMinutes(sb, cal);
        sb.append(':');
        appendSeconds(sb, cal);
        // Milliseconds are omitted when zero, so 10:00:00.000 is written as "10:00:00".
        appendMillis(sb, cal);
        appendTimeZoneOffset(sb, cal);

        return sb.toString();
    }


    /**
     * Constructs a Java <code>Calendar</code> instance, initialized to
     * represent the time specified by the legal XML schema time string.
     *
     * <p>The time string must use the following format:
     *
     * <blockquote><code>hh:mm:ss.sss [Z | (+ | -) hh : mm ]</code></blockquote>
     *
     * Where:
     * <ul>
     * <li><code>hh</code> is the hour in a 24-hour clock</li>
     * <li><code>mm</code> is the minute in the hour</li>
     * <li><code>ss</code> is the seconds in the minute</li>
     * <li><code>sss</code> is the millisecond in the second</li>
     * </ul>
     * Followed by an optional time zone qualifier as follows:
     * <ul>
     * <li><code>Z</code> indicates GMT</li>
     * <li><code>hh</code> is the hour in a 24-hour clock</li>
     * <li><code>mm</code> is the minute in the hour</li>
     * </ul>
     *
     * @param strXMLTime XML time string adhering to the format specification.
     *        The date components of the Calendar instance will be set to the
     *        current date.
     *
     * @return An instance of <code>java.util.Calendar</code> initialized to
     *         represent the time specified by the <code>strXMLTime</code> parameter.
     *
     * @throws IllegalArgumentException If the string does not adhere to the
     *         format specification.
     */
    public static final Calendar getCalendarFromXMLTime(String strXMLTime)
        throws IllegalArgumentException
    {
        if ( strXMLTime == null ) {
            throw new IllegalArgumentException("invalid XML time (null); "
                                               + "expected 'hh:mm:ss.sss'");
        }
        strXMLTime = strXMLTime.trim();
        if ( strXMLTime.length() == 0 ) {
            throw new IllegalArgumentException("invalid XML time (\"\"); "
                                               + "expected 'hh:mm:ss.sss'");
        }
        int iLen = strXMLTime.length();
        // A 'T' position of -1 makes the time part start at index 0.
        int[] aiTime = parseBasicTimeInfo(strXMLTime, iLen, -1);
        // The no-argument calendar starts at the current instant. Only the time fields are
        // overwritten, so the date stays today's.
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.HOUR_OF_DAY, aiTime[0]);
        cal.set(Calendar.MINUTE, aiTime[1]);
        cal.set(Calendar.SECOND, aiTime[2]);
        cal.set(Calendar.MILLISECOND, aiTime[3]);
        if ( aiTime[4] < iLen - 1 ) {
            if ( strXMLTime.charAt(aiTime[4] + 1) != 'Z' ) {
                cal.setTimeZone(getTimeZone(strXMLTime.substring(aiTime[4] + 1)));
            }
            else {
                cal.setTimeZone(GMT_TIME_ZONE);
            }
        }
        return cal;
    }


    /**
     * Returns a legal XML time string from the value of a Java
     * <code>Calendar</code> instance.
     *
     * @param cal Instance of <code>java.util.Calendar</code> from which
     *            the XML time string will be acquired.
     *
     * @return Legal XML time string from the value of a Java Calendar.
     */
    public static final String getXMLTimeFromCalendar(Calendar cal) {
        if ( cal == null ) {
            throw new IllegalArgumentException("cannot convert null Java "
                                               + "Calendar to XML time 'hh:mm:ss.sss'");
        }
        StringBuffer sb = new StringBuffer();
        appendHours(sb, cal);
        sb.append(':');
        appendMinutes(sb, cal);
        sb.append(':');
        appendSeconds(sb, cal);
        appendMillis(sb, cal);
        appendTimeZoneOffset(sb, cal);

        return sb.toString();
    }


    /**
     * Gets the Java <code>TimeZone</code> instance
     * equivalent to the time zone represented by the
     * legal XML string representation of a time zone
     * offset from GMT.
     *
     * @param strOffset Legal XML string representation
     *        of a time zone offset from GMT.
     *
     * @return Java <code>TimeZone</code> equivalent to
     *         <code>strOffset</code>.
     *
     * @throws IllegalArgumentException If <code>strOffset</code>
     *         is improperly formatted or contains an illegal time
     *         zone offset.
     */
    private static final TimeZone getTimeZone(String strOffset) {
        // The first character must be the sign. Callers handle 'Z' before calling this.
        char ch = strOffset.charAt(0);
        if ( ch != '+' && ch != '-' ) {
            StringBuffer sb = new StringBuffer("invalid time zone offset '");
            sb.append(strOffset).append("'; expected '+hh:mm' or '-hh:mm'");
            throw new IllegalArgumentException(sb.toString());
        }
        int iHours = 0;
        int iMins = 0;
        // With a colon, exactly two characters must follow it, as in "+05:30". Without a colon,
        // only the sign and two hour digits are read and anything after them is ignored, so
        // "+0530" gives five hours and no minutes.
        int iColon = strOffset.indexOf(':', 1);
        if ( iColon != -1 ) {
            if ( iColon + 3 == strOffset.length() ) {
                try {
                    iMins = Integer.parseInt(strOffset.substring(iColon + 1,
                                                                 iColon + 3));
                }
                catch ( NumberFormatException nfe ) {
                    StringBuffer sb = new StringBuffer("invalid time zone offset '");
                    sb.append(strOffset).append("'; expected '+hh:mm' or '-hh:mm'");
                    throw new IllegalArgumentException(sb.toString());
                }
            }
            else {
                StringBuffer sb = new StringBuffer("invalid time zone offset '");
                sb.append(strOffset).append("'; expected '+hh:mm' or '-hh:mm'");
                throw new IllegalArgumentException(sb.toString());
            }
        }
        else {
            if ( strOffset.length() < 3 ) {
                StringBuffer sb = new StringBuffer("invalid time zone offset '");
                sb.append(strOffset).append("'; expected '+hh:mm' or '-hh:mm'");
                throw new IllegalArgumentException(sb.toString());
            }
        }
        try {
            // Hours always come from the two characters after the sign. A one-digit hour such as
            // "+5:00" fails here, with "5:" as the text.
            iHours = Integer.parseInt(strOffset.substring(1, 3));
        }
        catch ( NumberFormatException nfe ) {
            StringBuffer sb = new StringBuffer("invalid time zone offset '");
            sb.append(strOffset).append("'; expected '+hh:mm' or '-hh:mm'");
            throw new IllegalArgumentException(sb.toString());
        }

        // Builds a custom ID of the form "GMT+05:30", which TimeZone.getTimeZone accepts; for
        // example, "-03:30" becomes "GMT-03:30".
        StringBuffer sb = new StringBuffer("GMT");
        sb.append(ch);
        if ( iHours < 10 ) {
            sb.append('0').append(iHours);
        }
        else {
            sb.append(iHours);
        }
        sb.append(':');
        // Minutes above 59 are rejected. The hour is not range-checked here, and
        // TimeZone.getTimeZone returns GMT for an ID it cannot parse.
        if ( iMins > 59 ) {
            throw new IllegalArgumentException(new StringBuffer().append("illegal value '").
                                                   append(iMins).append("' for time zone "
                                                                        + "offset minutes").toString());
        }
        if ( iMins < 10 ) {
            sb.append('0').append(iMins);
        }
        else {
            sb.append(iMins);
        }

        return TimeZone.getTimeZone(sb.toString());
    }


    /**
     * Appends the year value to a string buffer.
     *
     * @param sb String buffer to which the year value string
     *           will be appended.
     *
     * @param cal Instance of <code>java.util.Calendar</code>
     *            from which the year is acquired.
     */
    private static final void appendYear(StringBuffer sb, Calendar cal) {
        // Years are padded to at least four digits, so 7 becomes "0007"; years of 10000 or more
        // are written in full. Callers add the era sign.
        int iYear = cal.get(Calendar.YEAR);
        if ( iYear < 10 ) {
            sb.append("000");
        }
        else if ( iYear < 100 ) {
            sb.append("00");
        }
        else if ( iYear < 1000 ) {
            sb.append('0');
        }
        sb.append(iYear);
    }


    /**
     * Append the month value to a string buffer.
     *
     * @param sb String buffer to which the month value string
     *           will be appended.
     *
     * @param cal Instance of <code>java.util.Calendar</code>
     *            from which the month is acquired.
     */
    private static final void appendMonth(StringBuffer sb, Calendar cal) {
        // Calendar.MONTH is zero-based, so January (0) is written as "01".
        int iMonth = cal.get(Calendar.MONTH) + 1;
        if ( iMonth < 10 ) {
            sb.append('0');
        }
        sb.append(iMonth);
    }


    /**
     * Append the day value to a string buffer.
     *
     * @param sb String buffer to which the day value string
     *           will be appended.
     *
     * @param cal Instance of <code>java.util.Calendar</code>
     *            from which the day is acquired.
     */
    private static final void appendDay(StringBuffer sb, Calendar cal) {
        int iDay = cal.get(Calendar.DAY_OF_MONTH);
        if ( iDay < 10 ) {
            sb.append('0');
        }
        sb.append(iDay);
    }


    /**
     * Append the hour value to a string buffer.
     *
     * @param sb String buffer to which the hour value string
     *           will be appended.
     *
     * @param cal Instance of <code>java.util.Calendar</code>
     *            from which the hour is acquired.
     */
    private static final void appendHours(StringBuffer sb, Calendar cal) {
        int i = cal.get(Calendar.HOUR_OF_DAY);
        if ( i < 10 ) {
            sb.append('0');
        }
        sb.append(i);
    }


    /**
     * Append the minute value to a string buffer.
     *
     * @param sb String buffer to which the minute value string
     *           will be appended.
     *
     * @param cal Instance of <code>java.util.Calendar</code>
     *            from which the minute is acquired.
     */
    private static final void appendMinutes(StringBuffer sb, Calendar cal) {
        int i = cal.get(Calendar.MINUTE);
        if ( i < 10 ) {
            sb.append('0');
        }
        sb.append(i);
    }


    /**
     * Append the second value to a string buffer.
     *
     * @param sb String buffer to which the second value string
     *           will be appended.
     *
     * @param cal Instance of <code>java.util.Calendar</code>
     *            from which the second is acquired.
     */
    private static final void appendSeconds(StringBuffer sb, Calendar cal) {
        int i = cal.get(Calendar.SECOND);
        if ( i < 10 ) {
            sb.append('0');
        }
        sb.append(i);
    }


    /**
     * Append the millisecond value to a string buffer.
     *
     * @param sb String buffer to which the millisecond value string
     *           will be appended.
     *
     * @param cal Instance of <code>java.util.Calendar</code>
     *            from which the millisecond is acquired.
     */
    private static final void appendMillis(StringBuffer sb, Calendar cal) {
        int i = cal.get(Calendar.MILLISECOND);
        // A zero value writes no fraction at all. Otherwise the value is padded to three digits,
        // so 5 becomes ".005" and 50 becomes ".050".
        if ( i != 0 ) {
            sb.append('.');
            if ( i < 10 ) {
                sb.append("00");
            }
            else if ( i < 100 ) {
                sb.append('0');
            }
            sb.append(i);
        }
    }


    /**
     * Append the time zone offset value to a string buffer.
     *
     * @param sb String buffer to which the time zone offset value
     *           string will be appended.
     *
     * @param cal Instance of <code>java.util.Calendar</code>
     *            from which the time zone offset is acquired.
     */
    private static final void appendTimeZoneOffset(StringBuffer sb, Calendar cal) {
        // A calendar whose zone equals the GMT constant is written as 'Z'; any other zone gets a
        // signed hh:mm offset.
        if ( GMT_TIME_ZONE.equals(cal.getTimeZone()) ) {
            sb.append('Z');
        }
        else {
            // ZONE_OFFSET is the raw offset from GMT and excludes daylight saving, which Calendar
            // keeps in DST_OFFSET, so both are added to get the offset in effect.
            int iOffset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
            // The sign is written separately because both the quotient and the remainder below
            // carry the sign of the offset.
            if ( iOffset < 0 ) {
                sb.append('-');
            }
            else {
                sb.append('+');
            }
            BigInteger biOffset = BigInteger.valueOf(iOffset);
            // Example: -12600000 ms divided by 3600000 gives quotient -3 and remainder -1800000.
            // Their absolute values give 3 hours and 30 minutes, written as "-03:30" after the
            // sign above.
            BigInteger abi[] = biOffset.divideAndRemainder(MILLIS_IN_HOUR);
            int iHours = Math.abs(abi[0].intValue());
            if ( iHours < 10 ) {
                sb.append('0');
            }
            sb.append(iHours);
            int iMins = Math.abs(abi[1].divide(MILLIS_IN_MINUTE).intValue());
            if ( iMins < 10 ) {
                sb.append(":0");
            }
            else {
                sb.append(':');
            }
            sb.append(iMins);
        }
    }


    /**
     * Parse the basic time information from an XML
     * date/time string.
     *
     * @param strXMLDateTime Legal XML schema date/time string.
     * @param iLen Length of <code>strXMLDateTime</code> parameter.
     * @param iTPos Position of 'T' separator in date/time string.
     *
     * @return Array of <code>int</code> values representing distinct
     *         components of the time information.
     *
     * @throws IllegalArgumentException If the <code>strXMLDateTime</code>
     *         parameter does not conform to the legal XML date/time
     *         format specification.
     */
    private static final int[] parseBasicTimeInfo(String strXMLDateTime,
                                                  int iLen, int iTPos)
        throws IllegalArgumentException
    {
        // Result layout: hours, minutes, seconds, milliseconds, and the index in the full string
        // of the last character of the seconds or the fraction.
        int[] aiReturn = new int[]{0,0,0,0,0};
        String strTime;
        char ch;
        int iLastDigit = 0;

        strTime = strXMLDateTime.substring(iTPos + 1);
        // A zone that contains a colon adds more tokens. For example, "12:30:45.123+05:00" splits
        // into "12", "30", "45.123+05" and "00". Only the first three tokens are read here; the
        // caller re-reads the zone from the returned index.
        StringTokenizer stok = new StringTokenizer(strTime, ":");
        int iToks = stok.countTokens();

        // Fewer than three tokens means the hours, minutes or seconds are missing.
        if ( iToks < 3 ) {
            StringBuffer sb = new StringBuffer("invalid timestamp value '");
            sb.append(strTime).append("' for XML dateTime '");
            sb.append(strXMLDateTime).
                append("'; expected 'CCYY-MM-DDThh:mm:ss.sss'");
            throw new IllegalArgumentException(sb.toString());
        }

        // do hours
        String strHours = stok.nextToken();
        try {
            aiReturn[0] = Integer.parseInt(strHours);
        }
        catch ( NumberFormatException nfe ) {
            StringBuffer sb = new StringBuffer("invalid hours value '");
            sb.append(strHours).append("' for XML dateTime '");
            sb.append(strXMLDateTime).
                append("'; expected 'CCYY-MM-DDThh:mm:ss.sss'");
            throw new IllegalArgumentException(sb.toString());
        }
        // Running index into the full string. After the hours it points at the first ':', and
        // after the minutes at the second. For "2004-03-15T12:30:45.123+05:00", 'T' is at 10, so
        // this gives 13, then 16, then 18 after the seconds and 22 after ".123".
        iLastDigit += iTPos + strHours.length() + 1;

        // do minutes
        String strMinutes = stok.nextToken();
        try {
            aiReturn[1] = Integer.parseInt(strMinutes);
        }
        catch ( NumberFormatException nfe ) {
            StringBuffer sb = new StringBuffer("invalid minutes value '");
            sb.append(strMinutes).append("' for XML dateTime '");
            sb.append(strXMLDateTime).
                append("'; expected 'CCYY-MM-DDThh:mm:ss.sss'");
            throw new IllegalArgumentException(sb.toString());
        }
        iLastDigit += strMinutes.length() + 1;

        // do seconds
        String strSeconds = stok.nextToken();
        int iDot = strSeconds.indexOf('.');
        String strMillis = null;
        if ( iDot != -1 ) {
            strMillis = strSeconds.substring(iDot + 1);
            strSeconds = strSeconds.substring(0, iDot);
            StringBuffer sbMillis = new StringBuffer(3);
            // Reads up to three fraction digits and stops early at a zone start, 'Z', '-' or '+'.
            // Any other non-digit is an error. A fraction with no digits, as in "45.Z", leaves an
            // empty string, and parseInt below rejects it.
            for ( int i = 0; i < 3 && i < strMillis.length(); i++ ) {
                ch = strMillis.charAt(i);
                if ( Character.isDigit(ch) ) {
                    sbMillis.append(ch);
                }
                else if ( ch != 'Z' && ch != '-' && ch != '+' ) {
                    StringBuffer sb = new StringBuffer("illegal character '");
                    sb.append(ch).append("' found in milliseconds value '");
                    sb.append(strMillis).append("' for XML dateTime '");
                    sb.append(strXMLDateTime);
                    sb.append("'; expected 'CCYY-MM-DDThh:mm:ss.sss'");
                    throw new IllegalArgumentException(sb.toString());
                }
                else {
                    break;
                }
            }
            // From here strMillis holds only the digits, so the length added below counts the
            // fraction digits and not the zone.
            strMillis = sbMillis.toString();
            try {
                aiReturn[3] = Integer.parseInt(strMillis)
                    * (strMillis.length() == 1 ? 100 : strMillis.length() == 2 ? 10 : 1);
            }
            catch ( NumberFormatException nfe ) {
                StringBuffer sb = new StringBuffer("invalid milliseconds value '");
                sb.append(strMillis).append("' for XML dateTime '");
                sb.append(strXMLDateTime).
                    append("'; expected 'CCYY-MM-DDThh:mm:ss.sss'");
                throw new IllegalArgumentException(sb.toString());
            }
        }
        // Seconds need at least two characters. Only the first two are kept, which drops a suffix
        // such as the 'Z' in "45Z".
        if ( strSeconds.length() < 2 ) {
            StringBuffer sb = new StringBuffer("invalid seconds value '");
            sb.append(strSeconds).append("' for XML dateTime '");
            sb.append(strXMLDateTime).
                append("'; expected 'CCYY-MM-DDThh:mm:ss.sss'");
            throw new IllegalArgumentException(sb.toString());
        }
        strSeconds = strSeconds.substring(0, 2);
        try {
            aiReturn[2] = Integer.parseInt(strSeconds);
        }
        catch ( NumberFormatException nfe ) {
            StringBuffer sb = new StringBuffer("invalid seconds value '");
            sb.append(strSeconds).append("' for XML dateTime '");
            sb.append(strXMLDateTime).
                append("'; expected 'CCYY-MM-DDThh:mm:ss.sss'");
            throw new IllegalArgumentException(sb.toString());
        }
        iLastDigit += strSeconds.length();
        // The extra 1 counts the '.' before the fraction.
        if ( strMillis != null ) {
            iLastDigit += strMillis.length() + 1;
        }
        aiReturn[4] = iLastDigit;
        return aiReturn;
    }


    /**
     * Parse the basic date information from an XML
     * date string.
     *
     * @param strXMLDate Legal XML schema date string.
     * @param iLen Length of <code>strXMLDate</code> parameter.
     *
     * @return Array of <code>int</code> values representing distinct
     *         components of the date information.  The array
     *         takes the form:
     *         <code><pre>
     *             index  0  1    2  3  4
     *
     *                    Y  M    D  L  E
     *                    e  o    a  a  r
     *                    a  n    y  s  a
     *                    r  t       t
     *
     *                       h
     *
     *         Key:
     *            Year      - Year (e.g. 1999)
     *            Month     - Month (0 is January, 1 is February, etc.)
     *            Day       - Day in month
     *            Last      - index of last valid char in date string
     *            Era       - 0 is B.C., 1 is A.D.
     *         </pre></code>
     *
     * @throws IllegalArgumentException If the <code>strXMLDate</code>
     *         parameter does not conform to the legal XML date
     *         format specification.
     */
    private static final int[] parseBasicDateInfo(String strXMLDate, int iLen)
        throws IllegalArgumentException
    {
        // year, month, day, last (char), era
        int[] aiReturn = new int[]{0,0,0,0,0};
        char ch = (char) 0;
        // A leading '-' selects era 0 and is skipped before the year digits are read.
        aiReturn[4] = strXMLDate.charAt(0) == '-' ? 0 : 1;
        int i = (aiReturn[4] == 0) ? 1 : 0;
        // compute the year
        StringBuffer sbYear = new StringBuffer();
        // Year digits run up to the first '-'; any other character is an error.
        while ( i < iLen && (ch = strXMLDate.charAt(i)) != '-' ) {
            if ( Character.isDigit(ch) ) {
                sbYear.append(ch);
            }
            else {
                StringBuffer sb = new StringBuffer("character '");
                sb.append(ch).append("' at position ").append(i).append(" in '");
                sb.append(strXMLDate).append("' is not a valid digit for a year; ");
                sb.append("expected 'CCYY-MM-DD'");
                throw new IllegalArgumentException(sb.toString());
            }
            ++i;
        }
        // Reaching the end without a '-' means there is no month.
        if ( i == iLen ) {
            StringBuffer sb = new StringBuffer("invalid date '");
            sb.append(strXMLDate).append("' expected 'CCYY-MM-DD'");
            throw new IllegalArgumentException(sb.toString());
        }
        String strYear = sbYear.toString();
        // At least four year digits are required and more are allowed, so "12004-01-01" is
        // accepted.
        if ( strYear.length() < 4 ) {
            StringBuffer sb = new StringBuffer("invalid value for year '");
            sb.append(strYear).append("' in date '");
            sb.append(strXMLDate).append("'; ");
            sb.append("expected 'CCYY-MM-DD'");
            throw new IllegalArgumentException(sb.toString());
        }
        try {
            aiReturn[0] = Integer.parseInt(strYear);
        }
        catch ( NumberFormatException nfe ) {
            StringBuffer sb = new StringBuffer("invalid value for year '");
            sb.append(strYear);
            sb.append("' for date '").append(strXMLDate);
            sb.append("'; expected 'CCYY-MM-DD'; cause was ");
            sb.append(nfe.toString());
            throw new IllegalArgumentException(sb.toString());
        }
        // Searching from the year length finds the '-' after the year in both forms: index 4 for
        // "2004-03-15", and index 5 for "-0044-03-15", whose leading '-' lies before the search
        // start.
        i = strXMLDate.indexOf('-', strYear.length());
        if ( i != -1 && i + 2 < iLen ) {
            // The two characters after that '-' are the month. It is stored zero-based to match
            // Calendar.MONTH.
            String strMonth = strXMLDate.substring(i + 1, i + 2 + 1);
            try {
                int iMonth = Integer.parseInt(strMonth);
                if ( iMonth < 1 || iMonth > 12 ) {
                    StringBuffer sb = new StringBuffer("invalid value for month '");
                    sb.append(iMonth);
                    sb.append("' for date '").append(strXMLDate);
                    sb.append("'; expected 'CCYY-MM-DD'");
                    throw new IllegalArgumentException(sb.toString());
                }
                aiReturn[1] = iMonth - 1;
            }
            catch ( NumberFormatException nfe ) {
                StringBuffer sb = new StringBuffer("invalid value for month '");
                sb.append(strMonth);
                sb.append("' for date '").append(strXMLDate);
                sb.append("'; expected 'CCYY-MM-DD'; cause was ");
                sb.append(nfe.toString());
                throw new IllegalArgumentException(sb.toString());
            }
            // The day occupies i+4 and i+5, after a '-' at i+3, and i+5 is returned as the last
            // date index. For "2004-03-15", i is 4, the day is "15" and the last index is 9.
            int iLastDigit = i + 5;
            if ( iLastDigit < iLen && strXMLDate.charAt(i + 3) == '-' ) {
                String strDay = strXMLDate.substring(i + 4, iLastDigit + 1);
                try {
                    int iDay = Integer.parseInt(strDay);
                    // Only the range 1..31 is checked here.
                    if ( iDay < 1 || iDay > 31 ) {
                        StringBuffer sb = new StringBuffer("invalid value for day '");
                        sb.append(iDay);
                        sb.append("' for date '").append(strXMLDate);
                        sb.append("'; expected 'CCYY-MM-DD'");
                        throw new IllegalArgumentException(sb.toString());
                    }
                    aiReturn[2] = iDay;
                }
                catch ( NumberFormatException nfe ) {
                    StringBuffer sb = new StringBuffer("invalid value for day '");
                    sb.append(strDay);
                    sb.append("' for date '").append(strXMLDate);
                    sb.append("'; expected 'CCYY-MM-DD'; cause was ");
                    sb.append(nfe.toString());
                    throw new IllegalArgumentException(sb.toString());
                }
                aiReturn[3] = iLastDigit;
            }
            else {
                StringBuffer sb = new StringBuffer("invalid date '");
                sb.append(strXMLDate);
                sb.append("', missing two-digit day (DD); expected 'CCYY-MM-DD'");
                throw new IllegalArgumentException(sb.toString());
            }
        }
        else {
            StringBuffer sb = new StringBuffer("invalid date '");
            sb.append(strXMLDate);
            sb.append("', missing two-digit month (MM); expected 'CCYY-MM-DD'");
            throw new IllegalArgumentException(sb.toString());
        }
        return aiReturn;
    }

    /**
	 * Converts an XML-encoded string into the corresponding unicode String. This
	 * method does an opposite transform to encodeXML method.
	 * 
	 * @param encoded
	 *            string to decode
	 * @return decoded string
	 */
    public static String decodeXML(String encoded){
		// Null in, null out.
		if (encoded == null)
			return null;
		int len = encoded.length();
		StringBuffer buf = new StringBuffer(len);
		for (int i = 0; i < len; i++) {
			char c = encoded.charAt(i);
			if (c != '&') {
				buf.append(c);
				continue;
			}
			// Named entities are matched case-insensitively, so "&LT;" also decodes to '<'. Adding
			// the entity length minus one to i, plus the loop increment, skips the rest of the
			// entity.
			if (encoded.regionMatches(true, i, "&lt;", 0, 4)) {
				buf.append('<');
				i += 3;
				continue;
			}
			if (encoded.regionMatches(true, i, "&gt;", 0, 4)) {
				buf.append('>');
				i += 3;
				continue;
			}
			if (encoded.regionMatches(true, i, "&amp;", 0, 5)) {
				buf.append('&');
				i += 4;
				continue;
			}
			if (encoded.regionMatches(true, i, "&quot;", 0, 6)) {
				buf.append('"');
				i += 5;
				continue;
			}
			if (encoded.regionMatches(true, i, "&apos;", 0, 6)) {
				buf.append('\'');
				i += 5;
				continue;
			}
			// The text between "&#" and the next ';' is parsed as a decimal number and cast to one
			// char, so "&#10;" becomes a line feed. i is left on the ';', and the loop increment
			// steps past it.
			if (encoded.regionMatches(i, "&#", 0, 2)) {
				int semicolon = encoded.indexOf(";", i);
				buf
						.append((char) Integer
								.valueOf(encoded.substring(i + 2, semicolon)).intValue());
				i = semicolon;
				continue;
			} else {
				// An '&' that starts no recognised entity is copied unchanged.
				buf.append(c);
			}
		}
		return buf.toString();
	}

    /**
	 * Converts any string into an XML-encoded string.
	 * 
	 * @param s
	 *            string to encode
	 * @return encoded string
	 */
    public static String encodeXML(String s) {
        // The default is non-canonical, so line breaks are left as they are.
        boolean b = false;
        return encodeXML(s, b);
    }

    // line breaks are escaped only in canonical form
    public static String encodeXML( String s, boolean canonical )
    {
        if ( s == null )
            return null;

        int len = s.length();
        // A capacity of 1.3 times the input leaves room for some escaping; the buffer still grows
        // if more is needed.
        StringBuffer str = new StringBuffer( (int) ( 1.3f * len ) );
        char ch;

        for ( int i = 0; i < len; i++ ) {
            ch = s.charAt(i);
            switch ( ch ) {
               case '<':
                                  str.append("&lt;");
                                  break;
               case '>':
                                  str.append("&gt;");
                                  break;
               case '&':
                                  str.append("&amp;");
                                  break;
        	   case '\'':
                                  str.append( "&apos;");
                                  break;
               case '"':
                                  str.append("&quot;");
                                  break;
               // In canonical form a line break becomes a decimal character reference: "\n" gives
               // "&#10;" and "\r" gives "&#13;", which decodeXML turns back into the character.
               // Otherwise control falls through into default and the character is copied
               // unchanged.
               case '\n':
               case '\r':
                              if(canonical)
                              {
                                  str.append("&#");
                                  // The char is widened to int, so this appends its decimal code
                                  // rather than the character.
                                  str.append(Integer.toString(ch));
                                  str.append(';');
                                  break;
                              }
               default:
                         str.append(ch);
            }
        }
        return str.toString();
    }

    /**
     * Returns true if an xml text node is empty (does not contain any
     * non-whitespace characters).
     *
     * @param text the xml text node to inspect.
     * @return true if the node is empty, false otherwise.
     */
    public static boolean isTextEmpty(Text text)
    {
    	// A null node counts as empty, as does a node with an empty value.
    	if (text == null)
    		return true;

    	String val = text.getNodeValue();
    	boolean ret = true;

    	// Stops at the first non-whitespace character.
    	for (int i=0; i<val.length(); i++) {
    		ret &= Character.isWhitespace(val.charAt(i));
    		if (!ret)
    			break;
    	}
    	return ret;
    }

    /**
     * Same as encodeXML(value): non-canonical escaping, and null is returned for null.
     */
    public static String translateXMLString( String value )
    {
        return encodeXML(value);
    }


    /**
     * Writes the specified amount of indentation spaces to the specifed writer
     * @param writer Charactor stream to write on
     * @param indent Number of spaces to indent
     */
    public static void writeIndent(java.io.Writer writer, int indent)
        throws java.io.IOException
    {
        StringBuffer indentStrBuf = new StringBuffer();
        // A zero or negative indent writes an empty string; serializeXML relies on this when it
        // starts the tree at -2.
        for (int i=0; i<indent; i++)
            indentStrBuf.append(" ");
        writer.write(indentStrBuf.toString());
        indentStrBuf = null;
    }

    /**
     * write a set of attributes to a writer
     * @param writer Charactor stream to write on
     * @param attributes Attributes to write out
     */
    private static void saveAttributes(java.io.Writer writer,
            String[][] attributes)
        throws java.io.IOException
    {
        // write out the attributes

        if (attributes != null)
        {
            for (int i=0; i<attributes.length; i++)
            {
                // Each entry is a {name, value} pair. The name is written as given and only the
                // value is escaped.
                writer.write(" " + attributes[i][0] + "=\"");
                writer.write( encodeXML(attributes[i][1]) );
                writer.write( "\"" );
            }
        }
    }

    /**
     * Saves an element with no attributes to a writer
     * @param writer Charactor stream to write on
     * @param indent indentation
     * @param name Name element to write out
     * @param value value element to write out
     */
    public static void saveElement(java.io.Writer writer, int indent, String name,
            String value)
        throws java.io.IOException

    {
        saveElement(writer, indent, name, (String[][])null, value);
    }

    /**
     * Saves an element to a writer
     * @param writer Charactor stream to write on
     * @param indent indentation
     * @param name Name element to write out
     * @param attributes Attributes element to write out
     * @param value value element to write out
     */
    public static void saveElement(java.io.Writer writer, int indent, String name,
            String[][] attributes, String value)
        throws java.io.IOException
    {
        // Writes one line: indent, start tag with attributes, escaped value, end tag. A null value
        // comes back null from encodeXML and is concatenated as the text "null".
        writeIndent(writer, indent);

        // start the element
        writer.write("<" + name);

        // write out the attributes
        saveAttributes(writer, attributes);

        // write out the value
        writer.write(">" + encodeXML(value) + "</" + name + ">");
        writer.write(LINE_SEPERATOR);
    }

    /**
     * Saves the start or end of an element with no attributes to a writer
     * @param writer Charactor stream to write on
     * @param indent indentation
     * @param name Name of the element save out
     * @param bEnd boolean to specify if this is an end element
     */
    public static void saveElement(java.io.Writer writer, int indent, String name,
            boolean bEnd)
        throws java.io.IOException
    {
        saveElement(writer, indent, name, (String[][])null, bEnd);
    }

    /**
     * Saves the start or end of an element to a writer
     * @param writer Charactor stream to write on
     * @param indent indentation
     * @param name Name of the element save out
     * @param attributes Elements attributes to saves out
     * @param bEnd boolean to specify if this is an end element
     */
    public static void saveElement(java.io.Writer writer, int indent, String name,
            String[][] attributes,
            boolean bEnd)
        throws java.io.IOException
    {
        // Writes either a start tag with attributes or an end tag, each on its own line.
        // Attributes are ignored when bEnd is true.
        writeIndent(writer, indent);

        if (bEnd)
            // end the element
            writer.write("</" + name + ">");
        else
        {
            // start the element
            writer.write("<" + name);

            // write out the attributes
            saveAttributes(writer, attributes);
            writer.write(">");
        }
        writer.write(LINE_SEPERATOR);
    }

    /**
     * Recursively write the XML tree onto a Character stream
     * @param writer Charactor stream to write to
     * @param indent Indent of the XML document
     * @param node Node of the XML subtree to serialize
     */
    public static void serializeXMLNode(java.io.Writer writer, int indent,
            Node node)
                throws java.io.IOException
    {
        // A null node writes nothing.
        if ( node == null )
            return;

        NodeList nodeList = node.getChildNodes();
        int iChildCount = nodeList.getLength();
        // Stays empty for every node type except elements, so only elements get a closing tag
        // below.
        String strName = "";

        switch (node.getNodeType())
        {
            case Node.ELEMENT_NODE:
                strName = ((Element) node).getTagName();
                // Each element starts on a new line at its own indent. Text children follow the
                // '>' directly, so simple content stays on the tag's line.
                writer.write(LINE_SEPERATOR);
                writeIndent(writer, indent);
                // serialize the start tag
                writer.write("<" + strName);

                // inspect attributes
                NamedNodeMap attributesMap = node.getAttributes();
                if (attributesMap != null)
                {
                    Node attributeNode = null;

                    for(int i=0; i<attributesMap.getLength(); i++)
                    {
                        attributeNode = attributesMap.item(i);
                        // Attribute values are escaped; names are written as given.
                        if (attributeNode != null &&
                            attributeNode.getNodeType() == Node.ATTRIBUTE_NODE)
                            writer.write( " " + ((Attr) attributeNode).getName() +
                                            "=\"" +
                                            encodeXML(((Attr) attributeNode).getValue()) +
                                            "\"" );
                    }
                }
                // end of start tag
                writer.write(">");
                break;
            case Node.TEXT_NODE:
                // text is written inline, without indentation;
                // whitespace-only text is skipped
                String nodeValue = node.getNodeValue();
                if (nodeValue != null)
                {
                    boolean nonWhite = false;
                    for (int j=0; j<nodeValue.length(); j++)
                    {
                        if (!Character.isWhitespace(nodeValue.charAt(j)))
                        {
                            nonWhite = true;
                            break;
                        }
                    }
                    if (nonWhite)
                    {
                        nodeValue = encodeXML(nodeValue);
                        writer.write(nodeValue );
                    }
                }
                break;
            case Node.CDATA_SECTION_NODE:
                String cdata = ((CDATASection) node).getData();
                if ( cdata != null && cdata.length() > 0 )
                {
                    String textBuffer = null;

                    textBuffer = cdata;
                    if ( textBuffer != null )
                    {
                        writer.write(LINE_SEPERATOR);
                        writeIndent(writer, indent);
                        writer.write( "<![CDATA[" );
                        writer.write( textBuffer );
                        writer.write( "]]>" );
                    }
                }
                break;
            case Node.PROCESSING_INSTRUCTION_NODE:
                String target = ((ProcessingInstruction) node).getTarget();
                String instruction = ((ProcessingInstruction) node).getData();

                if ( target != null && target.length() > 0 )
                {
                    String textBuffer = null;

                    textBuffer = encodeXML( target );

                    if ( textBuffer != null )
                    {
                        writer.write(LINE_SEPERATOR);
                        writeIndent(writer, indent);
                        writer.write( "<?" );
                        writer.write( textBuffer );
                        // The space between target and data is written even when there is no data.
                        writer.write( " " );
                        if ( instruction != null && instruction.length() > 0 )
                        {
                            textBuffer = null;
                            textBuffer = instruction;
                            if ( textBuffer != null )
                                writer.write( textBuffer );
                        }
                        writer.write( "?>" );
                    }
                }
                break;
            case Node.COMMENT_NODE:
                String comment = ((Comment) node).getData();
                if ( comment != null && comment.length() > 0 )
                {
                    String textBuffer = null;
                    textBuffer = encodeXML( comment );

                    if ( textBuffer != null )
                    {
                        writer.write(LINE_SEPERATOR);
                        writeIndent(writer, indent);
                        writer.write( "<!-- " );
                        writer.write( textBuffer );
                        writer.write( "-->" );
                    }
                }
                break;
            // Document, document type and other node types write nothing themselves. The children
            // loop below still runs, which is how the document node reaches its root element.
            default:
    	        break;
        }

        for (int i=0; i<iChildCount; i++)
        {
            // Children are written two spaces deeper. The indent is restored afterwards so the
            // closing tag lines up with the start tag.
            indent +=2;
            serializeXMLNode(writer, indent, nodeList.item(i));
            indent -=2;
        }

        if (strName != null && strName.length() > 0)
        {
            // With more than one child (counting skipped whitespace-only text) the end tag goes on
            // its own indented line. With zero or one child it follows directly, as in
            // "<a>text</a>".
            if (iChildCount > 1)
            {
                writer.write(LINE_SEPERATOR);
                writeIndent(writer, indent);
            }
            writer.write("</" + strName + ">");
        }
    }

    /**
     * Converts an XML document String representation of an XMLDocument
     * @param document the well-formed XML document to convert
     * @exception IOException thrown if there is an error in the conversion.
     */
    public static String XMLtoString( Document document )
        throws java.io.IOException
    {
        // The declaration in the result still names the encoding that the two-argument
        // serializeXML passes, even though the output is a String.
        StringWriter out = new StringWriter();
        serializeXML( document, out );
        return(out.toString());
    }

    /**
     * Serializes a XML document onto an Writer using the default encoding,
     * UTF8.
     * @param document the well-formed XML document to serialize
     * @param writer writer used to write out the XML
     * @exception IOException thrown if there is a problem writing out xml.
     */
    public static void serializeXML(Document document, java.io.Writer writer)
        throws java.io.IOException
    {
        // "UTF8" is the Java charset name; it is converted below into the name written in the
        // declaration.
        serializeXML(document, writer, "UTF8");
    }

    /**
     * Serializes a XML document onto an Writer using  given encoding.
     * @param document the well-formed XML document to serialize
     * @param writer writer used to write out the XML
     * @param encoding encoding used in the XML document
     * @exception IOException thrown if there is a problem writing out xml.
     */
    public static void serializeXML(Document document, java.io.Writer writer,
            String encoding)
        throws java.io.IOException
    {
        // Without an encoding, the declaration has no encoding attribute. Only the declaration is
        // affected; the Writer decides how characters become bytes.
        if ( encoding == null || encoding.length() == 0 )
            writer.write("<?xml version=\"1.0\"?>");
        else
        {
            String mimeEncoding = Encodings.convertJava2MimeEncoding(encoding);
            writer.write("<?xml version=\"1.0\" encoding=\"");
            writer.write(mimeEncoding);
            writer.write("\"?>");
        }

        DocumentType docType = document.getDoctype();

        if ( docType != null )
        {
            StringBuffer docTypeTag = null;
            // The DOCTYPE name is taken from the document element.
            String docElementId = document.getDocumentElement().getTagName();
            String publicId = docType.getPublicId();
            String systemId = docType.getSystemId();

            // A DOCTYPE is written only when there is a public or a system identifier: PUBLIC with
            // an optional system id, otherwise SYSTEM. Both ids are single-quoted.
            if ( docElementId != null && docElementId.length() > 0 )
            {
                if ( publicId != null && publicId.trim().length() > 0 )
                {
                    docTypeTag = new StringBuffer("<!DOCTYPE ");
                    docTypeTag.append( docElementId );
                    docTypeTag.append( " PUBLIC '" );
                    docTypeTag.append( publicId );
                    if ( systemId != null && systemId.trim().length() > 0 )
                    {
                        docTypeTag.append( "' '" );
                        docTypeTag.append( systemId );
                        docTypeTag.append( "'>" );
                    }
                    else {
                        docTypeTag.append( "'>" );
                    }
                }
                else if ( systemId != null && systemId.trim().length() > 0 ) {
                    docTypeTag = new StringBuffer("<!DOCTYPE ");
                    docTypeTag.append( docElementId );
                    docTypeTag.append( " SYSTEM '" );
                    docTypeTag.append( systemId );
                    docTypeTag.append( "'>" );
                }
            }
            if ( docTypeTag != null ) {
                writer.write(LINE_SEPERATOR);
                writer.write(docTypeTag.toString());
            }
        }

        // do recursive XML serialization
        serializeXMLNode( writer, -2, document );
    }


}
