package com.bea.wli.calendar.utils;

import static org.junit.Assert.assertEquals;

import com.bea.wli.calendar.schema.CalendarDocument;
import com.bea.wli.calendar.schema.DayType;
import com.bea.wli.calendar.schema.FreeBusyFlagType;
import com.bea.wli.calendar.schema.HourMinuteRangeType;
import com.bea.wli.calendar.schema.RuleType;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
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

    /** A calendar in the given zone whose rules free Monday to Friday, 9:00 to 17:00. */
    private static CalendarDocument officeHours(String timeZone) {
        Map range = new HashMap();
        range.put("getStartHour", Integer.valueOf(9));
        range.put("getStartMinute", Integer.valueOf(0));
        range.put("getEndHour", Integer.valueOf(17));
        range.put("getEndMinute", Integer.valueOf(0));
        RuleType[] rules = new RuleType[5];
        for (int i = 0; i < rules.length; i++) {
            Map day = new HashMap();
            day.put("getDayOfWeek", Integer.valueOf(Calendar.MONDAY + i));
            day.put("isSetHourMinuteRange", Boolean.TRUE);
            day.put("getHourMinuteRange", fake(HourMinuteRangeType.class, range));
            Map rule = new HashMap();
            rule.put("getFreeBusyFlag", FreeBusyFlagType.F);
            rule.put("isSetDay", Boolean.TRUE);
            rule.put("getDay", fake(DayType.class, day));
            rules[i] = (RuleType) fake(RuleType.class, rule);
        }
        return calendar(timeZone, rules);
    }

    /** A calendar in the given zone whose rules free every day of the week all day. */
    private static CalendarDocument alwaysFree(String timeZone) {
        RuleType[] rules = new RuleType[7];
        for (int i = 0; i < rules.length; i++) {
            Map day = new HashMap();
            day.put("getDayOfWeek", Integer.valueOf(Calendar.SUNDAY + i));
            Map rule = new HashMap();
            rule.put("getFreeBusyFlag", FreeBusyFlagType.F);
            rule.put("isSetDay", Boolean.TRUE);
            rule.put("getDay", fake(DayType.class, day));
            rules[i] = (RuleType) fake(RuleType.class, rule);
        }
        return calendar(timeZone, rules);
    }

    private static CalendarDocument calendar(String timeZone, RuleType[] rules) {
        Map cal = new HashMap();
        cal.put("getTimeZone", timeZone);
        cal.put("getRuleArray", rules);
        Map doc = new HashMap();
        doc.put("getCalendar", fake(CalendarDocument.Calendar.class, cal));
        return (CalendarDocument) fake(CalendarDocument.class, doc);
    }

    /** Answers each getter named in the map with its value and any other boolean getter with false. */
    private static Object fake(Class type, final Map answers) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type },
            (proxy, method, args) -> {
                if (answers.containsKey(method.getName())) return answers.get(method.getName());
                if (method.getReturnType() == boolean.class) return Boolean.FALSE;
                throw new UnsupportedOperationException(method.getName());
            });
    }
}
