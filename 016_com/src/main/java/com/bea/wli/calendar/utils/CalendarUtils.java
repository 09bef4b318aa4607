/*
 * Moves dates forward or backward by business time defined by a calendar document's free/busy
 * rules, and tests whether a given moment is free. Public entry points parse a duration into days,
 * hours and minutes, then addBizUnit shifts the start into the calendar's time zone with convert,
 * steps through addBusinessUnits one unit at a time, and shifts the result back. Each step is
 * judged by the private isTimeFree, which builds a bitmap of free sub-units from the rules in
 * array order and, on busy time, moves the calendar to the nearest rule boundary that
 * skipToNextRule finds through jump. The only state kept between calls is the day-number map and
 * the debug flag read when the class loads.
 */
package com.bea.wli.calendar.utils;

import com.bea.wli.calendar.api.BusinessCalendarException;
import com.bea.wli.calendar.i18n.CalendarLogger;
import com.bea.wli.calendar.schema.CalendarDocument;
import com.bea.wli.calendar.schema.DateRangeType;
import com.bea.wli.calendar.schema.DateType;
import com.bea.wli.calendar.schema.DayType;
import com.bea.wli.calendar.schema.FreeBusyFlagType;
import com.bea.wli.calendar.schema.HourMinuteRangeType;
import com.bea.wli.calendar.schema.RuleType;
import com.bea.wlw.runtime.core.util.Duration;

import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;

public class CalendarUtils {

    /**
     * Maps a zero-based weekday index to the Calendar.DAY_OF_WEEK numbering, where Sunday is 1 and
     * Saturday is 7, so index 1 gives 2 (Calendar.MONDAY) and index 5 gives 6 (Calendar.FRIDAY).
     */
    public static final HashMap daysMap = new HashMap();
    
    static {
        daysMap.put(new Integer(0), new Integer(1));
        daysMap.put(new Integer(1), new Integer(2));
        daysMap.put(new Integer(2), new Integer(3));
        daysMap.put(new Integer(3), new Integer(4));
        daysMap.put(new Integer(4), new Integer(5));
        daysMap.put(new Integer(5), new Integer(6));
        daysMap.put(new Integer(6), new Integer(7));
    }

    public final static int HOURS_IN_DAY = 24;
    public final static int MINUTES_IN_HOUR = 60;

    /**
     * @param interval the interval of business time to move.
     * @param cDoc the business calendar
     * @param startTime the time to add business time to
     */
    public static Date addBusinessTime(String interval, CalendarDocument cDoc, Date startTime) 
        throws BusinessCalendarException 
    {
        // Delegates to moveBusinessTime, which counts only free time from the rules and lands the
        // result on a free minute.
        return moveBusinessTime(interval, cDoc, startTime, true);
    }

    /**
     * @param interval the interval of business time to move.
     * @param cDoc the business calendar
     * @param startTime the time to subtract business time from
     */
    public static Date subtractBusinessTime(String interval, CalendarDocument cDoc, Date startTime) 
        throws BusinessCalendarException 
    {
        // Uses the same path as addBusinessTime; moveBusinessTime negates the parsed day, hour and
        // minute counts, and the negative amounts make each step go backward.
        return moveBusinessTime(interval, cDoc, startTime, false);
    }

    /**
     * @param cDoc the business calendar
     * @param time the time to start from
     */
    public static Date getNextFreeMinute(CalendarDocument cDoc, Date time) 
        throws BusinessCalendarException 
    {
        // Steps one business minute forward from time; a busy minute after that step is skipped up
        // to the next free one.
        return getNextFreeMinute(cDoc, time, true);
    }

    /**
     * Checks at minute granularity with checkOnly set, so the calendar built here is only read and
     * not moved. The calendar uses the default time zone, so callers that want the answer in the
     * business calendar's zone pass an instant already shifted by convert, as moveBusinessTime
     * does.
     */
    public static boolean isTimeFree(CalendarDocument cDoc, Date time)
        throws BusinessCalendarException
    {
        boolean retVal = false;

        CalendarDocument.Calendar busCal = null;
        busCal = cDoc.getCalendar();
        Calendar cal = new GregorianCalendar();
        cal.setTime(time);
        RuleType[] rules = busCal.getRuleArray();
        // With unit MINUTE the bitmap holds one bit, so the answer is whether the last applicable
        // rule for this minute marked it free.
        retVal = isTimeFree(cal, rules, Calendar.MINUTE, true, true);

        return retVal;
    }

     /**
      * Builds five rules, Monday through Friday, each free from 9:00 up to 17:00. Any other time
      * matches no rule, which leaves the free bitmap in isTimeFree empty, so it counts as busy.
      */
     public static RuleType[] getDefaultRules() 
        throws BusinessCalendarException
     {
        RuleType[] rules = new RuleType[5];
        // i runs from 1 to 5 so daysMap gives day numbers 2 to 6; rules[i-1] fills the array from
        // index 0.
        for (int i=1; i<=5; i++) {
            HourMinuteRangeType hm = HourMinuteRangeType.Factory.newInstance();
            hm.setStartHour(9);
            hm.setEndHour(17);
            hm.setStartMinute(0);
            hm.setEndMinute(0);

            DayType dayRule = DayType.Factory.newInstance();
            dayRule.setHourMinuteRange(hm);
            dayRule.setDayOfWeek(((Integer)daysMap.get(new Integer(i))).intValue());

            RuleType rule = RuleType.Factory.newInstance();
            rule.setDay(dayRule);
            rule.setFreeBusyFlag(FreeBusyFlagType.F);
            rules[i-1] = rule;
        }
        return rules;
    }
    

    /**
     * @param interval the interval of time to move.
     * @param cDoc the business calendar
     * @param startTime the time to add time to
     */
    public static Date addExactTime(String interval, CalendarDocument cDoc, Date startTime) 
        throws BusinessCalendarException 
    {
        // A null start means the current time.
        if (startTime == null) 
            startTime = new Date();

        Duration duration = new Duration(interval);

        // Duration supplies the components. Only day, hour and minute counts are applied; any
        // year, month or second part rejects the whole interval with the undefined-time-unit
        // error.
        if ((duration.getMonths() == 0) && (duration.getYears() == 0) && 
            (duration.getSeconds() == 0)) {

            long days = duration.getDays();
            long hours = duration.getHours();
            long minutes = duration.getMinutes();

            Calendar startDate = new GregorianCalendar();
            startDate.setTime(startTime);

            // Days, then hours, then minutes are applied in that order, each through addBizUnit,
            // so each unit is counted only on free time by the calendar's rules.
            addBizUnit(cDoc, startDate, days, Calendar.DAY_OF_YEAR);
            addBizUnit(cDoc, startDate, hours, Calendar.HOUR_OF_DAY);
            addBizUnit(cDoc, startDate, minutes, Calendar.MINUTE);
            return startDate.getTime();
        } else {
            throw new BusinessCalendarException(
                CalendarLogger.getCalendarUndefinedTimeUnitMessage());
        }
    }

    /**
     * Returns a calendar in the remote zone whose instant is dateLocal moved by the difference
     * between the two zones' full offsets. Read in the local zone, that shifted instant shows the
     * remote wall-clock time. With a local raw offset of 0 and a remote raw offset of +2h, 10:00
     * local becomes an instant that reads 12:00 locally. Calling convert again with the zone names
     * swapped moves the instant back by the same difference.
     */
    public static GregorianCalendar convert(Date dateLocal, String tzNameLocal, String tzNameRemote) {
        
        TimeZone tzLocal = TimeZone.getTimeZone(tzNameLocal);
        // A null remote name means both zones are the same, so the difference is 0 unless only one
        // side is in daylight time.
        if (tzNameRemote == null) tzNameRemote = tzNameLocal;
        TimeZone tzRemote = TimeZone.getTimeZone(tzNameRemote);

        GregorianCalendar calLocal = new GregorianCalendar(tzLocal);
        GregorianCalendar calRemote = new GregorianCalendar(tzRemote);

        calLocal.setTime(dateLocal);
        // Local daylight time is judged at the original instant.
        boolean bDstLocal = tzLocal.inDaylightTime(dateLocal);
        int offsetLocal = tzLocal.getRawOffset();
        int offsetRemote = tzRemote.getRawOffset();
        int offsetDiff = offsetRemote - offsetLocal;
        long millisLocal = dateLocal.getTime();
        // This first shift uses raw offsets only and serves to get a moment at which to test the
        // remote zone for daylight time.
        long millisRemote = millisLocal + offsetDiff;

        calRemote.setTimeInMillis(millisRemote);
        Date nowRemote = calRemote.getTime();

        // Remote daylight time is judged at the raw-shifted instant. Each zone's DST savings are
        // then added to its raw offset only when that zone is in daylight time.
        boolean bDstRemote = tzRemote.inDaylightTime(nowRemote);
        if (bDstLocal) {
            offsetLocal += tzLocal.getDSTSavings();
        }
        if (bDstRemote) {
            offsetRemote += tzRemote.getDSTSavings();
        }
        // Worked case: local raw 0 and not in DST, remote raw -5h and in DST with 1h savings gives
        // offsetDiff = -4h, so the final instant is 14,400,000 ms earlier than dateLocal.
        offsetDiff = offsetRemote - offsetLocal;
        millisRemote = millisLocal + offsetDiff;
        calRemote.setTimeInMillis(millisRemote);

        log(" Local time is: " + calLocal.getTime());
        log(" Local day of year: " + calLocal.get(Calendar.DAY_OF_YEAR) + 
            " day(s) after Jan 1");
        log("Remote time is: " + calRemote.getTime());
        log("Remote day of year: " + calRemote.get(Calendar.DAY_OF_YEAR) + 
            " days(s) after Jan 1");

        return calRemote;
    }


    /**
     * Starting from startTime, this repeatedly steps forward by the interval until it reaches a
     * moment that is not before now and that isTimeFree reports free. That moment is then shifted
     * back to the start's zone and returned. Only day, hour and minute parts are accepted, as in
     * addExactTime.
     */
    public static Date findFutureFreeInterval(String interval, CalendarDocument cDoc, Date startTime)
        throws BusinessCalendarException
    {
        Date retVal = null;
        Duration duration = new Duration(interval);

        if ((duration.getMonths() == 0) && (duration.getYears() == 0) && 
            (duration.getSeconds() == 0)) {
            
            long days = duration.getDays();
            long hours = duration.getHours();
            long minutes = duration.getMinutes();

            // now is compared unshifted in the early return; remoteTzNow is now shifted into the
            // calendar's zone for the loop below, which steps the shifted start.
            Date now = new Date();
            CalendarDocument.Calendar busCal = cDoc.getCalendar();
            // A null calendar time-zone name makes convert use the default zone on both sides.
            Calendar remoteTzNow = convert(now, TimeZone.getDefault().getID(), busCal.getTimeZone());

            if (startTime == null) 
                startTime = new Date();

            // A start time already in the future is returned as is.
            if (startTime.after(now)) {
                return startTime;
            }

            Calendar startDate = new GregorianCalendar();

            startDate.setTime(startTime);
            // remoteTzCal is a calendar in the business calendar's zone holding the shifted
            // instant, which the loop advances.
            GregorianCalendar remoteTzCal = convert(startDate.getTime(), 
                startDate.getTimeZone().getID(), busCal.getTimeZone());

            log("Start Time after convertion and before addition - " + remoteTzCal.getTime());
            RuleType[] rules = busCal.getRuleArray();
            // addExactBusinessUnits adds plain calendar units, so only this free test decides when
            // to stop. A step that lands busy more than a year past now ends the search with the
            // no-free-time error, as steps that always land on busy time would never end it.
            Calendar limit = (Calendar) remoteTzNow.clone();
            limit.add(Calendar.YEAR, 1);
            while (remoteTzCal.getTime().before(remoteTzNow.getTime()) ||
                   !isTimeFree(cDoc, remoteTzCal.getTime())) {
                // limit is one year after the shifted now, so a search that only lands on busy
                // time throws the no-free-time error when a busy step passes it.
                if (remoteTzCal.after(limit)) {
                    throw new BusinessCalendarException(
                        CalendarLogger.getCalendarNoFreeTimeMessage());
                }
                // Each pass adds the whole interval once, days then hours then minutes, with plain
                // calendar arithmetic. For example, a 1-hour interval from 03:00 when now is 05:10
                // steps to 04:00, 05:00, 06:00 and stops at the first of these that is not before
                // now and is free.
                if (days != 0L) {
                    addExactBusinessUnits(remoteTzCal, rules, Calendar.DAY_OF_YEAR, days);
                }
                if (hours != 0L) {
                    addExactBusinessUnits(remoteTzCal, rules, Calendar.HOUR_OF_DAY, hours);
                }
                if (minutes != 0L) {
                    addExactBusinessUnits(remoteTzCal, rules, Calendar.MINUTE, minutes);
                }
            }
            // Converting with the zone names swapped moves the instant back from the calendar's
            // zone to the start's zone before it is returned.
            startDate.setTime(convert(remoteTzCal.getTime(), remoteTzCal.getTimeZone().getID(), 
                startDate.getTimeZone().getID()).getTime());
            retVal = startDate.getTime();
            return retVal;
        } else {
            throw new BusinessCalendarException(
                CalendarLogger.getCalendarUndefinedTimeUnitMessage());
        }

    }

    /**
     * @param cal the calendar to add time to
     * @param rules the calendar rules in the business calendar
     * @param unit what portion of the calendar to add to (i.e. Calendar.HOUR)
     * @param amt how much time to add. Can be negative to subtract time.
     */
    private static void addExactBusinessUnits(GregorianCalendar cal, RuleType[] rules, 
        int unit, long amt)
    {
        // Each of the |amt| iterations adds one unit, forward or backward by the sign of amt. No
        // rule is consulted here, so busy time is not skipped. Calendar.HOUR is mapped to
        // HOUR_OF_DAY, and the count is cast to int.
        long numUnits = Math.abs(amt);
        int singleUnit = 1;
        boolean forward = true;
        if (amt < 0) {
            singleUnit = -1;
            forward = false;
        }
        if (unit == Calendar.HOUR)
            unit = Calendar.HOUR_OF_DAY;
        for (int i = 1; i <= (int) numUnits; i++) {
            cal.add(unit, singleUnit);
        }
    }

    /**
     * Applies days, then hours, then minutes, each through addBizUnit. Only after the last nonzero
     * component is the result checked in the calendar's zone; if that minute is busy, one business
     * minute is stepped in the move's direction. For example, adding 2 days with no hours or
     * minutes checks right after the days step, while adding 1 day 3 hours checks only after the
     * hours step.
     */
    private static Date moveBusinessTime(String interval, CalendarDocument cDoc, Date startTime, 
        boolean doAdd) 
        throws BusinessCalendarException 
    {
	 
   	    Date retVal = null;
        Duration duration = new Duration(interval);

        if ((duration.getMonths() == 0) && 
            (duration.getYears() == 0) && 
            (duration.getSeconds() == 0)) {

            long days = duration.getDays();
            long hours = duration.getHours();
            long minutes = duration.getMinutes();

            // Subtraction is done by negating each count, so addBusinessUnits steps backward and
            // jump uses the end boundaries of rules.
            if (!doAdd) {
                days = 0 - days;
                hours = 0 - hours;
                minutes = 0 - minutes;
            }

            Calendar startDate = new GregorianCalendar();

            if (startTime == null) 
                startTime = new Date();

            startDate.setTime(startTime);
	     	// retVal starts as the start time, so an interval of all zeros returns the start
	     	// unchanged.
	     	retVal = startDate.getTime();
	    
	     	boolean isFree = false;
            if (days != 0) {
                addBizUnit(cDoc, startDate, days, Calendar.DAY_OF_YEAR);
	     		retVal = startDate.getTime();
	     		
	     		// Only the final component gets the free check; when hours or minutes follow, the
	     		// later steps decide where the result lands.
	     		if (hours == 0 && minutes == 0)
	     		{
	     			// The instant is shifted into the calendar's zone before the check, because
	     			// the public isTimeFree reads its fields in the default zone.
	     			isFree = isTimeFree(cDoc, convert(retVal, startDate.getTimeZone().getID(), cDoc.getCalendar().getTimeZone()).getTime());
	     			if (!isFree)
	     			{
	     				// getNextFreeMinute moves one business minute in the same direction, and
	     				// startDate follows the new value so that any later step starts from it.
	     				retVal = getNextFreeMinute(cDoc, retVal, doAdd);
	     		    	startDate.setTime(retVal);
	     			}
	     		} 
	     	
	     		log("moveBusinessTime ADDED " + days + " days. Time now: " + startDate.getTime());
            }
            if (hours != 0) {
				// startDate is reset to retVal so the hours step starts from the value returned so
				// far, including any free-minute adjustment.
				startDate.setTime(retVal);
                addBizUnit(cDoc, startDate, hours, Calendar.HOUR_OF_DAY);
	     		retVal = startDate.getTime();

	     		if (minutes == 0)
	     		{
	     			isFree = isTimeFree(cDoc, convert(retVal, startDate.getTimeZone().getID(), cDoc.getCalendar().getTimeZone()).getTime());
	     			if (!isFree)
	     			{
	     				retVal = getNextFreeMinute(cDoc, retVal, doAdd);
	     		    	startDate.setTime(retVal);
	     			}
	     		} 
	     		log("moveBusinessTime ADDED " + hours + " hours. Time now: " + startDate.getTime());
            }
            if (minutes != 0) {
                addBizUnit(cDoc, startDate, minutes, Calendar.MINUTE);
	     		retVal = startDate.getTime();
	     		// The minutes step is the last one, so its result is always checked and, if busy,
	     		// moved to the next free minute in the move's direction.
	     		isFree = isTimeFree(cDoc, convert(retVal, startDate.getTimeZone().getID(), cDoc.getCalendar().getTimeZone()).getTime());
	     		if (!isFree)
	     		{
	     			retVal = getNextFreeMinute(cDoc, retVal, doAdd);
	     	    	startDate.setTime(retVal);
	     		}
	     		log("moveBusinessTime ADDED " + minutes + " minutes. Time now: " + startDate.getTime());
            }

			return retVal;

        } else {
            throw new BusinessCalendarException(
                CalendarLogger.getCalendarUndefinedTimeUnitMessage());
        }
    }
	
	 /**
	  * Moves exactly one business minute, forward or backward, so the result differs from time
	  * even when time itself is free; busy minutes after the step are skipped until a free one is
	  * reached.
	  */
	 private static Date getNextFreeMinute(CalendarDocument cDoc, Date time, boolean goingForward) 
        throws BusinessCalendarException 
	 {
        Calendar startDate = new GregorianCalendar();
        startDate.setTime(time);
	
        int unit = goingForward ? 1 : -1;
    	addBizUnit(cDoc, startDate, unit, Calendar.MINUTE);
	
        return startDate.getTime();
	 }
	 
    /**
     * Converts localStartCal into the business calendar's zone, adds amt units of free time there,
     * and writes the converted-back instant into localStartCal, so the caller's calendar is
     * changed in place.
     */
    private static void addBizUnit(CalendarDocument cDoc, Calendar localStartCal, long amt,
        int type)
        throws BusinessCalendarException
    {
        CalendarDocument.Calendar busCal = null;
        busCal = cDoc.getCalendar();
        GregorianCalendar remoteTzCal = convert(localStartCal.getTime(),
            localStartCal.getTimeZone().getID(), busCal.getTimeZone()); 

        String remoteTzId = remoteTzCal.getTimeZone().getID();
        // The converted calendar is switched back to the local zone without changing its instant,
        // so its fields read the calendar zone's wall clock, which is what the rules are written
        // in. remoteTzId is kept so the final convert can move the instant back.
        remoteTzCal.setTimeZone(localStartCal.getTimeZone());

        RuleType[] rules = busCal.getRuleArray();
        addBusinessUnits(remoteTzCal, rules, type, amt);

        localStartCal.setTime(convert(remoteTzCal.getTime(), remoteTzId,
            localStartCal.getTimeZone().getID()).getTime());
    }

    /**
     * @param cal the calendar to add time to
     * @param rules the calendar rules in the business calendar
     * @param unit what portion of the calendar to add to (i.e. Calendar.HOUR)
     * @param amt how much time to add. Can be negative to subtract time.
     */
    private static void addBusinessUnits(GregorianCalendar cal, RuleType[] rules, 
        int unit, long amt)
        throws BusinessCalendarException
    {
        // Each of the |amt| iterations adds one unit and then keeps asking isTimeFree until the
        // calendar sits on free time. Only free positions are counted, so busy stretches do not
        // use up the amount.
        long numUnits = Math.abs(amt);
        int singleUnit = 1;
        boolean forward = true;
        if (amt < 0) {
            singleUnit = -1;
            forward = false;
        }
        // Calendar.HOUR is mapped to HOUR_OF_DAY so that isTimeFree and jump, which only handle
        // HOUR_OF_DAY, recognise the unit.
        if (unit == Calendar.HOUR)
            unit = Calendar.HOUR_OF_DAY;
        for (int i = 1; i <= (int) numUnits; i++) {
            cal.add(unit, singleUnit);
            log("addBussinessUnit checking: " + cal.getTime());
            // checkOnly is false, so on busy time this call also moves cal to the next rule
            // boundary, or by one unit if the boundary equals cal.
            boolean isFree = isTimeFree(cal, rules, unit, forward, false);
            log("addBussinessUnit checking unit: " + (i*singleUnit) + "  free = " + isFree);
            // Each failed check has already moved cal, so the loop advances through busy time
            // until a check reports free. If skipToNextRule finds no boundary it throws, and the
            // exception leaves the loop.
            while (!isFree) {
                log("addBussinessUnit - Loop checking " + cal.getTime() + " unit: " + (i*singleUnit) + "  free = " + isFree);
                isFree = isTimeFree(cal, rules, unit, forward, false);
                log("addBussinessUnit - Loop checking unit: " + (i*singleUnit) + "  free = " + isFree);
            }
        }
    }

    /**
     * @param cal the calendar time to check
     * @param rules the calendar rules in the business calendar
     * @param unit what portion of the calendar to add to (i.e. Calendar.HOUR_OF_DAY)
     */
    private static boolean isTimeFree(Calendar cal, RuleType[] rules, 
        int unit, boolean goingForward, boolean checkOnly)
        throws BusinessCalendarException
    {
        log("isTimeFree checking: " + cal.getTime());
        // Returns true when any sub-unit of the current unit is free: for a day, any of its 24
        // hours; for an hour, any of its 60 minutes; for a minute, the minute itself. When that
        // fails and checkOnly is false, cal is moved toward the next rule boundary in the given
        // direction.
        boolean retVal = false;
        BitSet subUnits = null;
        int availableUnits = 1;
        if (unit == Calendar.DAY_OF_YEAR)
            availableUnits = 24;
        else if (unit == Calendar.HOUR_OF_DAY)
            availableUnits = 60;
        // The bitmap starts all clear, so a time that no rule matches is busy.
        subUnits = new BitSet(availableUnits);
        int numRules = rules.length;
        // Rules are applied in array order, and a later matching rule sets or clears bits over an
        // earlier one. Order therefore decides overlaps: a free weekday rule followed by a busy
        // date rule for the same day makes that day busy.
        for (int i=0; i<numRules; i++) {
            RuleType rule = rules[i];
            log("Processing rule [" + i + "]:\n");
            String freeBusy = rule.getFreeBusyFlag().toString();
            // Only the flag text "F" marks a rule free; any other flag makes it a busy rule.
            boolean bFree = freeBusy.equals("F");
            if (rule.isSetDay()) {
                // Both values use the Calendar.DAY_OF_WEEK numbering, Sunday being 1, which is how
                // getDefaultRules builds its day rules.
                int calDay = cal.get(Calendar.DAY_OF_WEEK);
                DayType dayRule = rule.getDay();
                int ruleDay = dayRule.getDayOfWeek();
                if (calDay == ruleDay) {
                    HourMinuteRangeType hmrt = null;
                    if (dayRule.isSetHourMinuteRange()) {
                        hmrt = dayRule.getHourMinuteRange();
                    }
                    boolean applies = hasFreeUnitsInRange(cal, hmrt, bFree, subUnits, unit);
                    log("   rule [" + i + "] "+((applies) ? "applies" : "not applicable"));
                }
            }
            else if (rule.isSetDate()) {
                DateType dateRule = rule.getDate();

                // Year and month are only checked when they are set.
                int calDay = cal.get(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH counts January as 0, and the rule's month is compared to it
                // directly.
                int calMonth = cal.get(Calendar.MONTH);
                int calYear = cal.get(Calendar.YEAR);
                
                boolean checked = true;
                if (dateRule.isSetYear ()) {
                	int ruleYear = dateRule.getYear();
                	if (calYear != ruleYear) {
                	    checked = false;
                	}
                }
                
                if (checked && dateRule.isSetMonth()) {
                	int ruleMonth = dateRule.getMonth();
                	if (calMonth != ruleMonth) {
                		checked = false;
                	}
                }
                
                if (checked) {
                	
                	int ruleDay = dateRule.getDay();
                	if (calDay == ruleDay) {
                    	HourMinuteRangeType hmrt = null;
                    	if (dateRule.isSetHourMinuteRange()) {
                        	hmrt = dateRule.getHourMinuteRange();
                    	}
                    	boolean applies = hasFreeUnitsInRange(cal, hmrt, bFree, subUnits, unit);
                    	log("   rule [" + i + "] "+((applies) ? "applies" : "not applicable"));
                	}
                }
            }
            else if (rule.isSetDateRange()) {
                // A date range sets or clears every sub-unit of the current unit; it carries no
                // hour-minute range.
                DateRangeType rangeRule = rule.getDateRange();
                
                boolean checked = true;
                int calYear = cal.get(Calendar.YEAR);
                if (rangeRule.isSetYear()) {
                	int ruleYear = rangeRule.getYear();
                	if (calYear != ruleYear) {
                	    log("   rule [" + i + "] not applicable");
                	    checked = false;
                	}
                }
                
                if (checked) {
                	int ruleStartDay = rangeRule.getStartDay();
                	int ruleStartMonth = rangeRule.getStartMonth();
                	int ruleEndDay = rangeRule.getEndDay();
                	int ruleEndMonth = rangeRule.getEndMonth();
                
                	int calDay = cal.get(Calendar.DAY_OF_MONTH);
                	int calMonth = cal.get(Calendar.MONTH);
                
                	// assume the date range applies to this year then check if the range applies.
                	if (ruleStartMonth <= calMonth && calMonth <= ruleEndMonth) {
                		 
                		// Inside the month span, the start and end days are inclusive. With a
                		// range from month 2 day 10 to month 4 day 5, month 2 day 9 and month 4
                		// day 6 do not match, while month 3 any day and month 4 day 5 do.
                		if (ruleStartMonth == calMonth && calDay < ruleStartDay) {
                			log("   rule [" + i + "] not applicable");
                		} else if (ruleEndMonth == calMonth && calDay > ruleEndDay) {
                			log("   rule [" + i + "] not applicable");
                		} else {
	                    	if (bFree) {
	                        	subUnits.set(0, availableUnits);
	                    	} else {
	                        	subUnits.clear(0, availableUnits);
	                    	}
                    		log("   rule [" + i + "] applies");
                    	}
                	}
                }
            }
        }
        // The count of set bits decides the answer; one free minute in an hour is enough for the
        // hour to count as free.
        int numFreeSubUnits = subUnits.cardinality();
        log("Of " + availableUnits + " avaiable units there are " + numFreeSubUnits + 
            " free for " + cal.getTime());
        if (numFreeSubUnits > 0) {
            retVal = true;
        }
        else { // cal point in busy interval, jump to next transition
            // With checkOnly the calendar is left as it is; this is how the public isTimeFree only
            // reads.
            if (!checkOnly) {
                log("Current time is busy. Jumping to next closest rule.");
                GregorianCalendar jumpCal = new GregorianCalendar();
                jumpCal.setTime(cal.getTime());
                jump(rules, jumpCal, unit, goingForward);
                int addUnit = (goingForward) ? 1 : -1;
                // skipToNextRule accepts a boundary equal to the current time, so jump can leave
                // the time unchanged. Adding one unit in the direction of travel lets the calling
                // loop in addBusinessUnits keep moving.
                if (jumpCal.getTime().equals(cal.getTime())) {
                    log("Jumpped to same time ( " + cal.getTime() + 
                        " ) moving calendar " + addUnit + " unit");
                    jumpCal.add(unit, addUnit);
                }
                cal.setTime(jumpCal.getTime());
            }
        }

        log("isTimeFree returning " + retVal);
        return retVal;
    }

    /**
     * @param rules the rules to examine
     * @param cal the calendar date to check (doesn't change if nothing found)
     * @param unit what portion of the calendar to add to (i.e. Calendar.HOUR_OF_DAY)
     * @param forward do you want to move forward or backward in time?
     */
    private static void jump(RuleType[] rules, Calendar cal, int unit, boolean forward)
        throws BusinessCalendarException
    {
        log("Jump from ==> " + cal.getTime());
        // Going forward, the nearest rule start at or after cal is used; going backward, the
        // nearest rule end at or before cal (useEndTimes is !forward).
        Calendar nextRule = skipToNextRule(rules, cal, forward, !forward);
        log("Next rule boundary at: " + nextRule.getTime());
        int ruleYr = nextRule.get(Calendar.YEAR);
        int ruleMo = nextRule.get(Calendar.MONTH);
        int ruleDay = nextRule.get(Calendar.DAY_OF_YEAR);
        int ruleHr = nextRule.get(Calendar.HOUR_OF_DAY);
        int ruleMin = nextRule.get(Calendar.MINUTE);

        // Only fields down to the size of the unit are copied from the boundary, so a day step
        // keeps the current hour and minute, and an hour step keeps the current minute.
        cal.set(Calendar.YEAR, ruleYr);
        cal.set(Calendar.MONTH, ruleMo);
        if (unit == Calendar.DAY_OF_YEAR) {
            cal.set(Calendar.DAY_OF_YEAR, ruleDay);
        }
        if (unit == Calendar.HOUR_OF_DAY) {
            cal.set(Calendar.DAY_OF_YEAR, ruleDay);
            cal.set(Calendar.HOUR_OF_DAY, ruleHr);
        }
        if (unit == Calendar.MINUTE) {
            cal.set(Calendar.DAY_OF_YEAR, ruleDay);
            cal.set(Calendar.HOUR_OF_DAY, ruleHr);
            cal.set(Calendar.MINUTE, ruleMin);
            // Rule end times are exclusive, as hasFreeUnitsInRange treats 17:00 as ending at
            // 16:59. Going backward from Monday 18:30 under a 9:00-17:00 rule, the boundary is
            // Monday 17:00 and the step back gives 16:59, a free minute.
            if (!forward) {
                // step back one minute when moving backward
                cal.add(Calendar.MINUTE, -1);
            }
        }
        log("Jump to ==> " + cal.getTime());
    }


    /**
     * @param cal the calendar to apply the time range to
     * @param range the time range to apply (in 24 the hour format)
     * @param bFree whether the rule marks the range as free
     * @param freeUnits BitSet of free time to set
     * @param unit type of time units (i.e. Calendar.HOUR_OF_DAY)
     */
    private static boolean hasFreeUnitsInRange(Calendar cal, HourMinuteRangeType range, 
        boolean bFree, BitSet freeUnits, int unit) 
    {
        // Sets (free rule) or clears (busy rule) the bits of freeUnits covered by range at the
        // scale of unit, and returns whether the range touched the current unit. A null range
        // covers all sub-units.
        boolean bRuleApplies = false;
        int availableUnits = 1;
        if (unit == Calendar.DAY_OF_YEAR)
            availableUnits = 24;
        else if (unit == Calendar.HOUR_OF_DAY)
            availableUnits = 60;
        
        if (range == null) { // rule applies all day
            if (bFree) {
                freeUnits.set(0, availableUnits);
            }
            else {
                freeUnits.clear(0, availableUnits);
            }
            bRuleApplies = true;
        }
        else {
            int unitStart = -1;
            int unitEnd = -1;
            int startHr = range.getStartHour();
            int startMin = range.getStartMinute();
            int endHr = range.getEndHour();
            int endMin = range.getEndMinute();

            int calHr = cal.get(Calendar.HOUR_OF_DAY);
            int calMin = cal.get(Calendar.MINUTE);

            // cut off last minute of range (i.e. 9:00 to 12:00 is 9:00 through 11:59)
            if (endMin == 0) {
                // With 9:00 to 17:00, endHr becomes 16 and endMin 59, so every range below works
                // with an inclusive end.
                endHr--;
                endMin = 59;
            }
            else {
                endMin--;
            }

            log("Cal: " + calHr + ":" + calMin + "   Range: " + startHr + ":" + startMin + 
                " - " + endHr + ":" + endMin + " , unit - " + unit);

            if (unit == Calendar.DAY_OF_YEAR) {
                // At day scale each bit is an hour of the day and only the hours count: 9:00-17:00
                // marks bits 9 through 16, and start or end minutes are not used.
                unitStart = startHr;
                unitEnd = endHr;
            } else if (unit == Calendar.HOUR_OF_DAY) {
                // At hour scale the bits are minutes of the current hour. For a range of
                // 9:30-17:00, at 9:xx bits 30-59 are marked, at 10:xx to 15:xx bits 0-59, at 16:xx
                // bits 0-59 (end 16:59), and outside 9 to 16 nothing.
                if ((startHr <= calHr) && (calHr <= endHr)) {
                    if (startHr < calHr) {
                        unitStart = 0;
                    }
                    else if (startHr == calHr) {
                        unitStart = startMin;
                    }
                    if (calHr < endHr) {
                        unitEnd = 59;
                    }
                    else {
                        unitEnd = endMin;
                    }
                }
                log("freeUnits [" + unitStart + "," + unitEnd + "]");
            } else if (unit == Calendar.MINUTE) {
                
                // At minute scale the single bit 0 is marked only when the current minute lies
                // within the inclusive range, with the minute bounds applying in the first and
                // last hours.
                if (startHr < calHr && calHr < endHr) {
                   unitStart = 0;
                   unitEnd = 0;
                }
                else if (startHr == calHr && calHr < endHr) {
                   if (startMin <= calMin) {
                      unitStart = 0;
                      unitEnd = 0;
                   }
                }
                else if (startHr < calHr && calHr == endHr) {
                   if (calMin <= endMin) {
                      unitStart = 0;
                      unitEnd = 0;
                   }
                }
                else if (startHr == calHr && calHr == endHr) {
                   if (startMin <= calMin && calMin <= endMin) {
                      unitStart = 0;
                      unitEnd = 0;
                   }
                }                    
            }
            // A unitStart still at -1 means the current time is outside the range, so the bitmap
            // is left as it was.
            if (unitStart < 0) {
                log("Rule not applicable");
                bRuleApplies = false;
            }
            else {
                log("Rule applies. Is free = " + bFree);
                if (bFree) {
                    freeUnits.set(unitStart, unitEnd+1);
                }
                else {
                    freeUnits.clear(unitStart, unitEnd+1);
                }
                bRuleApplies = true;
            }
        }
        return bRuleApplies;
    }

    private static Calendar skipToNextRule(RuleType[] rules, Calendar cal, 
        boolean forward, boolean useEndTimes) 
        throws BusinessCalendarException 
    {
        // Builds one candidate boundary per rule, a start time going forward or an end time when
        // useEndTimes is set, and returns the candidate nearest to cal on the side of travel. Each
        // candidate is its own calendar, and the one returned is used by jump only for its fields.
        Calendar retVal = null;
        log("Finding next applicable rule.");
        GregorianCalendar[] boundary = new GregorianCalendar[rules.length];
        for(int i=0; i<rules.length; i++) {
            // Each boundary begins at cal's time with minutes and seconds cleared, in a week
            // running from Sunday, so setting DAY_OF_WEEK stays in the same Sunday-to-Saturday
            // week as cal.
            boundary[i]  = new GregorianCalendar();
            boundary[i].setFirstDayOfWeek(Calendar.SUNDAY);
            boundary[i].setTime(cal.getTime());
            boundary[i].clear(Calendar.MINUTE);
            boundary[i].clear(Calendar.SECOND);

            RuleType rule = rules[i];
            log("skipToNextRule looking at rule[" + i + "]");
            HourMinuteRangeType range = null;
            if (rule.isSetDay()) {
                DayType dayType = rule.getDay();
                if (dayType.isSetHourMinuteRange()) {
                    range = dayType.getHourMinuteRange();
                }
                int ruleDayOfWk = dayType.getDayOfWeek();
                // For a different weekday, the boundary is moved a week when it would otherwise
                // fall on the wrong side of cal. Going forward from Tuesday, a Monday rule moves
                // to the next Monday, while a Wednesday rule stays in the same week.
                boundary[i].set(Calendar.DAY_OF_WEEK, ruleDayOfWk);
                int calDayOfWk = cal.get(Calendar.DAY_OF_WEEK);
                if (ruleDayOfWk != calDayOfWk) {
                    if (forward) {
                        if (ruleDayOfWk < calDayOfWk) {
                            boundary[i].add(Calendar.DAY_OF_WEEK, 7);
                            log("Week added to Day rule. Cur bound = " + boundary[i].getTime());
                        }
                    }
                    else {
                        if (ruleDayOfWk > calDayOfWk) {
                            boundary[i].add(Calendar.DAY_OF_WEEK, -7);
                            log("Week subtracted from Day rule. Cur bound = " + boundary[i].getTime());
                        }
                    }
                }
                else { // rule day is same as cal day
                    // On the same weekday, going forward, a start time already reached pushes the
                    // boundary to next week. From Monday 18:30 with a 9:00 start, the Monday
                    // boundary becomes next Monday 9:00, so a Tuesday 9:00 rule is nearer and is
                    // chosen.
                    int calHr = cal.get(Calendar.HOUR_OF_DAY);
                    int calMin = cal.get(Calendar.MINUTE);
                    int boundHr = 0;
                    int boundMin = 0;
                    if (range == null) {
                        boundHr = calHr;
                        boundMin = calMin;
                    }
                    else if (forward) {
                        boundHr = range.getStartHour();
                        boundMin = range.getStartMinute();
                        if (calHr >= boundHr) {
                            if (calHr == boundHr) {
                                if (calMin >= boundMin) {
                                    boundary[i].add(Calendar.DAY_OF_WEEK, 7);
                                    log("Week added to Day rule. Cur bound = " + 
                                        boundary[i].getTime());
                                }
                            }
                            else {
                                boundary[i].add(Calendar.DAY_OF_WEEK, 7);
                                log("Week added to Day rule. Cur bound = " + 
                                    boundary[i].getTime());
                            }
                        }
                    }
                    else {
                        // Going backward on the same weekday, the boundary goes back a week when
                        // the current time is at or before the rule's end, because that end is not
                        // yet behind cal.
                        boundHr = range.getEndHour();
                        boundMin = range.getEndMinute();
                        if (calHr <= boundHr) {
                            if (calHr == boundHr) {
                                if (calMin <= boundMin) {
                                    boundary[i].add(Calendar.DAY_OF_WEEK, -7);
                                    log("Week subtracted from Day rule. Cur bound = " + 
                                        boundary[i].getTime());
                                }
                            }
                            else {
                                boundary[i].add(Calendar.DAY_OF_WEEK, -7);
                                log("Week subtracted from Day rule. Cur bound = " + 
                                    boundary[i].getTime());
                            }
                        }
                    }
                }
            }
            else if (rule.isSetDate()) {
                DateType dateType = rule.getDate();
                // Date rules take year and month only when set, so an unset part keeps cal's
                // value. No week or year adjustment is made, so a boundary on the wrong side of
                // cal is dropped by the selection below.
                if (dateType.isSetYear ()) {
                	boundary[i].set(Calendar.YEAR, dateType.getYear()); 
                }
                if (dateType.isSetMonth ()) {
                	boundary[i].set(Calendar.MONTH, dateType.getMonth());
                }
                boundary[i].set(Calendar.DAY_OF_MONTH, dateType.getDay());
                if (dateType.isSetHourMinuteRange()) {
                    range = dateType.getHourMinuteRange();
                }
            }
            else if (rule.isSetDateRange()) {
                DateRangeType rangeType = rule.getDateRange();
                int boundMo;
                int boundDay;
                if (rangeType.isSetYear ()) {
                	boundary[i].set(Calendar.YEAR, rangeType.getYear());
                }
                
                // Backward searches use the range's end day, and forward searches its start day.
                if (useEndTimes) {
                    boundMo = rangeType.getEndMonth();
                    boundDay = rangeType.getEndDay();

                }
                else {
                    boundMo = rangeType.getStartMonth();
                    boundDay = rangeType.getStartDay();
                }
                boundary[i].set(Calendar.MONTH, boundMo);
                boundary[i].set(Calendar.DAY_OF_MONTH, boundDay);
            }
            int boundHr;
            int boundMin;
            // Without an hour range, a start boundary is 0:00 and an end boundary is 23:59 of the
            // boundary day.
            if (range == null) {
                if (useEndTimes) {
                    boundHr = 23;
                    boundMin = 59;
                }
                else {
                    boundHr = 0;
                    boundMin = 0;
                }
            }
            else {
                if (useEndTimes) {
                    boundHr = range.getEndHour();
                    boundMin = range.getEndMinute();
                }
                else {
                    boundHr = range.getStartHour();
                    boundMin = range.getStartMinute();
                }
            }
            boundary[i].set(Calendar.HOUR_OF_DAY, boundHr);
            boundary[i].set(Calendar.MINUTE, boundMin);
        }
        // A boundary equal to cal is kept as a candidate; among the rest, only those ahead of cal
        // in the direction of travel count, and the nearest one wins, the earliest index winning
        // ties.
        int idxClosest = -1;
        Date closestDate = null;
        Date calDate = cal.getTime();
        for (int i=0; i<boundary.length; i++) {
            Date boundDate = boundary[i].getTime();
            log("    cal = " + calDate + "  closest = " + closestDate + 
                "  curBound = " + boundDate);
            if (forward) {                
                if (calDate.compareTo(boundDate) > 0) {
                    log("        calDate passed boundary, skipping");
                    // cal date > boundary date, skip
                }
                else {
                    if (closestDate == null || (closestDate.compareTo(boundDate) > 0)) {
                        closestDate = boundDate;
                        idxClosest = i;
                    }
                }
            }
            else {
                if (calDate.compareTo(boundDate) < 0) {
                    log("        calDate passed boundary, skipping");
                    // cal date < boundary date, skip
                }
                else {
                    if (closestDate == null || (closestDate.compareTo(boundDate) < 0)) {
                        closestDate = boundDate;
                        idxClosest = i;
                    }
                }
            }
        }
        // When every boundary is behind cal, as with an empty rule array, two lines go to standard
        // error and the search ends with a BusinessCalendarException.
        if (idxClosest < 0) {
            System.err.println("    NO CLOSEST BOUNDARY GOING FORWARD! (raise exception)");
            System.err.println("    Cal time is:" + cal.getTime());
            throw new BusinessCalendarException("No more applicable rules");
        }
        else {
            retVal = boundary[idxClosest];
        }
        log("    Closest boundary is: " + boundary[idxClosest].getTime());
        return retVal;
    }

    /**
     * Read once when the class loads: Boolean.getBoolean is true only when this system property is
     * the text "true", ignoring case.
     */
    private static boolean DEBUG = 
        Boolean.getBoolean("wli.businesscalendar.debug");   

    /**
     * Messages go to standard output only while DEBUG is true.
     */
    private static void log(String msg) {
        if (DEBUG) {
            System.out.println(msg);
        }
    }
}
