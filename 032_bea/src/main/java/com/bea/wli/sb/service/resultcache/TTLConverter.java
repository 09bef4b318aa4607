package com.bea.wli.sb.service.resultcache;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.ServiceLogger;

import java.util.concurrent.TimeUnit;

import org.apache.xmlbeans.GDuration;
import org.apache.xmlbeans.XmlDuration;
import org.apache.xmlbeans.impl.values.XmlValueOutOfRangeException;

/**
 * Helper class to convert from input TTL string format into milliseconds
 */
class TTLConverter {
  private TTLConverter() {
  }

  /**
   * Returns null when no TTL is set and -1 when the value can't be converted. A leading 'P'
   * selects the xsd:duration form; any other text is read as a whole number of seconds.
   */
  static Long toMillis(Ref serviceRef, String ttl) {
    if(ttl == null) {
      return null;
    }
    if(ttl.charAt(0) == 'P') {
      return toMillisFromDuration(serviceRef, ttl);
    } else {
      return toMillisFromInteger(serviceRef, ttl);
    }
  }

  /**
   * @param ttl - a number of seconds
   * @return - the value in milliseconds, or -1 if the input can't be parsed
   */
  private static Long toMillisFromInteger(Ref serviceRef, String ttl) {
    try {
      long seconds = Long.valueOf(ttl);
      return TimeUnit.SECONDS.toMillis(seconds);
    } catch (NumberFormatException e) {
      ServiceLogger.invalidCacheTTL(serviceRef.toString(), ttl);
      return ServiceResultCache.TTL_DO_NOT_CACHE;
    }
  }

  /**
   * @param ttl - a day-time duration
   * @return - the value in milliseconds, or -1 if the input can't be parsed
   */
  private static Long toMillisFromDuration(Ref serviceRef, String ttl) {
    try {
      XmlDuration duration = XmlDuration.Factory.newValue(ttl);
      return toMillis(serviceRef, duration.getGDurationValue());
    } catch (XmlValueOutOfRangeException ex) {
      ServiceLogger.invalidCacheTTL(serviceRef.toString(), ttl);
      return ServiceResultCache.TTL_DO_NOT_CACHE;
    }
  }

  private static boolean isDayTimeDuration(GDuration duration) {
    return (duration.getYear() == 0 && duration.getMonth() == 0);
  }

  /**
   * @param duration - a day-time duration; any other duration yields -1
   */
  private static long toMillis(Ref serviceRef, GDuration duration) {
    // a durations with year and/or month component can't be converted in milliseconds
    if(! isDayTimeDuration(duration)) {
      ServiceLogger.cacheTTLInvalidDurationLoggable(serviceRef.toString(), duration);
      return ServiceResultCache.TTL_DO_NOT_CACHE;
    }
    // Each component is converted and summed, e.g. "P1DT2H30M" gives 86,400,000 + 7,200,000 +
    // 1,800,000 = 95,400,000 ms.
    long millis = TimeUnit.DAYS.toMillis(duration.getDay());
    millis += TimeUnit.HOURS.toMillis(duration.getHour());
    millis += TimeUnit.MINUTES.toMillis(duration.getMinute());
    millis += TimeUnit.SECONDS.toMillis(duration.getSecond());
    // Fractional seconds are truncated to whole milliseconds, e.g. a fraction of 0.2509 adds 250.
    millis += duration.getFraction().movePointRight(3).intValue();
    return millis;
  }
}
