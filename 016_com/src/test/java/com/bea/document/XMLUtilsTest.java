package com.bea.document;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/** XML schema date/time values read into calendars. */
public class XMLUtilsTest {

    @Test
    public void aOneDigitFractionIsTenthsOfASecond() {
        Calendar cal = XMLUtils.getCalendarFromXMLDateTime("2004-03-15T12:30:45.5Z");
        assertEquals(45, cal.get(Calendar.SECOND));
        assertEquals(500, cal.get(Calendar.MILLISECOND));
    }
}
