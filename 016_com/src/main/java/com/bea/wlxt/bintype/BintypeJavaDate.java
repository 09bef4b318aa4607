package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.MFLField;

import java.io.InputStream;
import java.text.SimpleDateFormat;

/**
 * This class implements the Date Bintype behavior.
 * <p>
 * The intent is to have a class that can parse
 * the following date format in fixed field width:<br>
 * YY-MMM-DD HH:MM:SS.XX<br>
 * for example:<br>
 * 02-JUL-07 13:40:49.12<br><br>
 *
 * This MFL Date Bintype builds upon the existing
 *  java concept of variable width date field.<br>
 * for example:<br>
 * Sun Jul  8 17:02:28 PDT 2007<br>
 * Tue Jul 24 17:02:28 PDT 2007<br><br>
 *
 * Here is a sample MFL Date Message
 * to hold a date of the 1 format:<br>
 * &lt;Msg name="SMessage" type="Date" length="24" dateFormat-"yy-MMM-dd HH:mm:ss.SS"/&gt;
 * to hold a date of the 2 format:<br>
 * &lt;Msg name="SMessage" type="Date" length="28" dateFormat-"EEE MMM dd HH:mm:ss 'PDT' yyyy"/&gt;
 * <br>
 */

public class BintypeJavaDate
       extends BintypeDate
{
    private static final int VARIABLE_LENGTH_PART_READ_LEN = 11;
    private static final String VARIABLE_LENGTH_DATE_FMT_PATTERN = "EEE MMM dd ";   
    

    /*
     * Creates a Date object that reads and writes date in 
     * java toString() format, for example,
     * Sun Jul  8 17:02:28 PDT 2007<br>
     * Tue Jul 24 17:02:28 PDT 2007<br><br>
     *
     * dateName is the name of the date field to be used in messages.
     *
     * input dateFormat is the format that the date is in the
     * byte stream.
     *
     * output dateFormat is the format that the date should be in if
     * written to the byte stream (and is also the format that should
     * be used for a string represenation to loadData into the app outer).
     * Specifying invalid formats for reading or writing
     * will cause an exception to be thrown by the methods that read and/or
     * write date objects.
     * dateLength is the expected length of dates of the given format.
     */
    public BintypeJavaDate(String dateName, String dateFormat, int dateLength) {
        
        super(dateName, dateFormat, dateLength);
    }
    
     
    /**
     * Reads a date field in the format of the date
     * Format specified in the constructor.
     *
     * @param byteStream The stream of bytes from which to read the field.
     * @param mflField An MFLField object that contains the meta data from the mflField
     *                 that describes the data that is being read.
     * 
     * @exception BintypeException
     */
    public String read(InputStream byteStream, MFLField mflField) throws BintypeException {

        try {

            // Check for start of field special tag.
            readTag(byteStream, mflField);

            // some code to read just the initial part
            String firstpart = readDateField(byteStream, mflField, VARIABLE_LENGTH_PART_READ_LEN);
            String firstpartDate = readDate(firstpart, new SimpleDateFormat(VARIABLE_LENGTH_DATE_FMT_PATTERN));

            // read the second part
            // which is of the length reqd by the date pattern - length of the first piece scanned.
            String secondpart = readDateField(byteStream, mflField,
                                    m_dateLength - VARIABLE_LENGTH_PART_READ_LEN 
                                    - (VARIABLE_LENGTH_PART_READ_LEN - firstpartDate.length()));

            // Parse the String verifying that it is the correct
            // length and can be parsed into a java Date object.
            return readDate(firstpart + secondpart, getInputDateFormat());
           
        } catch (BintypeException e) {
            // The exception is already Bintype nested.
            throw e;
        }
        catch (Exception e) {
            throw new BintypeException(mflField, "Error parsing JavaDate", e);
        }
    }

}
