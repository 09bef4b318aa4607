package com.bea.wli.security.time;

/**
 * This is an interface to be implemented by time stamping service providers.
 * This interface allows for a plugging in of a time stamp provider.
 *
 */
public interface TimeStampProvider {
    
    /**
     * Provides the timestamp.
     * @return String     timestamp
     */
    public String getTimestamp();

    /**
     * TimeStamp returns this value as is, with no conversion.
     */
    public long getTimestampInMillis();
}
