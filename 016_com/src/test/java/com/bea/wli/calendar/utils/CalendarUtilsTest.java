package com.bea.wli.calendar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bea.wli.calendar.api.BusinessCalendarException;
import com.bea.wli.calendar.schema.CalendarDocument;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

/** Business time on a calendar whose zone differs from the server's. */
public class CalendarUtilsTest {

    /**
     * A Tokyo calendar, free Monday to Friday from 9:00 to 17:00, on a UTC server: one business
     * hour from Monday 9:00 Tokyo time ends at Monday 10:00 Tokyo time.
     */
    @Test(timeout = 20000)
    public void addsOneBusinessHourInTheCalendarsZone() throws Exception {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            GregorianCalendar start = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            start.clear();
            start.set(2024, Calendar.JANUARY, 8, 0, 0); // Monday 9:00 in Tokyo

            Date end = CalendarUtils.addBusinessTime("PT1H", officeHours("Asia/Tokyo"), start.getTime());

            assertEquals(new Date(start.getTimeInMillis() + 3600000L), end);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    /**
     * A New York calendar that is always free, on a UTC server: from a start an hour and a half
     * ago, stepping by one hour, the first time that is not in the past is two hours after the start.
     */
    @Test(timeout = 20000)
    public void findsTheFirstStepThatIsNotInThePast() throws Exception {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            Date start = new Date(System.currentTimeMillis() - 90 * 60000L);

            Date due = CalendarUtils.findFutureFreeInterval("PT1H", alwaysFree("America/New_York"), start);

            assertEquals(new Date(start.getTime() + 2 * 3600000L), due);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    /**
     * Stepping by one day from an evening start in the past always lands on busy evening time, so
     * the search ends with an error instead of running forever.
     */
    @Test(timeout = 20000)
    public void stepsThatAlwaysLandOnBusyTimeEndWithAnError() throws Exception {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            GregorianCalendar start = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            start.add(Calendar.DAY_OF_YEAR, -1);
            start.set(Calendar.HOUR_OF_DAY, 20);

            CalendarUtils.findFutureFreeInterval("P1D", officeHours("UTC"), start.getTime());
            fail("no free time expected");
        } catch (BusinessCalendarException expected) {
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    /** A calendar in the given zone whose rules free Monday to Friday, 9:00 to 17:00. */
    private static CalendarDocument officeHours(String timeZone) throws Exception {
        String rules = "";
        for (int day = Calendar.MONDAY; day <= Calendar.FRIDAY; day++)
            rules += "<rule><freeBusyFlag>F</freeBusyFlag><day><dayOfWeek>" + day + "</dayOfWeek><hourMinuteRange>"
                + "<startHour>9</startHour><startMinute>0</startMinute><endHour>17</endHour><endMinute>0</endMinute>"
                + "</hourMinuteRange></day></rule>";
        return calendar(timeZone, rules);
    }

    /** A calendar in the given zone whose rules free every day of the week all day. */
    private static CalendarDocument alwaysFree(String timeZone) throws Exception {
        String rules = "";
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++)
            rules += "<rule><freeBusyFlag>F</freeBusyFlag><day><dayOfWeek>" + day + "</dayOfWeek></day></rule>";
        return calendar(timeZone, rules);
    }

    private static CalendarDocument calendar(String timeZone, String rules) throws Exception {
        return CalendarDocument.Factory.parse("<Calendar xmlns='http://www.bea.com/wli/calendar/schema'><name>business</name>"
            + "<timeZone>" + timeZone + "</timeZone>" + rules + "</Calendar>");
    }
}
