/*
 * Supplies the current time through a static provider that can be installed only once; until one
 * is installed, both getters fall back to the system clock.
 */
package com.bea.wli.security.time;

import com.bea.eci.logging.Debug;

import java.util.Calendar;
import java.util.TimeZone;

/* Misc utility class for accessing the timeservice */
public final class TimeStamp {

    private TimeStamp() {
    }

    private static Object sync = new Object();

    private static TimeStampProvider provider;

    /**
     * Set the time service provider
     */
    public static void setProvider(TimeStampProvider p)
        throws SecurityException {

        Object mySync;

        if (p == null) {
            throw new SecurityException("Null Timestamp provider");
        }

        // Reads the lock once; null means a provider was already installed, so the call fails
        // before locking.
        mySync = sync;

        if (mySync == null) {
            throw new SecurityException("Timestamp provider is already set");
        }

        synchronized (mySync) {
            // Rechecked under the lock because a competing caller may have installed a provider
            // and cleared sync after the first check.
            if (sync == null) {
                throw new SecurityException(
                                            "Timestamp provider is already set");
            }

            provider = p;

            if (Debug.debug) {
                Debug.debug(97, "TimeStamp.setProvider(): set "
                            + "the provider <" + p + ">");
            }

            // Clearing sync makes the provider permanent, so every later call throws.
            sync = null;
        }
    }

    /**
     * Get the time service provider
     */
    public static TimeStampProvider getProvider() {
        return provider;
    }

    /**
     * Get the current time
     */
    public static String getTimestamp() {
        if (provider != null) {
            return provider.getTimestamp();
        }

        // default implementation
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        return c.getTime().toString();
    }

    /**
     * Get the current time in milliseconds
     */
    public static long getTimestampInMillis() {
        // Without a provider, returns milliseconds since the epoch, which the UTC zone does not
        // affect.
        if (provider != null) {
            return provider.getTimestampInMillis();
        }

        // default implementation
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        return c.getTime().getTime();
    }
}
