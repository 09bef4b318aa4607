/*
 * Extends the base Duration with a millisecond part that can be parsed from text, rendered back to
 * text and applied to dates. Text goes through setFromDescription, which fills the inherited
 * year-to-second fields plus milliseconds. toString and toDescription render those fields back,
 * and both pass seconds through secondsToString, which normalizes seconds and milliseconds in
 * place. computeDate applies each field to a calendar, and convertToMilliSeconds and hashCode
 * measure the span from a start time, so the result depends on that start.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wlw.runtime.core.util.Duration;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TPMDuration extends Duration {

    /**
     * Sub-second part kept alongside the inherited fields and honoured by isZero, toString,
     * toDescription and computeDate. It is set by the seven-argument constructor, by a fractional
     * seconds value during parsing, or by the carry in secondsToString.
     */
    private long milliseconds = 0;

    public TPMDuration() {
        super();
    }

    public TPMDuration(long s) {
        super(s);
    }

    public TPMDuration(int s) {
        super(s);
    }

    public TPMDuration(long year, long month, long day, long hour, long minute, long second) {
        super(year, month, day, hour, minute, second);
    }

    /**
     * The millisecond count is not range-checked here, so 1500 is stored as given and is folded
     * into whole seconds only when secondsToString later runs.
     */
    public TPMDuration(long year, long month, long day, long hour, long minute, long second, long millisecond) {
        super(year, month, day, hour, minute, second);
        this.milliseconds = millisecond;
    }

    /**
     * Null or empty text leaves the fields as the base constructor set them. Malformed text throws
     * IllegalArgumentException whose message comes from the logger call.
     */
    public TPMDuration(String durationDescription) throws IllegalArgumentException {
        setFromDescription(durationDescription);
    }

    public long getMilliSeconds() {
        return milliseconds;
    }

    /**
     * A duration whose base fields are all zero but which has a nonzero millisecond count is not
     * zero.
     */
    public boolean isZero() {
        return super.isZero() && milliseconds == 0;
    }

    /**
     * Produces a compact form such as 1y2m3dt4h5m6.250s. Because secondsToString is part of it,
     * printing also normalizes seconds and milliseconds as a side effect.
     */
    public String toString() {
        return new StringBuffer().append(years).append("y").append(months).append("m").append(days).append("dt")
                .append(hours).append("h").append(minutes).append("m").append(secondsToString()).append("s").toString();
    }

    /**
     * Combines seconds and milliseconds into one count and writes the carried parts back into both
     * fields, so 2 s plus 1500 ms becomes 3 s and 500 ms. The fraction is left-padded to three
     * digits, so 5 ms prints as 3.005 and 500 ms as 3.500, and with no milliseconds only the whole
     * seconds are printed.
     */
    private String secondsToString() {
        long ms = (seconds * 1000) + milliseconds;
        seconds = ms / 1000;
        milliseconds = ms % 1000;
        String secs = Long.toString(seconds);
        if (milliseconds > 0) {
            String millis = Long.toString(milliseconds);
            secs += new StringBuffer().append(".").append("000".substring(0, 3 - millis.length())).append(millis)
                    .toString();
        }
        return secs;
    }

    /**
     * Lists only the units above zero, separated by spaces and pluralized when above one, for
     * example "2 hours 1 minute". When no unit is set it falls back to "0 seconds".
     */
    public String toDescription() {
        String desc = "";

        if (years > 0) {
            desc += years + " year";
            if (years > 1) {
                desc += "s";
            }
        }
        if (months > 0) {
            if (desc.length() > 0) {
                desc += " ";
            }
            desc += months + " month";
            if (months > 1) {
                desc += "s";
            }
            desc += " ";
        }
        if (days > 0) {
            if (desc.length() > 0) {
                desc += " ";
            }
            desc += days + " day";
            if (days > 1) {
                desc += "s";
            }
        }
        if (hours > 0) {
            if (desc.length() > 0) {
                desc += " ";
            }
            desc += hours + " hour";
            if (hours > 1) {
                desc += "s";
            }
        }
        if (minutes > 0) {
            if (desc.length() > 0) {
                desc += " ";
            }
            desc += minutes + " minute";
            if (minutes > 1) {
                desc += "s";
            }
        }
        if (seconds > 0 || milliseconds > 0) {
            if (desc.length() > 0) {
                desc += " ";
            }
            desc += secondsToString();
            desc += " second";
            // Only exactly one whole second stays singular, so the output is "1 second" but "1.500
            // seconds" and "0.250 seconds".
            if (seconds != 1 || milliseconds > 0) {
                desc += "s";
            }
        }
        if (desc.equals("")) {
            desc = "0 seconds";
        }

        return desc;
    }

    /**
     * Applies each field through gregory, from years down to milliseconds, to a calendar set to
     * startTime or, when startTime is null, to the current time.
     */
    public Date computeDate(Date startTime) {
        GregorianCalendar calendar = new GregorianCalendar();

        if (startTime != null) {
            calendar.setTime(startTime);
        }
        gregory(calendar, Calendar.YEAR, getYears());
        gregory(calendar, Calendar.MONTH, getMonths());
        gregory(calendar, Calendar.DATE, getDays());
        gregory(calendar, Calendar.HOUR, getHours());
        gregory(calendar, Calendar.MINUTE, getMinutes());
        gregory(calendar, Calendar.SECOND, getSeconds());
        gregory(calendar, Calendar.MILLISECOND, getMilliSeconds());
        return calendar.getTime();
    }

    /**
     * Measures the span as the computed end date minus the start, with a null start meaning now,
     * so calendar-based units can give different spans from different starts.
     */
    public long convertToMilliSeconds(Date startTime) {
        if (startTime == null) {
            startTime = new Date();
        }
        return computeDate(startTime).getTime() - startTime.getTime();
    }

    /**
     * Hashes the span measured from the current time, truncated to an int.
     */
    public int hashCode() {
        return new Long(convertToMilliSeconds(null)).intValue();
    }

    /**
     * Scans the lower-cased text one token at a time: a run of whitespace, a number with an
     * optional fraction, or a run of letters naming a unit. A number waits in value until a unit
     * consumes it, and values collects one count per unit index. The six unit fields are assigned
     * only at the end, although milliseconds may already be set when a later token fails.
     */
    private void setFromDescription(String description) {
        if (description == null || description.length() == 0) {
            return;
        }

        description = description.toLowerCase();
        boolean isStrict = false;
        int curToken = 0;

        // A leading 'p' selects strict mode, which forbids whitespace, requires single-letter
        // units and forces units to appear in increasing index order.
        if (description.charAt(0) == 'p') {
            isStrict = true;
            ++curToken;
        }

        long[] values = new long[6];
        // -1 marks that no number is pending, and fractionValue uses the same marker for no
        // pending fraction.
        long value = -1;
        long fractionValue = -1;

        int nextDuration = 0;
        boolean foundTimeDelimiter = false;
        boolean foundFractionDelimiter = false;

        while (curToken < description.length()) {
            char c = description.charAt(curToken);

            int i = curToken;
            // A time delimiter read in the previous token limits the unit search to index 3 and
            // beyond, so later unit letters resolve against hours, minutes and seconds rather than
            // years, months or days.
            if (foundTimeDelimiter) {
                nextDuration = 3;
                foundTimeDelimiter = false;
            }

            if (Character.isWhitespace(c)) {
                // Whitespace is rejected in strict mode, and also right after a decimal point
                // before any fraction digits have been read.
                if (isStrict || (foundFractionDelimiter && fractionValue == -1)) {
                    throw new IllegalArgumentException(
                            TradingPartnerMgmtImpl.log.log(TPMLogger.DurationWhitespaceNotAllowedLoggable()));
                }
                while (++i < description.length() && Character.isWhitespace(description.charAt(i))) {
                    //just reading in whitespace
                }
            } else if (Character.isDigit(c) || c == '.') {
                // A point starts a fraction, and a number with no integer part such as .5 gets
                // value 0. A second point after fraction digits have been read fails.
                if (c == '.') {
                    if (fractionValue != -1) {
                        throw new IllegalArgumentException(
                                TradingPartnerMgmtImpl.log.log(TPMLogger.DurationMultipleFractionsLoggable()));
                    }
                    foundFractionDelimiter = true;
                    curToken = i + 1;
                    if (value == -1) {
                        value = 0;
                    }
                } else {
                    // Two numbers with no unit between them are rejected.
                    if (value != -1) {
                        throw new IllegalArgumentException(
                                TradingPartnerMgmtImpl.log.log(TPMLogger.DurationMultipleNumericsLoggable()));
                    }
                }
                while (++i < description.length() && Character.isDigit(description.charAt(i))) {
                    //continue through the digits
                }
                // The fraction digits are padded or cut to four and then rounded to milliseconds.
                // For example, .5 becomes 5000 and (5000+5)/10 gives 500, while .99996 becomes
                // 9999, rounds to 1000 and carries into the whole number.
                if (foundFractionDelimiter) {
                    String newFraction = description.substring(curToken, i);
                    if (newFraction.length() < 4) {
                        newFraction += "0000".substring(0, 4 - newFraction.length());
                    } else {
                        newFraction = newFraction.substring(0, 4);
                    }
                    // round the four fraction digits to milliseconds
                    fractionValue = (Long.parseLong(newFraction) + 5) / 10;
                    if (fractionValue > 999) {
                        ++value;
                        fractionValue = 0;
                    }
                } else {
                    value = Long.parseLong(description.substring(curToken, i));
                }
            } else if (Character.isLetter(c)) {
                while (++i < description.length() && Character.isLetter(description.charAt(i))) {
                    //just going through the letters
                }
                String name = description.substring(curToken, i);
                int longestSuffixLength = 0;
                // Finds the longest prefix of "time" that ends the letter run, so "t", "ti" or
                // "time", whether alone or attached to a unit as in "dt", marks the switch to time
                // units.
                final String TIME_STRING = "time";
                for (int ii = 1; ii <= 4; ii++) {
                    if (name.endsWith(TIME_STRING.substring(0, ii))) {
                        longestSuffixLength = ii;
                    }
                }

                if (longestSuffixLength > 0) {
                    if (isStrict && longestSuffixLength != 1) {
                        throw new IllegalArgumentException(
                                TradingPartnerMgmtImpl.log.log(TPMLogger.DurationExpectedSingleCharLoggable()));
                    }
                    foundTimeDelimiter = true;
                    // A run made only of the delimiter consumes no number, so the loop simply
                    // moves past it.
                    if (name.length() == longestSuffixLength) {
                        curToken += longestSuffixLength;
                        continue;
                    }
                    name = name.substring(0, name.length() - longestSuffixLength);
                }

                // A unit name must follow a pending number.
                if (value == -1) {
                    throw new IllegalArgumentException(
                            TradingPartnerMgmtImpl.log.log(TPMLogger.DurationExpectedNumericLoggable()));
                }

                if (isStrict && name.length() > 1) {
                    throw new IllegalArgumentException(
                            TradingPartnerMgmtImpl.log.log(TPMLogger.DurationExpectedSingleCharLoggable()));
                }
                int end = i;
                // Takes the first unit at or after nextDuration whose name starts with the given
                // text, stores the pending number there and clears it. In strict mode the next
                // unit must come after this one.
                for (i = nextDuration; i < _durationNames.length; i++) {
                    if (_durationNames[i].startsWith(name)) {
                        values[i] = value;
                        value = -1;
                        if (isStrict) {
                            nextDuration = i + 1;
                        }
                        break;
                    }
                }
                // Index 5 holds the value that becomes seconds and is the only unit that accepts a
                // fraction, which goes into milliseconds. A fraction in front of any earlier unit
                // fails.
                if (i == 5) {
                    if (fractionValue != -1) {
                        milliseconds = fractionValue;
                        fractionValue = -1;
                        foundFractionDelimiter = false;
                    }
                } else if (fractionValue != -1 && i < 5) {
                    throw new IllegalArgumentException(
                            TradingPartnerMgmtImpl.log.log(TPMLogger.DurationNoFractionsLoggable(_durationNames[i])));
                }

                if (i == _durationNames.length) {
                    throw new IllegalArgumentException(
                            TradingPartnerMgmtImpl.log.log(TPMLogger.DurationInvalidUnitLoggable(name)));
                }
                i = end;
            } else {
                throw new IllegalArgumentException(
                        TradingPartnerMgmtImpl.log.log(TPMLogger.DurationInvalidCharLoggable(c)));
            }
            curToken = i; // set up the token to read the next value/delimiter
        }
        // Text that ends with a number and no unit is rejected.
        if (value != -1) {
            throw new IllegalArgumentException(TradingPartnerMgmtImpl.log.log(TPMLogger.DurationUntypedValLoggable()));
        }

        years = values[0];
        months = values[1];
        days = values[2];
        hours = values[3];
        minutes = values[4];
        seconds = values[5];
    }

}
