// Stand-in for the maker's web-service runtime's Duration (com.bea.wlw.runtime.core.util.Duration): a length of
// time in years, months, days, hours, minutes and seconds, read from text such as "1 day 2 hours",
// "30 seconds" or "P1DT2H", and applied to a start date on the calendar.
package com.bea.wlw.runtime.core.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class Duration {

  protected static final String[] _durationNames = {"years", "months", "days", "hours", "minutes", "seconds"};

  protected long years;
  protected long months;
  protected long days;
  protected long hours;
  protected long minutes;
  protected long seconds;

  public Duration() {
  }

  public Duration(long seconds) {
    this.seconds = seconds;
  }

  public Duration(int seconds) {
    this.seconds = seconds;
  }

  public Duration(long year, long month, long day, long hour, long minute, long second) {
    years = year;
    months = month;
    days = day;
    hours = hour;
    minutes = minute;
    this.seconds = second;
  }

  /** Parses "n unit" pairs (units named by any prefix of years/months/days/hours/minutes/seconds, "T" before time units), optionally after a leading "P". */
  public Duration(String description) throws IllegalArgumentException {
    if (description == null) {
      return;
    }
    String s = description.trim().toLowerCase();
    int pos = 0;
    if (s.startsWith("p")) {
      pos = 1;
    }
    long[] values = new long[6];
    boolean time = false;
    while (pos < s.length()) {
      char c = s.charAt(pos);
      if (Character.isWhitespace(c)) {
        pos++;
        continue;
      }
      if (c == 't' && (pos + 1 == s.length() || !Character.isLetter(s.charAt(pos + 1)))) {
        time = true;
        pos++;
        continue;
      }
      int start = pos;
      while (pos < s.length() && Character.isDigit(s.charAt(pos))) {
        pos++;
      }
      if (start == pos) {
        throw new IllegalArgumentException("Number expected in duration '" + description + "'");
      }
      long value = Long.parseLong(s.substring(start, pos));
      while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
        pos++;
      }
      start = pos;
      while (pos < s.length() && Character.isLetter(s.charAt(pos))) {
        pos++;
      }
      String unit = s.substring(start, pos);
      if (unit.length() > 1 && unit.endsWith("t") && !unit.startsWith("m")) {
        unit = unit.substring(0, unit.length() - 1);
        pos--;
      }
      int slot = -1;
      if (unit.equals("m")) {
        slot = time ? 4 : 1;
      } else if (unit.length() > 0) {
        for (int i = 0; i < _durationNames.length; i++) {
          if (_durationNames[i].startsWith(unit) || (unit.endsWith("s") ? false : _durationNames[i].startsWith(unit + "s"))) {
            slot = i;
            break;
          }
        }
        if (slot == -1 && unit.equals("min")) {
          slot = 4;
        }
      }
      if (slot == -1) {
        throw new IllegalArgumentException("Unknown unit '" + unit + "' in duration '" + description + "'");
      }
      values[slot] = value;
    }
    years = values[0];
    months = values[1];
    days = values[2];
    hours = values[3];
    minutes = values[4];
    seconds = values[5];
  }

  public long getYears() { return years; }

  public long getMonths() { return months; }

  public long getDays() { return days; }

  public long getHours() { return hours; }

  public long getMinutes() { return minutes; }

  public long getSeconds() { return seconds; }

  public boolean isZero() {
    return years == 0 && months == 0 && days == 0 && hours == 0 && minutes == 0 && seconds == 0;
  }

  /** Adds value of the calendar field to the calendar. */
  protected static void gregory(Calendar calendar, int field, long value) {
    while (value > Integer.MAX_VALUE) {
      calendar.add(field, Integer.MAX_VALUE);
      value -= Integer.MAX_VALUE;
    }
    calendar.add(field, (int) value);
  }

  /** The date this duration after startTime (null: now). */
  public Date computeDate(Date startTime) {
    GregorianCalendar calendar = new GregorianCalendar();
    if (startTime != null) {
      calendar.setTime(startTime);
    }
    gregory(calendar, Calendar.YEAR, years);
    gregory(calendar, Calendar.MONTH, months);
    gregory(calendar, Calendar.DATE, days);
    gregory(calendar, Calendar.HOUR, hours);
    gregory(calendar, Calendar.MINUTE, minutes);
    gregory(calendar, Calendar.SECOND, seconds);
    return calendar.getTime();
  }

  /** The time in milliseconds this duration after startTime (a negative start: now). */
  public long computeDate(long startTime) {
    return computeDate(startTime < 0 ? null : new Date(startTime)).getTime();
  }

  /** The number of seconds this duration spans from startTime (null: now). */
  public long convertToSeconds(Date startTime) {
    if (startTime == null) {
      startTime = new Date();
    }
    return (computeDate(startTime).getTime() - startTime.getTime()) / 1000;
  }

  public String toString() {
    return "P" + years + "Y" + months + "M" + days + "DT" + hours + "H" + minutes + "M" + seconds + "S";
  }
}
